/*
 * Builds an OrderShopViewModel over the layout binding, using the shop from the starting intent.
 * It then feeds the view model the results of the screens it starts: a new shop through bindShop
 * and a new product through loadProduct. viewModel is set in onBindingReady and used in
 * onActivityResult, so the binding is expected to be ready before any result arrives.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityShopOrderBinding;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;

/**
 * Books a visit to a shop: the shop (the one given, else the nearest), the product, the time and
 * the customer's verified phone.
 */
public class OrderShopActivity extends BaseCompatActivity {

    /**
     * Set once in onBindingReady and null until then.
     */
    private OrderShopViewModel viewModel;

    /**
     * A null shop is not put into the extras; the screen then looks up the nearest shop itself.
     */
    public static void start(Context context, ShopEntity shop) {
        Intent intent = new Intent(context, OrderShopActivity.class);
        if (shop != null) {
            intent.putExtra("shop", shop);
        }
        context.startActivity(intent);
    }

    /**
     * Behaves exactly like start.
     */
    public static void intentTo(Context context, ShopEntity shop) {
        start(context, shop);
    }

    @Override
    protected void onBindingReady(ViewDataBinding viewDataBinding) {
        ActivityShopOrderBinding binding = (ActivityShopOrderBinding) viewDataBinding;
        // A missing extra comes back as null here and is passed on as null.
        viewModel = new OrderShopViewModel(this, binding, (ShopEntity) getIntent().getSerializableExtra("shop"));
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order;
    }

    /**
     * 1026: the shop chosen on the shop list; 1001: the product chosen by category.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returns no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1026) {
            viewModel.bindShop((ShopEntity) data.getSerializableExtra("shop_info"));
        } else if (requestCode == 1001 && data.hasExtra("productId")) {
            // The hasExtra check keeps the 0 default from ever reaching loadProduct as a made-up
            // id.
            viewModel.loadProduct(data.getIntExtra("productId", 0));
        }
    }
}

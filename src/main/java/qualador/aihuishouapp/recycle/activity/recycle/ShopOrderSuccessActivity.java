/*
 * Shows the shop booking success screen. Callers open it with start or intentTo, which put an
 * optional order and, for intentTo, a rebook flag into the intent. onBindingReady reads those
 * extras back, builds the view model from them and attaches it to the binding. initViewsAndEvents
 * sets the fixed title, and the back icon or back text closes the screen.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityShopSuccessBinding;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ShopOrderSuccessActivity extends BaseCompatActivity {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    private ShopOrderSuccessViewModel viewModel;

    public static void start(Context context, ShopOrderEntity order) {
        Intent intent = new Intent(context, ShopOrderSuccessActivity.class);
        // A null order is left out of the intent, so the hasExtra check in onBindingReady hands
        // the view model null instead.
        if (order != null) {
            intent.putExtra("orderInfo", order);
        }
        context.startActivity(intent);
    }

    /**
     * As start, and also passes whether the screen may offer booking again.
     */
    public static void intentTo(Context context, ShopOrderEntity order, boolean canReOrder) {
        Intent intent = new Intent(context, ShopOrderSuccessActivity.class);
        if (order != null) {
            intent.putExtra("orderInfo", order);
        }
        intent.putExtra("canReOrder", canReOrder);
        context.startActivity(intent);
    }

    @Override
    protected void onBindingReady(ViewDataBinding viewDataBinding) {
        Intent intent = getIntent();
        // start never puts this flag, so screens opened that way fall back to true and may offer
        // booking again.
        boolean canReOrder = intent.getBooleanExtra("canReOrder", true);
        if (intent.hasExtra("orderInfo")) {
            // The cast expects the same type that start and intentTo stored; any other object
            // under this key fails the cast here.
            viewModel = new ShopOrderSuccessViewModel(this, (ActivityShopSuccessBinding) viewDataBinding, (ShopOrderEntity) intent.getSerializableExtra("orderInfo"), canReOrder);
        } else {
            viewModel = new ShopOrderSuccessViewModel(this, (ActivityShopSuccessBinding) viewDataBinding, null, canReOrder);
        }
        ((ActivityShopSuccessBinding) viewDataBinding).setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_success;
    }

    @Override
    protected void initViewsAndEvents() {
        mTitleTv.setText("预约成功");
    }

    @OnClick({R.id.iv_back,R.id.tv_back})
    public void onBackClick(View view) {
        finish();
    }
}

/*
 * Picks one of two result screens from the transaction's payment type and lets the matching view
 * model drive it through the callbacks this activity implements. Those callbacks are showLoading,
 * share, showOndoorTips, navigateTo and, on the wallet path, onWalletSuccess. Exactly one binding
 * and view model pair is created; the other pair stays null, and showOndoorTips relies on that to
 * choose its model. navigateTo releases the transaction component before leaving for the home
 * screen.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityOrderResultBinding;
import qualador.aihuishouapp.databinding.ActivityOrderWalletResultBinding;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.utils.DialogUtils;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.landavo.util.socialsdk.model.SocialShareScene;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Submits the order held by the transaction and shows its result. Orders paid into the wallet
 * (payment type 15) use the wallet result layout and OrderResultWalletViewModel; other payment
 * types use the plain result layout and OrderResultViewModel. The view model does the submitting
 * and calls back through its OrderResultView.
 */
public class OrderResultActivity extends TransactionBaseActivity
        implements OrderResultViewModel.OrderResultView, OrderResultWalletViewModel.OrderResultView {

    /**
     * The payment type that marks an order paid into the wallet; it is the only type that gets the
     * wallet layout.
     */
    private static final int PAYMENT_TYPE_WALLET = 15;

    /**
     * binding and viewModel are set only on the plain path, walletBinding and walletViewModel only
     * on the wallet path.
     */
    ActivityOrderResultBinding binding;
    OrderResultViewModel viewModel;
    ActivityOrderWalletResultBinding walletBinding;
    OrderResultWalletViewModel walletViewModel;

    /**
     * Built on the first share and reused afterwards.
     */
    private DialogPlus shareDialog;

    @Override
    protected void initInject() {
        super.initInject();
        // Fills this activity's injected members from the transaction component kept by
        // AppApplication, the same component navigateTo releases.
        AppApplication.get().getTransactionComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout is set before the view model is built, because its constructor already
        // calls showLoading.
        if (transaction.getPaymentType() == PAYMENT_TYPE_WALLET) {
            walletBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_wallet_result);
            walletViewModel = new OrderResultWalletViewModel(transaction, this, this);
            walletBinding.setViewModel(walletViewModel);
            walletBinding.maskTv.setOnClickListener(v -> walletViewModel.maskVisibility.set(View.GONE));
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order_result);
            viewModel = new OrderResultViewModel(transaction, this, this);
            binding.setViewModel(viewModel);
        }
    }

    /**
     * The order flow ends here: the transaction component is released and the home screen opens
     * on the tab with this id.
     */
    @Override
    public void navigateTo(int itemId) {
        AppApplication.get().releaseTransactionComponent();
        Intent intent = new Intent(this, RecycleHomeActivity.class);
        // The tab id travels under the extra key fragment_id.
        intent.putExtra("fragment_id", itemId);
        startActivity(intent);
    }

    @Override
    public void share() {
        if (shareDialog == null) {
            // The share content is fixed, and it is built only when the dialog is first created.
            shareDialog = SocialShareHelper.showShareDialog(this, new SocialShareScene.Builder()
                    .setType(0)
                    .setAppName("示例商城")
                    .setTitle("我在示例商城卖了旧机器，挣钱又环保，都夸我是好宝宝")
                    .setDesc("我在示例商城卖了旧机器，挣钱又环保，都夸我是好宝宝")
                    .setThumbUrl("http://tva4.sinaimg.cn/crop.0.0.301.301.180/7cfcc04ajw8f8k2pgym21j208d08d74f.jpg")
                    .setWechatAppletTitle("我在示例商城卖了旧机器，挣钱又环保，都夸我是好宝宝")
                    .setUrl("http://www.shop.example/")
                    .build());
        }
        // Skips show when the dialog is already up, so repeated taps do not reopen it.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * Shows or hides the included common_loading layout.
     */
    @Override
    public void showLoading(boolean isShow) {
        // Null when the current layout has no loading view, in which case the call does nothing.
        View loadingView = findViewById(R.id.loading_layout_id);
        if (loadingView != null) {
            if (isShow) {
                loadingView.setVisibility(View.VISIBLE);
                // Raises the loading view above its siblings so that it covers the result content.
                loadingView.bringToFront();
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Explains the on-door fee that the view model loaded with the order.
     */
    @Override
    public void showOndoorTips() {
        // Uses the wallet model when present, else the plain one; a fee of "20" gives the message
        // 上门交易收取上门服务费￥20.
        String fee = walletViewModel != null ? walletViewModel.onDoorFee.get() : viewModel.onDoorFee.get();
        DialogUtils.createTitleDialog(this, "上门费", "上门交易收取上门服务费￥" + fee).show();
    }

    /**
     * Once the order is in, the mask points the user at the wallet, with the hint for the order's
     * pickup type: 5 store, 1 and 2 face to face, 4 express. Tapping the mask hides it.
     */
    @Override
    public void onWalletSuccess() {
        // Needs the wallet path, since walletViewModel and walletBinding are null otherwise, and
        // orderSuccessInfo must already hold the result.
        int pickUpType = walletViewModel.orderSuccessInfo.get().getPickUpType();
        walletBinding.llSubmitWalletStore.setVisibility(pickUpType == 5 ? View.VISIBLE : View.GONE);
        // For pickup type 2, only the face-to-face hint shows; a type outside 1, 2, 4 and 5 leaves
        // all three hints hidden, while the mask still appears.
        walletBinding.llSubmitWalletFace.setVisibility(pickUpType == 1 || pickUpType == 2 ? View.VISIBLE : View.GONE);
        walletBinding.llSubmitWalletExpress.setVisibility(pickUpType == 4 ? View.VISIBLE : View.GONE);
        walletViewModel.maskVisibility.set(View.VISIBLE);
    }
}

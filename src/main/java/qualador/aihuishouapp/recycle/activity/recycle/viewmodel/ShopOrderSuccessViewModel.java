/*
 * Shows a confirmed in-shop reservation and lets the user call the shop or cancel the reservation,
 * optionally going straight on to a new one. The constructor injects orderService and then hands
 * the ShopOrderEntity to bindOrder. bindOrder fills the observable fields, the binding and the
 * private orderId and shop, and builds the cancel dialog once. onCancelClick only shows that
 * prepared dialog, and its buttons call cancelOrder. On success cancelOrder posts a ShopOrderEvent
 * and finishes the activity.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityShopSuccessBinding;
import qualador.aihuishouapp.recycle.activity.recycle.OrderShopActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopOrderSuccessActivity;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import androidx.databinding.ObservableField;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.orhanobut.dialogplus.DialogPlus;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderSuccessViewModel {
    /**
     * Display values that start as empty strings and are filled only by bindOrder.
     */
    public ObservableField<String> shopName = new ObservableField<>("");

    public ObservableField<String> shopAddress = new ObservableField<>("");

    public ObservableField<String> orderDate = new ObservableField<>("");

    public ObservableField<String> mobile = new ObservableField<>("");

    public ObservableField<String> productName = new ObservableField<>("");

    public ObservableField<String> productPrice = new ObservableField<>("");

    @Inject
    OrderService orderService;

    /**
     * Null until bindOrder runs with a non-null entity; cancelOrder returns early while it is
     * null.
     */
    private Integer orderId;

    private ShopEntity shop;

    /**
     * Built once in showCancelDialog and reused for every cancel tap; it stays null when no order
     * was bound.
     */
    private DialogPlus dialog;

    private ShopOrderSuccessActivity activity;

    private ActivityShopSuccessBinding binding;

    /**
     * When false, the cancel dialog hides its cancel-and-reorder row.
     */
    private boolean showReOrder;

    public ShopOrderSuccessViewModel(ShopOrderSuccessActivity activity, ActivityShopSuccessBinding binding, ShopOrderEntity shopOrderEntity, boolean showReOrder) {
        this.activity = activity;
        this.binding = binding;
        // Injection must come before bindOrder so that orderService is set for any later
        // cancelOrder call.
        AppApplication.getInstance().getAppComponent().inject(this);
        this.showReOrder = showReOrder;
        bindOrder(shopOrderEntity);
    }


    /**
     * A null entity leaves every field empty and skips building the dialog, so the cancel button
     * then has no effect.
     */
    private void bindOrder(ShopOrderEntity entity) {
        if (entity == null) {
            return;
        }
        binding.tvTopPriceTxt.setText(Html.fromHtml(activity.getString(R.string.home_top_price_txt)));

        orderId = entity.getId();

        String regularMobile = entity.getMobile();
        // When the number passes the check, the first seven digits are split 3-4 with spaces, e.g.
        // "12345678901" becomes "123 4567 8901"; the pattern matches only once because just four
        // digits remain after the first match.
        if (RegularUtils.isMobile(regularMobile)){
            mobile.set(regularMobile.replaceAll("(\\d{3})(\\d{4})", "$1 $2 "));
        } else {
            mobile.set(regularMobile);
        }
        orderDate.set(entity.getDateStr());

        shop = entity.getShop();
        shopAddress.set(shop.getAddress());
        shopName.set(shop.getName());
        //商品信息
        ShopOrderEntity.Product product = entity.getProduct();
        // Without a product, the name, price and image keep their defaults.
        if (product != null) {
            productName.set(product.getName());
            productPrice.set(product.getTopPrice()+"");
            GlideLoadImageManager.getInstance().loadImageFromUrl(binding.ivProductImg, product.getImgUrl());
        }
        // Built here rather than in onCancelClick so the showReOrder setting is applied once,
        // before the first tap.
        showCancelDialog();
    }


    /**
     * Does nothing when the shop has no phone number; the contact dialog appears only after
     * CALL_PHONE is granted, and a denial is silently ignored.
     */
    public void callService(View view) {
        if(shop==null||TextUtils.isEmpty(shop.getMobile())){
            return;
        }
        RxPermissionUtil.createRxPermissions(activity).request(android.Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if(granted){
                new ContactServiceDialog(activity,R.style.Dialog,shop.getMobile()).show();
            }
        });
    }

    public void onCancelClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "cancelreserveclick", "android/shopreservationsuccess");
        if (dialog != null) {
            dialog.show();
        }
    }

    private void showCancelDialog() {
        AppApplication.getAppContext();
        // Each button dismisses the dialog right after starting cancelOrder, so the request result
        // arrives while only the loading dialog is showing.
        dialog = DialogUtils.createDialog(activity, R.layout.dialog_cancel_shop_order, (dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_cancel_and_order:
                    PiwikUtil.trackEvent("basicInfo", "reorderclick", "android/shopreservationsuccess");
                    cancelOrder(true);
                    dialog.dismiss();
                    break;
                case R.id.tv_ok:
                    PiwikUtil.trackEvent("basicInfo", "confirmcancelreserveclick", "android/shopreservationsuccess");
                    cancelOrder(false);
                    dialog.dismiss();
                    break;
            }
        });
        if (!showReOrder){
            dialog.getHolderView().findViewById(R.id.ll_reOrder).setVisibility(View.GONE);
        }
    }

    /**
     * isReOrderIn decides what follows a successful cancel: reopening the reservation screen, or
     * showing a toast.
     */
    public void cancelOrder(final boolean isReOrderIn) {
        if (orderId == null) {
            return;
        }
        activity.showLoadingDialog();
        orderService.cancelShopOrder(String.valueOf(orderId))
                .compose(RxUtil.applySchedulers(activity))
                .flatMap(response -> {
                    // Only "200" passes through; any other code becomes an ApiException for the
                    // error handler, and "1010" carries a fixed message instead of the server's.
                    if ("200".equals(response.getCode())) {
                        return Observable.just(response);
                    } else if ("1010".equals(response.getCode())) {
                        return Observable.error(new ApiException(response.getCode(), "未登录"));
                    } else {
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                })
                .doAfterTerminate(() -> {
                    // Runs after both success and error, so the loading dialog shown above is
                    // always closed.
                    activity.dismissLoadingDialog();
                })
                .subscribe(response -> {
                    if (isReOrderIn) {
                        OrderShopActivity.start(activity,null);
                    } else {
                        ToastUtils.showToast(activity, "取消成功");
                    }
                    //发送刷新事件
                    EventBus.getDefault().post(new ShopOrderEvent("refresh"));
                    activity.finish();
                }, throwable -> ToastUtils.showErrorToast(activity, throwable.getMessage()));
    }
}

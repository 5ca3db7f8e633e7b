/*
 * Drives a data-bound order-result screen. The constructor injects the three services, shows a
 * loading state and calls populateView, which submits the order and fetches the on-door fee at the
 * same time. On success, onSubmitSuccess sends analytics events, refreshes the stored user info,
 * posts refresh events and switches the visibility and text fields to match the pickup type. On
 * failure, onSubmitFailure shows the failure block and a toast. Click handlers either delegate to
 * the OrderResultView host or start activities directly, and the help dialog is built once per
 * instance and reused.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.request.GetLoginUserInfoRequest;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.request.BaseRequest;
import qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Also receives the result of loginUserInfoRequest through the IRequestListener callbacks, which
 * is why it implements that interface.
 */
public class OrderResultViewModel implements IRequestListener{
    public ObservableField<OrderSuccessInfoEntity> orderSuccessInfo =new ObservableField<>();
    /**
     * The store, express and face blocks start hidden, and onSubmitSuccess makes at most one of
     * them visible, chosen by the server's pickup type.
     */
    public ObservableInt storeSuccessVisibility =new ObservableInt(View.GONE);//门店
    public ObservableInt expressSuccessVisibility =new ObservableInt(View.GONE);//快递
    public ObservableInt faceSuccessVisibility =new ObservableInt(View.GONE);//面交
    public ObservableInt orderSuccessVisibility=new ObservableInt(View.GONE);//成功信息
    /**
     * Shown only from onSubmitFailure, so the success and failure blocks are driven by separate
     * fields.
     */
    public ObservableInt orderFailureVisibility =new ObservableInt(View.GONE);//失败信息
    public ObservableInt vacationVisibility =new ObservableInt(View.GONE);//放假通知
    public ObservableInt questionVisibility =new ObservableInt(View.VISIBLE);//问题显示
    public ObservableField<String> title=new ObservableField<>();
    public ObservableField<String> faceType=new ObservableField<>();
    public ObservableField<String> faceAddress=new ObservableField<>();//面交地址
    public ObservableField<String> faceTime=new ObservableField<>();
    public ObservableField<String> onDoorFee=new ObservableField<>();//上门费用
    public ObservableField<String> expressAddress=new ObservableField<>();//快递地址
    /**
     * Passes this as listener, so its completion arrives in OnRequestResponse; it is executed only
     * after a successful submission.
     */
    private GetLoginUserInfoRequest loginUserInfoRequest = new GetLoginUserInfoRequest(this);
    private TransactionEntity transaction;
    private Context context;
    private OrderResultView view;
    /**
     * Read once in the constructor; onVacationClick later takes the vacation URL from it.
     */
    private ConfigEntity config;

    @Inject
    OrderService orderService;
    @Inject
    CartService cartService;
    @Inject
    CommonService commonService;

    /**
     * Steps run in this order: services are injected before populateView, because populateView
     * uses orderService and commonService; showLoading(true) is balanced by hideLoading when the
     * request stream ends.
     */
    public OrderResultViewModel(TransactionEntity transaction, Context context, OrderResultView orderResultView) {
        this.transaction = transaction;
        this.context = context;
        this.view = orderResultView;
        config = UserUtils.getConfig();
        // A null config hides the vacation banner, so onVacationClick is reachable only through a
        // banner shown for a non-null config.
        if (config != null && config.isShowVacationTips()) {
            vacationVisibility.set(View.VISIBLE);
        } else {
            vacationVisibility.set(View.GONE);
        }
        AppApplication.get().getApiComponent().inject(this);
        // Placeholder text shown until a successful express order (pickup type 4) replaces it with
        // the receiver's details.
        expressAddress.set("邮寄地址：收件人 000-00000000\\n示例市示例区示例路1号1号楼6楼");
        orderResultView.showLoading(true);
        populateView();
    }

    /**
     * The context is cast to OrderResultActivity so both requests are tied to its lifecycle. zip
     * emits only once it has an item from each source, so the fee is wrapped in a one-element list
     * and a fee error becomes an empty list; the submission can still complete, and the combiner
     * uses the list size to decide whether to record a fee.
     */
    protected void populateView() {
        // The city id must be on the transaction before its body is sent and before the fee is
        // requested for that city.
        transaction.setCityId(AppApplication.get().getCityId());
        // submit the order and load the on-door fee together; a response code other than "200" becomes an error,
        // but a failed fee request only leaves the fee unset
        Observable.zip(
                orderService.submitOrder(transaction.getBody())
                        .compose(((OrderResultActivity) context).bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3,2000))
                        .flatMap(res -> "200".equals(res.getCode())
                                ? Observable.just(res.getData())
                                : Observable.error(new Throwable(res.getMessage()))),
                commonService.getOndoorFee(transaction.getCityId())
                        .compose(((OrderResultActivity) context).bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3,2000))
                        .flatMap(res -> "200".equals(res.getCode())
                                ? Observable.just(res.getData())
                                : Observable.error(new Throwable(res.getMessage())))
                        .map(Collections::singletonList)
                        .onErrorReturnItem(Collections.emptyList()),
                (entity, fees) -> fees.isEmpty() ? entity : combineOndoorFee(entity, fees.get(0)))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onSubmitSuccess, this::onSubmitFailure);
    }

    /**
     * Sets the fee as a side effect and returns the order entity unchanged; for example, a cost of
     * 30 sets onDoorFee to "30".
     */
    OrderSuccessInfoEntity combineOndoorFee(OrderSuccessInfoEntity entity, Integer cost) {
        onDoorFee.set(""+cost);
        return entity;
    }

    /**
     * Runs through doAfterTerminate, so the loading state is cleared after either onSubmitSuccess
     * or onSubmitFailure has run.
     */
    void hideLoading() {
        view.showLoading(false);
    }

    protected void onSubmitSuccess(OrderSuccessInfoEntity orderSuccessInfo) {
        // 加入友盟统计
        MobclickAgent.onEvent(context, "2");

        // Pickup types other than 1, 2, 4 and 5 leave this empty, and the tracking name then
        // starts with "/tradeno/".
        String pickupTypeStr = "";
        switch (orderSuccessInfo.getPickUpType()) {
            case 1:
                pickupTypeStr = "face_to_face";
                break;
            case 4:
                pickupTypeStr = "express";
                break;
            case 2:
                pickupTypeStr = "metro";
                break;
            case 5:
                pickupTypeStr = "store";
                break;
        }
        // The event id is "100" followed by the payment type; for example, payment type 2 gives
        // "1002".
        String paymentType = "100" + transaction.getPaymentType();
        MobclickAgent.onEvent(context, paymentType);
        if (transaction.getIsRecycleCart()) {
            MobclickAgent.onEvent(context, "5");
        }
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            String productID = "";
            // Builds "id/id/…/" and later strips the trailing slash; for example, ids 7 and 9 give
            // "7/9/", which becomes "7/9".
            Iterator<ProductEntity> iterator = transaction.getProducts().iterator();
            while (iterator.hasNext()) {
                productID += iterator.next().getId() + "/";
            }
            LoginUserEntity loginUserEntity = UserUtils.getUserInfo();
            // The two branches differ in the event action, Submit versus SubmitByPhoneCheck, and
            // in an extra Umeng event for phone-check orders.
            if (!transaction.getFromPhoneCheck()) {
                // The tracked value is the total amount truncated to an int and then widened to
                // float.
                TrackHelper.track().event("Order", "phone=" + loginUserEntity.getMobile() + "/Submit;productId/" + productID.substring(0, productID.length() - 1))
                        .name(pickupTypeStr + "/tradeno/" + orderSuccessInfo.getOrderNo()).value((float) orderSuccessInfo.getTotalAmount().intValue()).with(tracker);
            } else {
                MobclickAgent.onEvent(context, "4");
                if (tracker != null) {
                    TrackHelper.track().event("Order", "phone=" + loginUserEntity.getMobile() + "/SubmitByPhoneCheck;productId/" + productID.substring(0, productID.length() - 1))
                            .name(pickupTypeStr + "/tradeno/" + orderSuccessInfo.getOrderNo()).value((float) orderSuccessInfo.getTotalAmount().intValue()).with(tracker);
                }
            }
            // Sends the queued tracking events now instead of waiting for the tracker's own
            // schedule.
            tracker.dispatch();
        }

        // Refreshes the logged-in user after an order; the result is stored in OnRequestResponse.
        loginUserInfoRequest.executeAsync();
        // Posted so other subscribers can reload the order list and the recycle cart.
        EventBus.getDefault().post("updateOrderList");
        EventBus.getDefault().post(new RefreshRecycleCartEvent());
        // Set before the per-type fields so bindings that read the entity see the new order.
        this.orderSuccessInfo.set(orderSuccessInfo);
        switch (orderSuccessInfo.getPickUpType()) {
            case 1:
                title.set("当面回收");
                faceType.set("上门交易：");
                faceAddress.set(orderSuccessInfo.getOndoorAddress());
                // The pickup timestamp is passed as a string for formatting as a date with
                // weekday.
                faceTime.set(TimeUtils.timestampTodateAndWeek_("" + orderSuccessInfo.getPickUpDate()));
                faceSuccessVisibility.set(View.VISIBLE);
                break;
            case 2:
                title.set("当面回收");
                faceType.set("地铁站交易：");
                // The metro line name and site name are joined with no separator.
                faceAddress.set(orderSuccessInfo.getMetroLineName() + orderSuccessInfo.getMetroSiteName());
                faceTime.set(TimeUtils.timestampTodateAndWeek_("" + orderSuccessInfo.getPickUpDate()));
                faceSuccessVisibility.set(View.VISIBLE);
                break;
            case 4:
                title.set("快递回收");
                expressSuccessVisibility.set(View.VISIBLE);
                questionVisibility.set(View.VISIBLE);
                expressAddress.set(buildExpressAddress(orderSuccessInfo));
                break;
            case 5:
                title.set("门店回收");
                storeSuccessVisibility.set(View.VISIBLE);
                break;
        }
        // The success block is shown for every pickup type; an unmatched type shows it with no
        // title and no type-specific block.
        orderSuccessVisibility.set(View.VISIBLE);
    }

    /**
     * Builds the "name phone" line, a newline and then the address; a null entity falls back to
     * the placeholder text.
     */
    private String buildExpressAddress(OrderSuccessInfoEntity orderSuccessInfo) {
        StringBuilder builder = new StringBuilder();
        if (orderSuccessInfo != null) {
            builder.append("邮寄地址：");
            builder.append(orderSuccessInfo.getReceiverName());
            builder.append(" " + orderSuccessInfo.getReceiverPhone() + "\n");
            builder.append(orderSuccessInfo.getReceiverAddress());
        } else {
            builder.append("邮寄地址：收件人 000 - 00000000\\n示例市示例区示例路1号1号楼6楼");
        }
        return builder.toString();
    }

    /**
     * Receives any error from the zipped stream, including the server message turned into a
     * Throwable when a response code is not "200"; the toast is skipped when the message is empty,
     * but the error is always logged.
     */
    protected void onSubmitFailure(Throwable throwable) {
        orderFailureVisibility.set(View.VISIBLE);
        if (!TextUtils.isEmpty(throwable.getLocalizedMessage()))
            ToastUtils.showErrorToast(context ,throwable.getLocalizedMessage());
        LogUtils.logError(throwable);
    }

    /**
     * The home, cart and personal-center targets are passed to the host as view ids, and the host
     * performs the navigation.
     */
    public void onClickHome(View v){
        view.navigateTo(R.id.home_ll_id);
    }

    public void onClickCart(View v){
        view.navigateTo(R.id.car_ll_id);
    }

    /**
     * Opens the order center directly instead of going through the host view.
     */
    public void onClickMine(View v){
        context.startActivity(new Intent(context,OrderCenterActivity.class));
    }

    /**
     * Records a tracking event first when a tracker exists, then navigates.
     */
    public void onPersonCenterClicked(View v){
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("OrderResult", "Click").name("CheckOrder").with(tracker);
        }
        view.navigateTo(R.id.mine_ll_id);
    }

    public void onClickShare(View v){
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("OrderResult", "Click").name("Share").with(tracker);
        }
        view.share();
    }

    /**
     * Opens a help page in BrowserActivity, which reads the "url" and "title" extras.
     */
    public void onDataDesClicked(View v){
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url","https://m.recycle-shop.example/Help/Backup.html?name=Backup");
        intent.putExtra("title","如何备份");
        context.startActivity(intent);
    }

    public void onUnLockClicked(View v){
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url","https://m.recycle-shop.example/Help/Unlock.html?name=Backup");
        intent.putExtra("title","如何解锁");
        context.startActivity(intent);
    }
    public void onVacationClick(View v) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra("title", "放假通知")
                .putExtra("url", config.getVacationUrl()));
    }

    /**
     * Logs the help event and then shows the cached dialog, building it on the first call.
     */
    public void onClickQuestion(View v){
        MobclickAgent.onEvent(context, "submit_order_success_help");
        getQuestionDialog().show();
    }

    public void onVacationCloseClick(View v){
        vacationVisibility.set(View.GONE);
    }

    public void onOndoorFeeClicked(View v){
        view.showOndoorTips();
    }

    /**
     * Implemented by the hosting screen; the view model never touches views directly except
     * through these calls and data binding.
     */
    public interface OrderResultView{
        void navigateTo(int resId);
        void share();
        void showLoading(boolean visible);
        void showOndoorTips();
    }

    /**
     * Only a successful completion of this instance's login request is persisted; any other
     * request is ignored.
     */
    @Override
    public void OnRequestResponse(BaseRequest request) {
        if (request == loginUserInfoRequest && loginUserInfoRequest.isSuccess()) {
            UserUtils.saveUserInfo( loginUserInfoRequest.getLoginUserEntity());
        }
    }

    @Override
    public void onRequestTimeBeyondAppoint() {

    }
    /**
     * Cached after the first build, so the layout choice below is made only once per view model.
     */
    private  DialogPlus questionDialog = null;
    /**
     * The layout follows the pickup type on the local transaction, not the one returned by the
     * server: types 1 and 2 share the on-door layout, 4 uses the express layout and 5 the store
     * layout.
     */
    private DialogPlus getQuestionDialog() {
        if (questionDialog != null) {
            return questionDialog;
        }
        View dView = null;
        switch (transaction.getPickUpType()) {
            case 1:
            case 2:
                dView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_ondoor_recycle_offen_question, null);
                break;
            case 4:
                dView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_express_recycle_offen_question, null);
                break;
            case 5:
                dView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_store_recycle_offen_question, null);
                break;
        }
        questionDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(dView))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.BOTTOM)
                .setMargin(0,0,0,0)
                .setCancelable(true)
                .setOnClickListener((DialogPlus dialog, View view) -> {
                    // Only the close icon dismisses the dialog; clicks on other views do nothing
                    // here.
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        return questionDialog;
    }
}

/*
 * Renders the "my machine" block of a home screen and lets the user claim and use trade-in coupons
 * from it. bindMachineSection is the entry point. It picks one machine and shows it through
 * bindMachineItem; when there is no machine it shows coupon offers through bindCouponSection
 * instead. Coupon claiming goes through receiveCoupons. If the user is not logged in, a view tag
 * is set before login opens. autoReceiveCoupons consumes that tag, together with a data-store
 * flag, on a later bind. A single MachineCouponModel serves both the claim request and the
 * availability query.
 */
package qualador.aihuishouapp.recycle.homeModule.sos;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.coupon.MachineCouponActivity;
import qualador.aihuishouapp.recycle.common.DataManager;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.events.MachineRefreshEvent;
import qualador.aihuishouapp.recycle.entity.intentdata.CouponListIntentData;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.homeModule.activity.MachineListActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleHotProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleMachineEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineReceiveCouponResult;
import qualador.aihuishouapp.recycle.homeModule.model.MachineCouponModel;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualador.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyMachineRender {

    /**
     * Shared by receiveCoupons and checkCouponAvailable for their network calls; each render
     * instance has its own.
     */
    private MachineCouponModel couponModel = new MachineCouponModel();

    public static MyMachineRender create() {
        return new MyMachineRender();
    }

    /**
     * 绑定我的机器区域
     */
    public void bindMachineSection(Activity activity, View view, EleMachineEntity entity) {

        LinearLayout llNoMachine = view.findViewById(R.id.ll_no_machine);
        LinearLayout llMachine = view.findViewById(R.id.ll_machine);

        // Later sources override earlier ones: the first machine model wins over the first
        // inquiry-history item, which wins over the local machine.
        EleHotProductEntity firstMachine = entity.getLocalMachine();
        List<EleHotProductEntity> inquiryHistoryList = entity.getInquiryHistoryList();
        List<EleHotProductEntity> machineModels = entity.getMachineModels();
        // total counts every candidate machine. For example, a local machine, 2 history items and
        // 3 models give firstMachine = models[0] and total = 1 + 2 + 3 = 6.
        int total = firstMachine == null ? 0 : 1;
        if (!Util.isEmpty(inquiryHistoryList)) {
            firstMachine = inquiryHistoryList.get(0);
            total += inquiryHistoryList.size();
        }
        if (!Util.isEmpty(machineModels)) {
            firstMachine = machineModels.get(0);
            total += machineModels.size();
        }

        //自动领券
        autoReceiveCoupons(activity, view, entity);

        //没有机器
        if (firstMachine == null) {
            llNoMachine.setVisibility(View.VISIBLE);
            llMachine.setVisibility(View.GONE);
            bindCouponSection(activity, view, entity);
        } else {
            llNoMachine.setVisibility(View.GONE);
            llMachine.setVisibility(View.VISIBLE);
            bindMachineItem(activity, view, firstMachine);
            TextView tvChangePhone = view.findViewById(R.id.tv_change_phone);
            // The switch label is shown only when there is more than one machine to choose from;
            // it displays the total from above.
            if (total <= 1) {
                tvChangePhone.setVisibility(View.GONE);
            } else {
                tvChangePhone.setVisibility(View.VISIBLE);
                tvChangePhone.setText("更换(" + total + ")");
            }
        }

    }

    /**
     * 绑定机器与价格
     */
    public void bindMachineItem(Activity activity, View view, final EleHotProductEntity entity) {
        if (entity == null) {
            return;
        }
        // Two events carry the same entity, one tagged as a machine refresh and one as a price
        // refresh, so listeners of either type receive the newly shown machine.
        EventBus.getDefault().post(new MachineRefreshEvent(MachineRefreshEvent.TYPE_MACHINE, entity));
        EventBus.getDefault().post(new MachineRefreshEvent(MachineRefreshEvent.TYPE_PRICE, entity));
        TextView tvFocusMachine = view.findViewById(R.id.tv_focus_machine);
        TextView tvMachineName = view.findViewById(R.id.tv_machine_name);
        ImageView iv = view.findViewById(R.id.iv_cehua_phone);
        GlideLoadImageManager.getInstance().loadImageFromUrl(iv, entity.getImageUrl());
        if (entity.isMyFocus()) {
            tvFocusMachine.setVisibility(View.VISIBLE);
        } else {
            tvFocusMachine.setVisibility(View.GONE);
        }
        tvMachineName.setText(entity.getName());

        //机器切换
        view.findViewById(R.id.rl_machine_left).setOnClickListener(v -> openMachineList(activity, entity, v));

        //过期布局和正常布局
        TextView tvExpired = view.findViewById(R.id.tv_expired);
        LinearLayout llValuation = view.findViewById(R.id.ll_valuation);
        TextView tvReinquiry = view.findViewById(R.id.tv_reinquiry);

        tvReinquiry.setOnClickListener(v -> openMachineDetail(entity, activity, v));

        // An expired quote hides the price row and turns the action button into a re-quote prompt.
        // Otherwise the price row is shown and the button text depends on whether an inquiry key
        // exists.
        if (entity.isExpire()) {
            tvExpired.setVisibility(View.VISIBLE);
            llValuation.setVisibility(View.GONE);
            tvReinquiry.setText("请重新获取询价");
        } else {
            tvExpired.setVisibility(View.GONE);
            llValuation.setVisibility(View.VISIBLE);

            TextView tvPriceNum = view.findViewById(R.id.tv_price_num);
            TextView tvCouponInfo = view.findViewById(R.id.tv_coupon_info);
            LinearLayout llCoupon = view.findViewById(R.id.ll_coupon);
            ImageView ivCouponArrow = view.findViewById(R.id.iv_coupon_arrow);
            // The arrow starts hidden on every bind. checkCouponAvailable shows it later, and only
            // for a priced markup. Until then the coupon row's click is ignored by
            // onCouponArrowClick.
            ivCouponArrow.setVisibility(View.GONE);

            //拿到优惠券信息获得机器价格是否有优惠券
            MachineCouponEntity dubaiRecycleMarkup = entity.getDubaiRecycleMarkup();
            if (dubaiRecycleMarkup != null) {
                llCoupon.setVisibility(View.VISIBLE);
                tvCouponInfo.setText(Html.fromHtml(activity.getString(R.string.my_machine_coupon_text, dubaiRecycleMarkup.getPrice())));
                // The displayed price includes the markup. For example, a maxPrice of 1200 with a
                // markup price of 50 shows 1250.
                tvPriceNum.setText(String.valueOf(entity.getMaxPrice() + dubaiRecycleMarkup.getPrice()));
                checkCouponAvailable(activity, entity, ivCouponArrow);
            } else {
                tvPriceNum.setText(String.valueOf(entity.getMaxPrice()));
                llCoupon.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(entity.getInquiryKey())) {
                tvReinquiry.setText("立即回收");
            } else {
                tvReinquiry.setText("获取精确估价");
            }

            //点击查看优惠券
            llCoupon.setOnClickListener(v -> onCouponArrowClick(ivCouponArrow, entity, activity, v));

        }
    }

    /**
     * 切换询价机器
     */
    static final void openMachineList(Activity activity, EleHotProductEntity entity, View v) {
        MachineListActivity.start(activity);
    }


    /**
     * 重新询价
     */
    static final void openMachineDetail(EleHotProductEntity entity, Activity activity, View v) {
        // An expired entity always goes to the price-property page, even when it still has an
        // inquiry key. A live entity goes to the inquiry only if it has a key.
        if (entity.isExpire()) {
            ARouterManage.openPriceProperty(activity, String.valueOf(entity.getProductId()));
        } else {
            if (!TextUtils.isEmpty(entity.getInquiryKey())) {
                ARouterManage.openInquiry(activity, entity.getInquiryKey(), String.valueOf(entity.getProductId()), entity.isEnvironmentalRecycling());
            } else {
                ARouterManage.openPriceProperty(activity, String.valueOf(entity.getProductId()));
            }
        }
    }

    /**
     * 点击跳转使用优惠券
     */
    static final void onCouponArrowClick(ImageView ivCouponArrow, EleHotProductEntity entity, Activity activity, View v) {
        // Arrow visibility acts as a gate: the row does nothing until the asynchronous
        // availability check has found at least one coupon.
        if (ivCouponArrow.getVisibility() == View.GONE) {
            return;
        }
        CouponListIntentData intentData = new CouponListIntentData(entity.getInquiryKey(), entity.getProductId(), entity.getName(), false);
        // With no token, login opens with the coupon-list route and the intent data in a bundle,
        // so the coupon list can be opened after login.
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("product_entity", intentData);
            ARouterManage.openOneKeyLogin(activity, 4, "/homemodule/MachineCouponActivity", bundle);

        } else {
            MachineCouponActivity.Companion.start(activity, intentData);
        }
    }

    /**
     * 优惠券信息
     */
    private void bindCouponSection(Activity activity, View view, EleMachineEntity entity) {
        TextView tvAddMachine = view.findViewById(R.id.tv_add_machine);
        RelativeLayout rlNoCoupon = view.findViewById(R.id.rl_no_coupon);

        LinearLayout llCouponInfo = view.findViewById(R.id.ll_coupon_info);
        TextView tvCouponNumTip = view.findViewById(R.id.tv_coupon_num_tip);
        TextView tvCouponDiscountPrice = view.findViewById(R.id.tv_coupon_discount_price);
        TextView tvCouponFullPrice = view.findViewById(R.id.tv_coupon_full_price);
        TextView tvCouponBtn = view.findViewById(R.id.tv_coupon_btn);

        List<MachineCouponEntity> availableMarkups = entity.getAvailableMarkups();
        List<MachineCouponEntity> drawMarkups = entity.getDrawMarkups();

        // Coupons that can still be drawn take precedence over ones already available. Only
        // drawable coupons supply package codes, so packageCodes stays empty in the "use coupon"
        // case.
        MachineCouponEntity couponEntity = null;
        List<String> packageCodes = new ArrayList<>();
        if (!Util.isEmpty(drawMarkups)) {
            couponEntity = drawMarkups.get(0);
            tvCouponBtn.setText("一键领取");
            tvCouponNumTip.setText(Html.fromHtml(activity.getString(R.string.home_no_machine_coupon_tip, drawMarkups.size())));
            for (MachineCouponEntity markup : drawMarkups) {
                packageCodes.add(markup.getPackageCode());
            }
        } else if (!Util.isEmpty(availableMarkups)) {
            couponEntity = availableMarkups.get(0);
            tvCouponBtn.setText("用券回收");
            tvCouponNumTip.setText("最高加价:");
        }

        if (couponEntity != null) {
            rlNoCoupon.setVisibility(View.GONE);
            llCouponInfo.setVisibility(View.VISIBLE);
            // The first coupon in the chosen list alone fills the discount and threshold texts.
            tvCouponDiscountPrice.setText(String.valueOf(couponEntity.getMaxAwardPrice()));
            tvCouponFullPrice.setText("满" + couponEntity.getMinPriceLimit() + "可用");
        } else {
            rlNoCoupon.setVisibility(View.VISIBLE);
            llCouponInfo.setVisibility(View.GONE);
        }


        tvAddMachine.setOnClickListener(v -> onAddMachineClick(activity, v));
        tvCouponBtn.setOnClickListener(v -> {
            // The click behaviour is chosen by comparing the button's current text with the label
            // set above, so the two strings must stay identical.
            if ("用券回收".equals(tvCouponBtn.getText().toString())) {
                ARouterManage.openProductCategory(activity);
            } else {
                if (TextUtils.isEmpty(UserUtils.getToken())) {
                    // This tag marks that the user asked for a one-click claim before logging in;
                    // autoReceiveCoupons reads it on the next bind.
                    view.setTag(R.id.home_receive_coupon, "one_key_receive_coupon");
                    ARouterManage.openOneKeyLogin(activity, 20003, 4);
                } else {
                    receiveCoupons(activity, packageCodes);
                }
            }
        });
        rlNoCoupon.setOnClickListener(v -> onNoCouponClick(activity, v));

    }

    static final void onAddMachineClick(Activity activity, View v) {
        ARouterManage.openProductCategory(activity);
    }

    static final void onNoCouponClick(Activity activity, View v) {
        ARouterManage.openProductCategory(activity);
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupons(Activity activity, List<String> packageCodes) {
        // Returns silently when there is nothing to claim or no login token.
        if (Util.isEmpty(packageCodes) || TextUtils.isEmpty(UserUtils.getToken())) {
            return;
        }

        Map<String, List<String>> map = new HashMap<>();
        map.put("packageCodeList", packageCodes);

        // Loading and the model call both need a BaseActivity; other activities get no request.
        if (activity == null || !(activity instanceof BaseActivity)) {
            return;
        }

        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showLoading();
        couponModel.receiveMachineCoupon(baseActivity, packageCodes)
                .subscribe(entity -> {
                    if (Util.isEmpty(entity.getData())) {
                        ToastUtils.showToast(activity, "领取失败,请重试");
                        return;
                    }
                    List<MachineCouponEntity> successMarkups = new ArrayList<>();
                    // Promotions from every result entry are merged into one list for the dialog.
                    // Entries with no promotions add nothing.
                    for (MachineReceiveCouponResult markup : entity.getData()) {
                        if (!Util.isEmpty(markup.getPromotions())) {
                            successMarkups.addAll(markup.getPromotions());
                        }
                    }
                    // The dialog is skipped if the activity is finishing, but the refresh event is
                    // still posted.
                    if ((activity != null) && !activity.isFinishing()) {
                        DialogUtils.createReceiveCouponDialog(activity, successMarkups).show();
                    }
                    EventBus.getDefault().post(new ShopOrderEvent("refresh"));
                }, (e) -> {

                });
    }


    private void checkCouponAvailable(Activity activity, EleHotProductEntity entity, ImageView ivCouponArrow) {

        // Non-BaseActivity callers leave the arrow hidden, which keeps the coupon row inert.
        if ((activity == null) || !(activity instanceof BaseActivity)) {
            return;
        }

        couponModel.queryAvailableCoupons(((BaseActivity) activity), entity.getInquiryKey(), entity.getProductId())
                .subscribe((entity1) -> {
                    // Any non-empty result reveals the arrow. The arrow reference is captured at
                    // bind time, so it is the view from that bind.
                    if (entity1.getData().size() > 0) {
                        if (ivCouponArrow != null) {
                            ivCouponArrow.setVisibility(View.VISIBLE);
                        }
                    }
                }, (e) -> {

                });
    }

    /**
     * 自动领券
     */
    private void autoReceiveCoupons(Activity activity, View view, EleMachineEntity entity) {
        Object o = DataManager.Companion.getInstance().getDataStore().get("autoReceiveCoupon");
        // The claim fires only when both the view tag from the login path and the
        // "autoReceiveCoupon" data-store entry are present.
        if ("one_key_receive_coupon".equals(view.getTag(R.id.home_receive_coupon))
                && o != null) {
            List<MachineCouponEntity> drawMarkups = entity.getDrawMarkups();
            List<String> packageCodes = new ArrayList<>();
            if (!Util.isEmpty(drawMarkups)) {
                for (MachineCouponEntity markup : drawMarkups) {
                    packageCodes.add(markup.getPackageCode());
                }
            }
            receiveCoupons(activity, packageCodes);

        }
        // The tag and the data-store entry are cleared after the check on every call, so a pending
        // claim runs at most once.
        view.setTag(R.id.home_receive_coupon, "");
        if (o != null) {
            DataManager.Companion.getInstance().getDataStore().remove("autoReceiveCoupon");
        }
    }
}

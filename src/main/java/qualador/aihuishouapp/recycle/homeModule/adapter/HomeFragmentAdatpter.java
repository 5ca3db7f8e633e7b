/*
 * Binds the home screen's configured components by view type: 101 is the self-evaluation card, 102
 * the shop card, 103 the hot product strip, 104 the recycle button and 105 the limited-time coupon
 * card. Types 131 and 132 only register layouts. Each bind method looks up child views in the item
 * view and fills text, images and visibility from the entity. It then attaches click listeners
 * that record analytics events (GrowingIo, Piwik, Umeng) before routing to another screen. The
 * fragment passed in is handed the recycle button view. The coupon card runs a countdown view
 * whose finish callback greys out and disables the card through setCountdownState.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.OrderShopActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopOrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;
import qualador.aihuishouapp.recycle.homeModule.bean.CouponTimeLimit;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleHotProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.widget.BaseTimeLimitView;
import qualador.aihuishouapp.recycle.widget.CountDownTimerView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HomeFragmentAdatpter extends BaseConfigAdapter {

    /**
     * Used to start screens and dialogs from click handlers. It is the same object that is given
     * to the base adapter as its context.
     */
    Activity activity;

    /**
     * May be null. Within this class it is used only to receive the recycle button in
     * bindRecycleButton.
     */
    private HomeConfigFragment configFragment;

    public HomeFragmentAdatpter(HomeConfigFragment fragment, Activity context, List<BaseComponentEntity> baseComponentEntities) {
        super(context, baseComponentEntities);
        this.activity = context;
        this.configFragment = fragment;
        // Maps component type codes to layouts. convert switches on these same codes, so a new
        // type that needs more than the base binding needs an entry here and a case there.
        addItemType(101, R.layout.home_self_evaluate_item);
        addItemType(104, R.layout.home_evaluate_item);
        addItemType(103, R.layout.home_hot_recycle_item);
        addItemType(131, R.layout.home_recycle_step_item);
        addItemType(132, R.layout.home_ahs_describe_item);
        addItemType(102, R.layout.home_shop_info_item);
        addItemType(105, R.layout.home_limit_time_activity);

    }

    @Override
    protected void convert(BaseViewHolder holder, BaseComponentEntity entity) {
        // The base binding runs first for every type, and the type-specific binding below runs
        // after it.
        super.convert(holder, entity);

        // The casts below assume that getData holds the type matching each code. Any other type
        // throws a ClassCastException. Types 131 and 132 have no case and get only the base
        // binding.
        switch (holder.getItemViewType()) {
            case 104:
                //回收按钮
                BaseEleEntity data = null;
                // Null data is passed through. bindRecycleButton then simply skips setting the
                // track key on click.
                if (entity.getData() != null) {
                    data = (BaseEleEntity) entity.getData();
                }
                bindRecycleButton(holder.getView(R.id.btn_recycle), data);
                break;
            case 101:
                // bindSelfEvaluateItem and bindLimitTimeItem call methods on the entity directly,
                // so these cases require non-null data.
                bindSelfEvaluateItem(holder.getConvertView(), (EleProductEntity) entity.getData());
                break;
            case 103:
                bindHotProducts(holder.getView(R.id.rv_hot_product), (List<EleHotProductEntity>) entity.getData());
                break;
            case 105:
                bindLimitTimeItem(holder.getConvertView(), (EleProductEntity) entity.getData());
                break;
            case 102:
                bindShopCard(holder.getConvertView(), (ShopOrderEntity) entity.getData());
                break;
        }

    }

    /**
     * 绑定商铺
     *
     * @param mConverView
     * @param shopOrderEntity
     */
    private void bindShopCard(View mConverView, final ShopOrderEntity shopOrderEntity) {

        // A null entity leaves the card unbound: no listeners are set and the views keep whatever
        // they currently show.
        if (shopOrderEntity != null) {
            // The "all shops" area always opens ShopCheckActivity, whatever the order state.
            mConverView.findViewById(R.id.rl_all_shop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GrowingIoUtil.setEvar("Sos_Last_Recent", shopOrderEntity.getTrackKey());
                    Intent intent = new Intent(mContext, ShopCheckActivity.class);
                    mContext.startActivity(intent);
                }
            });
            mConverView.findViewById(R.id.rl_shop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GrowingIoUtil.setEvar("Sos_Last_Recent", shopOrderEntity.getTrackKey());
                    // With an order, the whole entity goes to the success screen. Without one, the
                    // shop order screen opens only when a shop is present; otherwise the click
                    // only records the track key.
                    if (shopOrderEntity.isHasOrder()) {
                        PiwikUtil.doEvent("basicInfo", "recyclesucessclick", "android/home");
                        ShopOrderSuccessActivity.intentTo(activity, shopOrderEntity);
                    } else {
                        if (null != shopOrderEntity.getShop()) {
                            PiwikUtil.doEvent("basicInfo", "shoprecycleclick", "android/home");
                            OrderShopActivity.intentTo(activity, shopOrderEntity.getShop());
                        }
                    }
                }
            });
            TextView mShopStatus = (TextView) mConverView.findViewById(R.id.tv_shop_recycle_status);
            TextView mShopName = (TextView) mConverView.findViewById(R.id.tv_top_shop_name);
            TextView mShopDistance = (TextView) mConverView.findViewById(R.id.tv_distance);
            ImageView mShopIcon = (ImageView) mConverView.findViewById(R.id.iv_shop_icon);
            // The has-order branch reads getShop().getName() with no null check, so a shop must be
            // present whenever hasOrder is true. The shop icon is loaded only in the
            // within-five-km case.
            if (shopOrderEntity.isHasOrder()) {
                mShopStatus.setText("预约成功");
                mShopName.setText(shopOrderEntity.getShop().getName());
                mShopDistance.setText("预约时间：" + shopOrderEntity.getDateStr());
            } else {
                // Always true inside this else branch. The nested shop check means nothing is
                // written when the shop is null.
                if (!shopOrderEntity.isHasOrder()) {
                    if (null != shopOrderEntity.getShop()) {
                        // Both branches show the same status and title. Within five km, the card
                        // shows the distance string and loads the shop image. Otherwise it shows
                        // the shop's home description and leaves the icon untouched.
                        if (shopOrderEntity.getShop().isWithinFiveKm()) {
                            mShopStatus.setText("为你推荐");
                            mShopName.setText("前往门店回收");
                            mShopDistance.setText("最近的门店距您" + shopOrderEntity.getShop().getDistanceStr());
                            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(mShopIcon, shopOrderEntity.getShop().getImgUrl());
                        } else {
                            mShopStatus.setText("为你推荐");
                            mShopName.setText("前往门店回收");
                            mShopDistance.setText(shopOrderEntity.getShop().getHomeDesc());
                        }
                    }
                }
            }
        }

    }

    /**
     * 绑定热门机型
     *
     * @param hotRv
     * @param list
     */
    private void bindHotProducts(RecyclerView hotRv, final List<EleHotProductEntity> list) {
        // A new inner adapter and a horizontal LinearLayoutManager are created every time this
        // item is bound.
        HotProductRecycleAdapter hotProductAdapter = new HotProductRecycleAdapter(list);
        hotRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        hotRv.setAdapter(hotProductAdapter);
        hotProductAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions past the end of the list. The Piwik label is 1-based, so
                // position 0 logs "hotproductclick/1".
                if (list.size() > position) {
                    PiwikUtil.doEvent("basicInfo", "hotproductclick/" + (position + 1), "android/home");
                    EleHotProductEntity entity = list.get(position);
                    GrowingIoUtil.setEvar("Sos_Last_Recent", entity.getTrackKey());
                    int productId = entity.getProductId();
                    ARouterManage.goProductProperty(mContext, String.valueOf(productId));
                }
            }
        });
    }

    /**
     * 绑定按钮
     *
     * @param recycleTv
     */
    private void bindRecycleButton(final TextView recycleTv, final BaseEleEntity entity) {
        // Hands this button view to the fragment. If the item is bound again, the most recently
        // bound view replaces the earlier one.
        if (configFragment != null) {
            configFragment.mRecycleBtn = recycleTv;
        }
        recycleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity != null) {
                    GrowingIoUtil.setEvar("Sos_Last_Recent", entity.getTrackKey());
                }
                MobclickAgent.onEvent(mContext, "home_new_sale_phone");
                PiwikUtil.doEvent("basicInfo", "ctaclick", "android/home");
                // Always opens the product category with argument 1, whatever entity was bound.
                ARouterManage.goProductCategory(mContext, 1);
            }
        });

    }


    /**
     * 绑定限时活动
     *
     * @param mConvertView
     * @param entity
     */
    private void bindLimitTimeItem(View mConvertView, final EleProductEntity entity) {
        final RelativeLayout countDownRootLayout = (RelativeLayout) mConvertView.findViewById(R.id.rl_product);
        final TextView tv_recycle = (TextView) mConvertView.findViewById(R.id.tv_recycle);
        TextView mTvPhoneName = (TextView) mConvertView.findViewById(R.id.tv_product_name);
        mTvPhoneName.setText(entity.getProductName());
        TextView mTvPriceTips = (TextView) mConvertView.findViewById(R.id.tv_top_price_txt);
        TextView mTvTopPrice = (TextView) mConvertView.findViewById(R.id.tv_product_price);
        TextView tv_fall_price_tips = (TextView) mConvertView.findViewById(R.id.tv_fall_price_tips);
        // The fall-price tip is shown only for a positive fall price. It may be hidden again below
        // when the entity is native or its price is not positive.
        if (entity.getFallPrice() > 0) {
            tv_fall_price_tips.setVisibility(View.VISIBLE);
            tv_fall_price_tips.setText("预计一周后下跌¥" + entity.getFallPrice());
        } else {
            tv_fall_price_tips.setVisibility(View.GONE);
        }
        ImageView mTvPhoneImg = (ImageView) mConvertView.findViewById(R.id.iv_product_img);
        final TextView mTvCouponPrice = (TextView) mConvertView.findViewById(R.id.tv_coupon_price);
        GlideLoadImageManager.getInstance().loadImageFromUrl(mTvPhoneImg, entity.getProductImg());
        ImageView mTvPriceSymbol = (ImageView) mConvertView.findViewById(R.id.iv_coupon_price);
        final FrameLayout mFrameLayout = (FrameLayout) mConvertView.findViewById(R.id.fl_content_bg);
        final LinearLayout mLinearLayout = (LinearLayout) mConvertView.findViewById(R.id.ll_content);
        final View diverView = mConvertView.findViewById(R.id.view);
        final TextView countTv = (TextView) mConvertView.findViewById(R.id.tv_activity_date_tips);
        TextView mTvRules = (TextView) mConvertView.findViewById(R.id.tv_activity_rules);
        ImageView mIvHeadBg = (ImageView) mConvertView.findViewById(R.id.iv_head_image);
        CountDownTimerView mCountDownTimeTv = (CountDownTimerView) mConvertView.findViewById(R.id.count_time_tv);
        final CouponTimeLimit coupon = entity.getCoupon();
        // Without a coupon, the background, countdown, rules link and header image are left
        // untouched. Only the product fields and the card click are bound.
        if (coupon != null) {

            // An empty colour is replaced with white in the coupon object itself before parsing.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            if(TextUtils.isEmpty(coupon.getBackgroudColor())){
                coupon.setBackgroudColor("#ffffff");
            }

            mFrameLayout.setBackgroundColor(Color.parseColor(coupon.getBackgroudColor()));
            mTvCouponPrice.setText(String.valueOf(coupon.getPrice()));
            // The countdown starts from the remaining milliseconds. When it finishes, the listener
            // below switches the card to its ended state.
            mCountDownTimeTv.start(coupon.getRemainTotalMilliSecond());
            mCountDownTimeTv.setOnTimeLimitFinishListener(new BaseTimeLimitView.OnTimeLimitFinishListener() {
                @Override
                public void onTimeLimitFinish() {
                    setCountdownState(countDownRootLayout, tv_recycle, mLinearLayout, diverView, countTv, true);
                }
            });
            GlideLoadImageManager.getInstance().loadImageFromUrl(mTvPriceSymbol, coupon.getMoneyImgUrl());
            // Sets the initial state directly from the remaining time. Zero or a negative value
            // greys out and disables the card at once, without relying on the finish callback. A
            // positive value restores the active look.
            if (coupon.getRemainTotalMilliSecond() <= 0) {
                setCountdownState(countDownRootLayout, tv_recycle, mLinearLayout, diverView, countTv, true);
            } else {
                setCountdownState(countDownRootLayout, tv_recycle, mLinearLayout, diverView, countTv, false);
            }

            mTvRules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the coupon's rules text in a titled dialog attached to the activity.
                    DialogUtils.createTitleDialog(activity, "活动规则", coupon.getRules()).show();

                }
            });
            GlideLoadImageManager.getInstance().loadImageFromUrl(mIvHeadBg, coupon.getHeadImgUrl());
            mIvHeadBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header image opens its link only when a redirect URL is present. It
                    // passes the coupon's applet value and an empty string alongside the URL.
                    if (!TextUtils.isEmpty(coupon.getHeadImgRedirectUrl())) {
                        CommonUtil.openLink(activity, coupon.getWechatApplet(), "", coupon.getHeadImgRedirectUrl());
                    }
                }
            });
        }

        // A non-native entity labels the button "submit now" and shows getPrice. A native entity
        // labels it "recycle now", shows getMaxPrice, hides the fall-price tip and logs a Umeng
        // exposure event.
        if (!entity.isNative()) {
            tv_recycle.setText("立即提交");
            if (entity.getPrice() > 0) {
                mTvPriceTips.setText(Html.fromHtml(mContext.getString(R.string.home_estimated_price_txt)));
                mTvPriceTips.setVisibility(View.VISIBLE);
                mTvTopPrice.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the number into text. TextView.setText with a bare
                // int would treat it as a string resource id.
                mTvTopPrice.setText("" + entity.getPrice());
            } else {
                mTvPriceTips.setVisibility(View.GONE);
                mTvTopPrice.setVisibility(View.GONE);
                // With no positive price, the fall-price tip is hidden even if a fall price was
                // set above.
                tv_fall_price_tips.setVisibility(View.GONE);
            }
        } else {
            tv_fall_price_tips.setVisibility(View.GONE);
            mTvPriceTips.setVisibility(View.GONE);
            tv_recycle.setText("立即回收");
            if (entity.getMaxPrice() > 0) {
                mTvPriceTips.setText(Html.fromHtml(mContext.getString(R.string.home_self_phone_top_price_txt)));
                mTvPriceTips.setVisibility(View.VISIBLE);
                mTvTopPrice.setVisibility(View.VISIBLE);
                mTvTopPrice.setText("" + entity.getMaxPrice());

            } else {
                mTvPriceTips.setVisibility(View.GONE);
                mTvTopPrice.setVisibility(View.GONE);
            }
            // Logged on every bind of a native card, so rebinding while scrolling logs it again.
            MobclickAgent.onEvent(activity, "home_self_inquiry_btn_show");
        }
        // The card responds to clicks only while it is enabled. setCountdownState disables it once
        // the time limit has run out.
        countDownRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrowingIoUtil.setEvar("Sos_Last_Recent", entity.getTrackKey());
                PiwikUtil.doEvent("basicInfo", "timelimitclick", "android/home");
                if (entity != null && !entity.isNative()) {
                    ARouterManage.goProductRecycle(activity, entity.getInquiryKey(), String.valueOf(entity.getProductId()));
                } else if (entity != null && entity.isNative()) {
                    // A native item with product id 0 records its events but does not navigate
                    // anywhere.
                    if (entity.getProductId() != 0) {
                        ARouterManage.goProductProperty(activity, "" + entity.getProductId());
                    }
                }
            }
        });
    }

    /**
     * isCountDownStart is passed as true when the remaining time has run out. In that case it
     * shows the ended text, uses the grey button background and disables the root. It also covers
     * the content and divider with #99000000, which is black at alpha 0x99 (153 of 255, about
     * 60%). When false, it hides the text, uses the golden background, enables the root and sets
     * both colours to fully transparent.
     */
    private void setCountdownState(RelativeLayout root, TextView recoverTv, LinearLayout topView, View bottomLine, TextView mTvCountDownStart, boolean isCountDownStart) {
        mTvCountDownStart.setVisibility(isCountDownStart ? View.VISIBLE : View.GONE);
        recoverTv.setBackgroundResource(isCountDownStart ? R.drawable.gray_radius_4dp : R.drawable.golden_radius_4dp);
        root.setEnabled(!isCountDownStart);
        topView.setBackgroundColor(isCountDownStart ? Color.parseColor("#99000000") : Color.parseColor("#00000000"));
        bottomLine.setBackgroundColor(isCountDownStart ? Color.parseColor("#99000000") : Color.parseColor("#00000000"));
    }

    /**
     * 绑定本机估价
     *
     * @param mConvertView
     * @param entity
     */
    private void bindSelfEvaluateItem(View mConvertView, final EleProductEntity entity) {
        TextView mTvEvaluatePriceTitle = (TextView) mConvertView.findViewById(R.id.tv_self_phone_title);
        TextView mTvEvaluatePrice = (TextView) mConvertView.findViewById(R.id.tv_self_phone_operate);
        TextView mTvdesTitle = (TextView) mConvertView.findViewById(R.id.tv_product_price);
        TextView mTvPhoneName = (TextView) mConvertView.findViewById(R.id.tv_product_name);
        TextView mTvTopPriceTip = (TextView) mConvertView.findViewById(R.id.tv_top_price_txt);
        TextView mTvRefitTips = (TextView) mConvertView.findViewById(R.id.tv_self_phone_tips);
        ImageView mTvPhoneImg = (ImageView) mConvertView.findViewById(R.id.iv_product_img);
        // A non-native entity is shown as a pending order, with getPrice and an optional
        // fall-price tip. A native entity is shown as the device's own evaluation, with
        // getMaxPrice and a Umeng exposure event.
        if (!entity.isNative()) {
            mTvEvaluatePriceTitle.setText("待提交订单");
            mTvEvaluatePrice.setText("立即提交");
            GlideLoadImageManager.getInstance().loadImageFromUrl(mTvPhoneImg, entity.getProductImg());
            mTvPhoneName.setText(entity.getProductName());
            if (entity.getPrice() > 0) {
                mTvdesTitle.setText("" + entity.getPrice());
                mTvTopPriceTip.setText(Html.fromHtml(mContext.getString(R.string.home_estimated_price_txt)));
                mTvTopPriceTip.setVisibility(View.VISIBLE);
                mTvdesTitle.setVisibility(View.VISIBLE);
                if (entity.getFallPrice() > 0) {
                    mTvRefitTips.setVisibility(View.VISIBLE);
                    mTvRefitTips.setText("预计一周后下跌¥" + entity.getFallPrice());
                } else {
                    mTvRefitTips.setVisibility(View.GONE);
                }
            } else {
                mTvTopPriceTip.setVisibility(View.GONE);
                mTvdesTitle.setVisibility(View.GONE);
                mTvRefitTips.setVisibility(View.GONE);
            }
        } else {
            // Both tips are hidden first. The price tip is shown again only when the max price is
            // positive.
            mTvRefitTips.setVisibility(View.GONE);
            mTvTopPriceTip.setVisibility(View.GONE);
            mTvEvaluatePriceTitle.setText("本机估价");
            mTvEvaluatePrice.setText("立即回收");
            GlideLoadImageManager.getInstance().loadImageFromUrl(mTvPhoneImg, entity.getProductImg());
            mTvPhoneName.setText(entity.getProductName());
            if (entity.getMaxPrice() > 0) {
                mTvdesTitle.setText("" + entity.getMaxPrice());
                mTvTopPriceTip.setText(Html.fromHtml(mContext.getString(R.string.home_self_phone_top_price_txt)));
                mTvTopPriceTip.setVisibility(View.VISIBLE);
                mTvdesTitle.setVisibility(View.VISIBLE);

            } else {
                mTvTopPriceTip.setVisibility(View.GONE);
                mTvdesTitle.setVisibility(View.GONE);
            }
            MobclickAgent.onEvent(activity, "home_self_inquiry_btn_show");
        }

        mConvertView.findViewById(R.id.ll_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrowingIoUtil.setEvar("Sos_Last_Recent", entity.getTrackKey());
                if (entity != null && !entity.isNative()) {
                    // For example, product id 12, inquiry key abc and price 300 give
                    // "productId/12;inquiryId/abc;price/300". It is logged after the full-width
                    // semicolon in the event name.
                    String trackId = "productId/" + entity.getProductId() +
                            ";" + "inquiryId/" + entity.getInquiryKey() +
                            ";" + "price/" + entity.getPrice();
                    PiwikUtil.doEvent("basicInfo", "orderingclick；" + trackId, "android/home");
                    ARouterManage.goProductRecycle(activity, entity.getInquiryKey(), String.valueOf(entity.getProductId()));
                } else if (entity != null && entity.isNative()) {
                    String trackId = "productid/" + entity.getProductId();
                    PiwikUtil.doEvent("basicInfo", "myphoneclick；" + trackId, "android/home");
                    // A product id of 0 records the event but skips navigation.
                    if (entity.getProductId() != 0) {
                        ARouterManage.goProductProperty(activity, "" + entity.getProductId());
                    }
                }

            }
        });
    }
}

/*
 * Binds the rows of a config-driven home screen list: the constructor maps numeric view type codes
 * to layouts, and convertComponent switches on the same codes to pick a binder that casts the
 * row's data payload, fills its views and sets click handlers. Those handlers send analytics
 * events (GrowingIO, Piwik, Umeng) and then open a screen through an activity start method or
 * ARouterManage. The owning HomeConfigFragment shares state with the adapter: three of the binders
 * write views into the fragment's fields, so the fragment can reach those views only after the
 * matching rows have been bound. The "timelimitprice" config flag is read both when layout 105 is
 * chosen and again inside bindProductView, where it decides which price views are filled.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderShopActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopOrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.ImageUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;
import qualador.aihuishouapp.recycle.homeModule.HomeOfNewRecommendAdapter;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.AppConfigBean;
import qualador.aihuishouapp.recycle.homeModule.bean.CouponTimeLimit;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleHotProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfNewEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.widget.BaseTimeLimitView;
import qualador.aihuishouapp.recycle.widget.CountDownTimerView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds home-specific row types and their binding on top of BaseConfigAdapter, which receives the
 * activity and the component list.
 */
public class HomeFragmentAdapter extends BaseConfigAdapter {

    /**
     * Used as the context for starting order and product screens, the rules dialog and Umeng
     * events. It is kept in addition to the mActivity and mContext fields inherited from the base
     * adapter.
     */
    Activity activity;
    /**
     * May be null. Every binder that hands views to the fragment checks it first.
     */
    private HomeConfigFragment fragment;

    /**
     * Each addItemType pairs a type code with a layout. The codes must match the item types
     * reported by the component entities and the cases in convertComponent; 131 and 132 are
     * registered here but have no case there.
     */
    public HomeFragmentAdapter(HomeConfigFragment fragment, Activity activity, List<BaseComponentEntity> mData) {
        super(activity, mData);
        this.activity = activity;
        this.fragment = fragment;
        addItemType(101, R.layout.home_self_evaluate_item);
        addItemType(104, R.layout.home_evaluate_item);
        addItemType(103, R.layout.home_hot_recycle_item);
        addItemType(131, R.layout.home_recycle_step_item);
        addItemType(132, R.layout.home_ahs_describe_item);
        addItemType(102, R.layout.home_shop_info_item);

        //活动专区
        if (AppConfigUtil.isEnabled("timelimitprice")) {
            addItemType(105, R.layout.home_limit_time_activity);
        } else {
            addItemType(105, R.layout.home_limit_time_activity_old);
        }
        //以旧换新模块
        addItemType(106, R.layout.home_of_new_layout);
    }

    /**
     * Every item is treated as a BaseComponentEntity, matching the list type the constructor
     * accepts.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        convertComponent(helper, (BaseComponentEntity) item);
    }

    @Override
    protected void convertComponent(BaseViewHolder helper, BaseComponentEntity item) {
        // The base binding runs first, and the type-specific binder below runs on top of it.
        super.convertComponent(helper, item);
        // Types without a case, such as 131 and 132, fall to default and get only the base
        // binding.
        switch (helper.getItemViewType()) {
            //     自有手机估价
            case 101:
                bindSelfPhoneView(helper.getConvertView(), (EleProductEntity) item.getData());
                break;
            //     门店回收
            case 102:
                bindShopView(helper.getConvertView(), (ShopOrderEntity) item.getData());
                break;
            //     手机估价
            case 104:
                // The payload may be null for this type. The null is passed on, so the button
                // still works and only the GrowingIO tracking is skipped.
                BaseEleEntity baseEleEntity = null;
                if (item.getData() != null) {
                    baseEleEntity = (BaseEleEntity) item.getData();
                }
                //初始化回收按钮
                TextView textView = helper.getView(R.id.btn_recycle);
                bindRecycleButton(textView, baseEleEntity);
                break;
            //     热门回收
            case 103:
                RecyclerView recyclerView = helper.getView(R.id.rv_hot_product);
                // Unchecked cast: a type 103 payload must be a list of hot products, or the cast
                // fails when an element is read.
                List<EleHotProductEntity> hotProductEntities = (List<EleHotProductEntity>) item.getData();
                bindHotProducts(recyclerView, hotProductEntities);
                break;
            //     限时活动
            case 105:
                bindProductView(helper.getConvertView(), (EleProductEntity) item.getData());
                break;
            case 106:
                bindOfNewView(helper.getConvertView(), (EleOfNewEntity) item.getData());
                break;
            default:
                break;
        }
    }

    /**
     * 填充以旧换新view
     *
     * @param convertView view
     * @param data        数据
     */
    private void bindOfNewView(View convertView, final EleOfNewEntity data) {
        // The fragment gets the trade-in container and the recommendation list so it can reach
        // them outside binding.
        if (fragment != null) {
            fragment.mRlOfNew = convertView.findViewById(R.id.rl_of_new_show);
            fragment.rvOfNesRecommondPhone = convertView.findViewById(R.id.rv_recommond_phone);
        }
        ImageView ivOldPhone = convertView.findViewById(R.id.iv_old_phone);
        // Draws the old phone image at 70% opacity.
        ivOldPhone.setAlpha(0.7f);
        TextView tvOldPhoneName = convertView.findViewById(R.id.tv_old_phone_product_name);
        TextView tvOldPhonePrice = convertView.findViewById(R.id.tv_old_phone_product_price);
        TextView tvOldPhonePriceTips = convertView.findViewById(R.id.tv_old_phone_price_tips);
        // The entity itself is expected to be non-null. If the old phone record is missing, the
        // old-phone views are left as they are.
        EleProductEntity recordHomeRecord = data.getInquiryHomeRecord();
        //旧手机数据
        if (recordHomeRecord != null) {
            GlideLoadImageManager.getInstance().loadImageFromUrl(ivOldPhone, recordHomeRecord.getProductImg());
            tvOldPhoneName.setText(recordHomeRecord.getProductName());
            tvOldPhonePrice.setText("¥ " + recordHomeRecord.getPrice());
            //登录标识
            if (!TextUtils.isEmpty(UserUtils.getToken())) {
                tvOldPhonePriceTips.setText("预估回收价");
            } else {
                tvOldPhonePriceTips.setText("最高回收价");
            }
        }
        //新手机数据
        RelativeLayout llNewPhone = convertView.findViewById(R.id.ll_new_phone);
        ImageView ivNewPhone = convertView.findViewById(R.id.iv_new_phone);
        TextView tvNewPhoneName = convertView.findViewById(R.id.tv_new_phone_product_name);
        TextView tvNewPhonePrice = convertView.findViewById(R.id.tv_new_phone_product_price);
        TextView tvNewPhoneSave = convertView.findViewById(R.id.tv_product_save_money);
        TextView tvNewPhonePriceGap = convertView.findViewById(R.id.tv_product_price_gap);
        TextView tvOfNewTips = convertView.findViewById(R.id.tv_of_new_tips);
        TextView btnOfNewNow = convertView.findViewById(R.id.tv_of_new_now);
        EleOfNewEntity.TopOfNewProductBean newPhoneData = data.getTopOfNewProduct();
        if (newPhoneData != null) {
            //以旧换新金额加载
            GlideLoadImageManager.getInstance().loadImageFromUrl(ivNewPhone, newPhoneData.getProductImg());
            tvNewPhoneName.setText(newPhoneData.getProductName());
            tvNewPhonePrice.setText("¥ " + newPhoneData.getPrice());
            //判断文字的显示
            int oldPhonePrice = recordHomeRecord != null ? recordHomeRecord.getPrice() : 0;
            int priceGap = newPhoneData.getPrice() - oldPhonePrice - newPhoneData.getSubsidies();
            if (priceGap < 0) {
                tvOfNewTips.setText("预计到店获得");
            } else {
                tvOfNewTips.setText("预估到手价");
            }
            tvNewPhonePriceGap.setText(Math.abs(priceGap) + "");
            //最高补贴
            tvNewPhoneSave.setText("最高省" + "\n" + newPhoneData.getSubsidies());
            // The button and the whole new-phone block open the same URL in BrowserActivity.
            btnOfNewNow.setOnClickListener(v -> {
                BrowserActivity.start(mActivity, newPhoneData.getUrl());
            });
            llNewPhone.setOnClickListener(v -> {
                BrowserActivity.start(mActivity, newPhoneData.getUrl());
            });
        }
        //推荐手机列表
        List<EleOfNewEntity.RecommendProductListBean> recommendProductList = data.getRecommendProductList() != null
                ? data.getRecommendProductList() : new ArrayList<>();
        RecyclerView rvRecommondPhone = convertView.findViewById(R.id.rv_recommond_phone);
        // A new adapter is built on every bind, so the grid always reflects the current payload.
        HomeOfNewRecommendAdapter adapter = new HomeOfNewRecommendAdapter(recommendProductList);
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            // The size check ignores clicks at positions past the end of the list.
            if (recommendProductList.size() > i) {
                EleOfNewEntity.RecommendProductListBean recommendProductListBean = recommendProductList.get(i);
                if (recommendProductListBean != null) {
                    BrowserActivity.start(mActivity, recommendProductListBean.getUrl());
                }
            }
        });
        // With nested scrolling off, the inner grid does not scroll on its own inside the outer
        // home list.
        rvRecommondPhone.setNestedScrollingEnabled(false);
        // The span count equals the list size, so every recommended phone sits in one row. An
        // empty list falls back to a span count of 1, since GridLayoutManager rejects 0.
        rvRecommondPhone.setLayoutManager(new GridLayoutManager(mActivity, Math.max(1, recommendProductList.size())));
        rvRecommondPhone.setAdapter(adapter);
    }

    /**
     * 店铺数据填充
     */
    private void bindShopView(View convertView, final ShopOrderEntity item) {
        //判断是否空
        if (item != null) {
            //预约记录item
            convertView.findViewById(R.id.rl_all_shop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GrowingIoUtil.track("Sos_Last_Recent", item.getTrackKey());
                    Intent intent = new Intent(mContext, ShopCheckActivity.class);
                    mContext.startActivity(intent);
                }
            });

            convertView.findViewById(R.id.rl_shop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GrowingIoUtil.track("Sos_Last_Recent", item.getTrackKey());
                    // With an order, the success screen opens. Otherwise the booking screen opens
                    // if a shop exists. If there is neither, the click only records tracking.
                    if (item.isHasOrder()) {
                        PiwikUtil.trackEvent("basicInfo", "recyclesucessclick", "android/home");
                        ShopOrderSuccessActivity.start(activity, item);
                    } else if (item.getShop() != null) {
                        PiwikUtil.trackEvent("basicInfo", "shoprecycleclick", "android/home");
                        OrderShopActivity.start(activity, item.getShop());
                    }
                }
            });
            TextView tvRecycleStatus = convertView.findViewById(R.id.tv_shop_recycle_status);
            //  店铺,
            TextView tv_top_shop_name = (TextView) convertView.findViewById(R.id.tv_top_shop_name);
            //距离
            TextView tvDistance = (TextView) convertView.findViewById(R.id.tv_distance);
            ImageView ivShopIcon = (ImageView) convertView.findViewById(R.id.iv_shop_icon);

            //预约记录item
            if (item.isHasOrder()) {
                tvRecycleStatus.setText("预约成功");
                tv_top_shop_name.setText(item.getShop().getName());
                tvDistance.setText("预约时间：" + item.getDateStr());
            } else if (!item.isHasOrder() && item.getShop() != null) {  //附近商店item
                // Only within five kilometres are the distance and the shop icon shown. Farther
                // away, the shop's home description replaces the distance and the icon is not
                // loaded.
                if (item.getShop().isWithinFiveKm()) {
                    tv_top_shop_name.setText("前往门店回收");
                    tvDistance.setText("最近的门店距您" + item.getShop().getDistanceStr());
                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivShopIcon, item.getShop().getImgUrl());

                } else {
                    tv_top_shop_name.setText("前往门店回收");
                    tvDistance.setText(item.getShop().getHomeDesc());
                }
                //获取状态文字数据
                AppConfigBean appConfigBean = AppConfigUtil.getAppConfig();
                if (appConfigBean != null && !TextUtils.isEmpty(appConfigBean.getHomeOfNewShopTips())) {
                    tvRecycleStatus.setText(appConfigBean.getHomeOfNewShopTips());
                } else {
                    tvRecycleStatus.setText("为你推荐");
                }
            }
        }
    }

    /**
     * 热门回收
     *
     * @param recyclerView
     * @param hotProductEntities
     */
    private void bindHotProducts(RecyclerView recyclerView, final List<EleHotProductEntity> hotProductEntities) {
        // Lays the hot products out as a horizontal, non-reversed list, with a new adapter on each
        // bind.
        HotProductRecycleAdapter hotProductRecycleAdapter = new HotProductRecycleAdapter(hotProductEntities);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(hotProductRecycleAdapter);
        hotProductRecycleAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int i) {
                // The position is checked against the list size. The tracking suffix is 1-based,
                // so position 0 is logged as "hotproductclick/1".
                if (hotProductEntities.size() > i) {
                    PiwikUtil.trackEvent("basicInfo", "hotproductclick/" + (i + 1), "android/home");
                    EleHotProductEntity eleHotProductEntity = hotProductEntities.get(i);
                    GrowingIoUtil.track("Sos_Last_Recent", eleHotProductEntity.getTrackKey());
                    final int productId = eleHotProductEntity.getProductId();
                    // The router takes the product id as a string.
                    ARouterManage.openProduct(mContext, String.valueOf(productId));
                }
            }
        });
    }

    /**
     * 初始化回收按钮
     *
     * @param textView
     */
    private void bindRecycleButton(TextView textView, final BaseEleEntity baseEleEntity) {
        // The fragment keeps a reference to this button so it can use the view outside binding.
        if (fragment != null) {
            fragment.mRecycleBtn = textView;
        }
        // The click always opens the recycle flow, whatever the entity holds. The entity only adds
        // GrowingIO tracking when it is present.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (baseEleEntity != null) {
                    GrowingIoUtil.track("Sos_Last_Recent", baseEleEntity.getTrackKey());
                }
                //友盟统计
                MobclickAgent.onEvent(mContext, "home_new_sale_phone");
                PiwikUtil.trackEvent("basicInfo", "ctaclick", "android/home");
                ARouterManage.openRecycle(mContext, 1);
            }
        });
    }

    /**
     * Fills the limited-time activity card. The coupon sets the background, the coupon amount, the
     * countdown, the expired look and the head image. The entity's state (pending inquiry, this
     * device, or no device) decides the price labels and where the recycle button leads. The
     * coupon amount is added to the device price in the flag-on layout.
     */
    private void bindProductView(View view, final EleProductEntity entity) {
        RelativeLayout rlProduct = view.findViewById(R.id.rl_product);
        TextView recycle = view.findViewById(R.id.tv_recycle);
        TextView product_name = view.findViewById(R.id.tv_product_name);

        // 没有待提价提交的记录
        if (entity.isNoDevice()) {
            product_name.setText("选择机型查看优惠");
            product_name.setOnClickListener(view1 -> {
                PiwikUtil.trackEvent("basicInfo", "timelimitclick", "android/home");
                CategoryChooseActivity.start(mContext, 0);
            });
        } else if (!TextUtils.isEmpty(entity.getProductName())) {
            product_name.setText(entity.getProductName());
        }
        TextView top_price_txt = view.findViewById(R.id.tv_top_price_txt);
        TextView productPrice = view.findViewById(R.id.tv_product_price);
        // With the flag off this TextView is never attached to the layout, so writes to
        // tvFinalPrice land on a view that is not displayed. Only the flag-on layout has a real
        // tv_final_price.
        TextView tvFinalPrice = new TextView(mContext);
        if (AppConfigUtil.isEnabled("timelimitprice")) {
            tvFinalPrice = view.findViewById(R.id.tv_final_price);
        }
        TextView highPrice = view.findViewById(R.id.tv_fall_price_tips);

        //涨跌价说明
        if (entity.getFallPrice() > 0) {
            highPrice.setVisibility(View.VISIBLE);
            highPrice.setText("下周约降¥" + entity.getFallPrice());
        } else {
            highPrice.setVisibility(View.GONE);
        }
        ImageView iv_product = view.findViewById(R.id.iv_product_img);
        TextView tvCouponPrice = view.findViewById(R.id.tv_coupon_price);
        if (!TextUtils.isEmpty(entity.getProductImg())) {
            GlideLoadImageManager.getInstance().loadImageFromUrl(iv_product, entity.getProductImg());
        }
        ImageView ivCouponPrice = view.findViewById(R.id.iv_coupon_price);
        FrameLayout flContentBg = view.findViewById(R.id.fl_content_bg);
        LinearLayout llContent = view.findViewById(R.id.ll_content);
        View view2 = view.findViewById(R.id.view);
        TextView tvActivityDateTips = view.findViewById(R.id.tv_activity_date_tips);
        TextView tvActivityRules = view.findViewById(R.id.tv_activity_rules);
        ImageView headImage = view.findViewById(R.id.iv_head_image);
        CountDownTimerView timeCount = view.findViewById(R.id.count_time_tv);
        CouponTimeLimit coupon = entity.getCoupon();
        // Without a coupon the bonus stays 0, so the final price equals the plain device price.
        int price = 0;
        if (coupon != null) {
            // An empty colour is replaced by white and written back into the coupon, so parseColor
            // always gets a value.
            if (TextUtils.isEmpty(coupon.getBackgroudColor())) {
                coupon.setBackgroudColor("#ffffff");
            }
            //背景
            flContentBg.setBackgroundColor(Color.parseColor(coupon.getBackgroudColor()));

            //优惠券
            price = coupon.getPrice();
            tvCouponPrice.setText(price + "");

            //添加一个计时的监听器
            timeCount.setOnTimeLimitFinishListener(new BaseTimeLimitView.OnTimeLimitFinishListener() {
                @Override
                public void onTimeLimitFinish() {
                    updateActivityState(rlProduct, recycle, llContent, view2, tvActivityDateTips, true);
                }
            }).start(coupon.getRemainTotalMilliSecond());

            if (!AppConfigUtil.isEnabled("timelimitprice")) {
                //活动优惠券图标
                if (!TextUtils.isEmpty(coupon.getMoneyImgUrl())) {
                    GlideLoadImageManager.getInstance().loadImageFromUrl(ivCouponPrice, coupon.getMoneyImgUrl());
                }
            }

            //活动状态
            if (coupon.getRemainTotalMilliSecond() <= 0) {
                updateActivityState(rlProduct, recycle, llContent, view2, tvActivityDateTips, true);
            } else {
                updateActivityState(rlProduct, recycle, llContent, view2, tvActivityDateTips, false);
            }

            //规则
            tvActivityRules.setOnClickListener((view1) -> {
                DialogUtils.createTitleDialog(activity, "活动规则", coupon.getRules()).show();
            });

            //头图
            if (!TextUtils.isEmpty(coupon.getHeadImgUrl())) {
                headImage.setVisibility(View.VISIBLE);
                ImageUtil.getAspectRatio(mContext, coupon.getHeadImgUrl(), new ImageUtil.ImageAspectRatioCallBack() {
                    @Override
                    public void onAspectRatio(float radio) {
                        int width = CommonUtil.getScreenWidth(mActivity);
                        int height = (int) (width * radio);
                        CommonUtil.setViewSize(headImage, width, height);
                    }
                });
                GlideLoadImageManager.getInstance().loadImageFromUrl(headImage, coupon.getHeadImgUrl());
            } else {
                headImage.setVisibility(View.GONE);
            }
            //头图跳转
            headImage.setOnClickListener(view1 -> {
                if (!TextUtils.isEmpty(coupon.getHeadImgRedirectUrl())) {
                    CommonUtil.openLink(mActivity, coupon.getWechatAppidOrigin(), "", coupon.getHeadImgRedirectUrl());
                }
            });
        }

        //有待提价提交的记录
        if (entity.isInquiryRecord()) {
            if (entity.getPrice() > 0) {
                top_price_txt.setText(Html.fromHtml(mContext.getString(R.string.home_estimated_price_txt)));
                top_price_txt.setVisibility(View.VISIBLE);
                productPrice.setVisibility(View.VISIBLE);

                // With the flag on, the device price is struck through, and the final price is the
                // coupon amount plus the device price, added as ints before the string is
                // appended. For example, a coupon of 100 and a price of 2000 show "2100".
                if (AppConfigUtil.isEnabled("timelimitprice")) {
                    productPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvFinalPrice.setText(price + entity.getPrice() + "");
                    productPrice.setText("¥ " + entity.getPrice());
                } else {
                    productPrice.setText(String.valueOf(entity.getPrice()));
                }
            } else {
                top_price_txt.setVisibility(View.GONE);
                productPrice.setVisibility(View.GONE);
            }
        } else if (entity.isNative()) {
            if (entity.getMaxPrice() > 0) {
                top_price_txt.setText(Html.fromHtml(mContext.getString(R.string.home_self_phone_top_price_txt)));
                top_price_txt.setVisibility(View.VISIBLE);
                productPrice.setVisibility(View.VISIBLE);
                if (AppConfigUtil.isEnabled("timelimitprice")) {
                    productPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvFinalPrice.setText(price + entity.getMaxPrice() + "");
                    productPrice.setText("¥ " + entity.getMaxPrice());
                } else {
                    productPrice.setText(String.valueOf(entity.getMaxPrice()));
                }
            } else {
                top_price_txt.setVisibility(View.GONE);
                productPrice.setVisibility(View.GONE);
            }
            MobclickAgent.onEvent(activity, "home_self_inquiry_btn_show");
        } else if (entity.isNoDevice()) {
            top_price_txt.setText(Html.fromHtml(mContext.getString(R.string.home_estimated_coupon_price_txt)));
            top_price_txt.setVisibility(View.VISIBLE);
            if (AppConfigUtil.isEnabled("timelimitprice")) {
                tvFinalPrice.setText(price + "");
                productPrice.setVisibility(View.GONE);
            } else {
                productPrice.setVisibility(View.VISIBLE);
                productPrice.setText(String.valueOf(price));
            }
        }

        //进行估价
        recycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GrowingIoUtil.track("Sos_Last_Recent", entity.getTrackKey());
                PiwikUtil.trackEvent("basicInfo", "timelimitclick", "android/home");
                if (entity != null) {
                    if (entity.isInquiryRecord()) {
                        //预估记录未完成,快速回收跳转带inquiryId还价
                        ARouterManage.openInquiry(activity, entity.getInquiryKey(), entity.getProductId() + "");
                    } else if (entity.isNative()) {
                        //自有手机，订单跳转由于没有inquiryId只用到了productid
                        if (entity.getProductId() != 0)
                            ARouterManage.openProduct(activity, entity.getProductId() + "");
                    } else if (entity.isNoDevice()) {
                        CategoryChooseActivity.start(mContext, 0);
                    }
                }

            }
        });
    }

    /**
     * 活动过期请更新状态
     *
     * @param rlProduct
     * @param tvRecycle
     */
    private void updateActivityState(RelativeLayout rlProduct, TextView tvRecycle, LinearLayout llContent, View view2, TextView tvActivityDateTips, boolean isExpired) {
        tvActivityDateTips.setVisibility(isExpired ? View.VISIBLE : View.GONE);
        tvRecycle.setBackgroundResource(isExpired ? R.drawable.gray_radius_4dp : R.drawable.golden_radius_4dp);
        rlProduct.setEnabled(!isExpired);

        llContent.setBackgroundColor(isExpired ? Color.parseColor("#99000000") : Color.parseColor("#00000000"));
        view2.setBackgroundColor(isExpired ? Color.parseColor("#99000000") : Color.parseColor("#00000000"));

    }


    /**
     * 自己的手机估价
     */
    private void bindSelfPhoneView(View convertView, final EleProductEntity entity) {
        TextView title = convertView.findViewById(R.id.tv_self_phone_title);
        TextView operate = convertView.findViewById(R.id.tv_self_phone_operate);
        TextView price = convertView.findViewById(R.id.tv_product_price);
        TextView product_name = convertView.findViewById(R.id.tv_product_name);
        TextView top_price_txt = convertView.findViewById(R.id.tv_top_price_txt);
        TextView self_phone_tips = convertView.findViewById(R.id.tv_self_phone_tips);
        ImageView iv_product = convertView.findViewById(R.id.iv_product_img);

        if (!entity.isNative()) {
            //待提交订单
            title.setText("待提交订单");
            operate.setText("立即提交");

            GlideLoadImageManager.getInstance().loadImageFromUrl(iv_product, entity.getProductImg());
            product_name.setText(entity.getProductName());
            // A pending order shows its estimated price, plus the fall tip when the fall is
            // positive. A price of zero or less hides all three price views.
            if (entity.getPrice() > 0) {
                price.setText(entity.getPrice() + "");
                top_price_txt.setText(Html.fromHtml(mContext.getString(R.string.home_estimated_price_txt)));
                top_price_txt.setVisibility(View.VISIBLE);
                price.setVisibility(View.VISIBLE);
                if (entity.getFallPrice() > 0) {
                    self_phone_tips.setVisibility(View.VISIBLE);
                    self_phone_tips.setText("预计一周后下跌¥" + entity.getFallPrice());
                } else {
                    self_phone_tips.setVisibility(View.GONE);
                }
            } else {
                top_price_txt.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
                self_phone_tips.setVisibility(View.GONE);
            }
        } else {
            // For this device the fall tip and the top label are first hidden, and the label is
            // shown again below only when a maximum price exists.
            self_phone_tips.setVisibility(View.GONE);
            top_price_txt.setVisibility(View.GONE);
            //本机估价
            title.setText("本机估价");
            operate.setText("立即回收");

            GlideLoadImageManager.getInstance().loadImageFromUrl(iv_product, entity.getProductImg());
            product_name.setText(entity.getProductName());
            // This device uses the maximum price rather than the estimated price.
            if (entity.getMaxPrice() > 0) {
                price.setText(entity.getMaxPrice() + "");
                top_price_txt.setText(Html.fromHtml(mContext.getString(R.string.home_self_phone_top_price_txt)));
                top_price_txt.setVisibility(View.VISIBLE);
                price.setVisibility(View.VISIBLE);
            } else {
                top_price_txt.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
            }

            //友盟统计
            MobclickAgent.onEvent(activity, "home_self_inquiry_btn_show");
        }

        // A pending order reopens its inquiry with the inquiry key and product id. This device
        // opens the product page only when the product id is non-zero. Each path records a Piwik
        // event that includes the ids.
        convertView.findViewById(R.id.ll_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrowingIoUtil.track("Sos_Last_Recent", entity.getTrackKey());
                if (entity != null && !entity.isNative()) {
                    PiwikUtil.trackEvent("basicInfo", "orderingclick；productId/" + entity.getProductId() + ";inquiryId/" + entity.getInquiryKey()
                            + ";price/" + entity.getPrice(), "android/home");
                    //预估记录未完成,快速回收跳转带inquiryId去还价
                    ARouterManage.openInquiry(activity, entity.getInquiryKey(), entity.getProductId() + "");
                } else if (entity != null && entity.isNative()) {
                    PiwikUtil.trackEvent("basicInfo", "myphoneclick；productid/" + (entity.getProductId()), "android/home");
                    //自有手机，订单跳转由于没有inquiryId只用到了productid
                    if (entity.getProductId() != 0)
                        ARouterManage.openProduct(activity, entity.getProductId() + "");
                }
            }
        });
    }
}

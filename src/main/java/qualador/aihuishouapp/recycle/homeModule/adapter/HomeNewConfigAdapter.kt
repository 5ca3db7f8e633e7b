/*
 * Renders the home screen's configured sections in one RecyclerView, where each list entry carries
 * a view type and a data payload. The init block ties every view type to a layout. When a row is
 * bound, convert hands the entry to convertComponent, which switches on the holder's view type and
 * then checks the payload's runtime class before filling views. Simple rows are filled inline, the
 * banner, campaign and business rows go through private helpers here, and several rows are handed
 * to separate component classes built with the same activity. Clicks end in openCommonLink or a
 * direct router call, and every click handler here also sends a SensorsData tracking call.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openOfnChannel
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.common.HomeControllerType
import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity
import qualador.aihuishouapp.recycle.homeModule.bean.component.BusinessConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.CampaignConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.CategoryConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.HomeBannerConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.CharityConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.CompanyInfoConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.SectionABannerConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.ServiceFeatureConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.Top
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOrderProcessEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeTypeCBanner
import qualador.aihuishouapp.recycle.homeModule.component.HomeCommentComponent
import qualador.aihuishouapp.recycle.homeModule.component.HomeMyProductComponent
import qualador.aihuishouapp.recycle.homeModule.component.HomeNearbyShopComponent
import qualador.aihuishouapp.recycle.homeModule.component.HomeOngoingOrderComponent
import qualador.aihuishouapp.recycle.homeModule.component.HomeProcessFaqComponent
import qualador.aihuishouapp.recycle.homeModule.component.HomePromiseComponent
import qualador.aihuishouapp.recycle.homeModule.component.HomeTypeCComponent
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.Util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * Multi-type adapter whose rows are BaseComponentEntity values. The activity is kept as the
 * context for layout managers, indicators, routing calls and the component classes, and it is also
 * registered as the banner's lifecycle owner.
 */
class HomeNewConfigAdapter(val activity: BaseCompatActivity, list: ArrayList<BaseComponentEntity<*>?>?)
    : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {


    /**
     * Registers one layout per view type. The literal types 2, 5 and 8 here pair with the same
     * bare literals in convertComponent, so changing one side without the other breaks which
     * layout a branch binds.
     */
    init {
        addItemType(HomeControllerType.HOME_COMPONENT_BANNER_TYPE, R.layout.config_component_banner_item)
        addItemType(2, R.layout.component_common_image_item)
        addItemType(HomeControllerType.HOME_COMPONENT_CATEGORY_CONFIG_TYPE, R.layout.component_category_item)
        addItemType(HomeControllerType.HOME_COMPONENT_BUSINESS_CONFIG, R.layout.component_business_item)
        addItemType(HomeControllerType.HOME_COMPONENT_ONGOING_ORDER_TYPE, R.layout.component_shop_order_item)
        addItemType(5, R.layout.component_type_c_banner)
        addItemType(HomeControllerType.HOME_COMPONENT_MY_PRODUCT_TYPE, R.layout.component_my_product_item)
        addItemType(HomeControllerType.HOME_COMPONENT_NEARBYSHOP_TYPE, R.layout.component_nearby_shop_item)
        addItemType(8, R.layout.component_process_faq_item)
        addItemType(HomeControllerType.HOME_COMPONENT_CAMPAIGN_TYPE, R.layout.component_activity_view)
        addItemType(HomeControllerType.HOME_COMPONENT_SERVICE_FEATURE_TYPE, R.layout.component_promise_item)
        addItemType(HomeControllerType.HOME_COMPONENT_AHS_VS_CONFIG, R.layout.component_ahs_vs_other)
        addItemType(HomeControllerType.HOME_COMPONENT_CPMPANYINFO_TYPE, R.layout.component_qualador_hykcz)
        addItemType(HomeControllerType.HOME_COMPONENT_CHARITY_TYPE, R.layout.component_qualador_charity_item)
        addItemType(HomeControllerType.HOME_COMPONENT_USER_EVALUATE, R.layout.component_user_evaluate_item)
    }

    /**
     * Every item must be a BaseComponentEntity or null, because the cast throws for any other
     * MultiItemEntity.
     */
    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        convertComponent(holder, item as BaseComponentEntity<*>?)
    }

    /**
     * Picks the branch from the holder's view type, which the base adapter takes from the item's
     * itemType. Most branches bind only when the payload has the runtime class that branch
     * expects. A payload of another class leaves the recycled views as they were, except in the
     * service feature row, which hides its content. A null entity binds nothing, except in the
     * type 8 branch, which still passes it on.
     */
    protected fun convertComponent(holder: BaseViewHolder?, componentEntity: BaseComponentEntity<*>?) {
        if (holder == null) return
        when (holder.itemViewType) {
            // Only a SectionABannerConfig payload is bound, and bindBanner resets and refills both
            // the top image and the carousel.
            HomeControllerType.HOME_COMPONENT_BANNER_TYPE -> componentEntity?.run {
                when (val bannerNew = componentEntity!!.data) {
                    is SectionABannerConfig -> bindBanner(holder, bannerNew)
                }
            }
            2 -> {
                val imageView = holder.getView<ImageView>(R.id.iv_image)
                componentEntity?.run {
                    when (val topImage = componentEntity!!.data) {
                        is Top -> {
                            // The image and its click listener are set only for a non-empty
                            // imageUrl. An empty URL leaves whatever the recycled view last
                            // showed. A tap opens the Top's commonLink, and a null link does
                            // nothing.
                            if (!TextUtils.isEmpty(topImage.imageUrl)) {
                                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, topImage.imageUrl)
                                imageView.setOnClickListener {
                                    openCommonLink(activity, topImage.commonLink)
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                }
                            }
                        }
                    }
                }
            }

            HomeControllerType.HOME_COMPONENT_CATEGORY_CONFIG_TYPE -> {
                componentEntity?.run {
                    when (val categories = componentEntity!!.data) {
                        is List<*> -> {
                            // Generic types are erased, so only List is checked here, and the
                            // elements are taken to be CategoryConfig.
                            val list = categories as MutableList<CategoryConfig>
                            val rvCategory = holder.getView<RecyclerView>(R.id.rv_category)
                            // Five columns per row. A new layout manager and a new adapter replace
                            // the previous ones on every bind of this holder.
                            rvCategory.layoutManager = GridLayoutManager(activity, 5)
                            val categoryAdapter = HomeRecycleCategoryAdapter(list)
                            rvCategory.adapter = categoryAdapter
                            // The tapped entry is read by index from the category adapter's data
                            // at click time, and each tap first sends a click event.
                            categoryAdapter.setOnRecyclerViewItemClickListener { _, i ->
                                SensorsDataUtil.trackClick(RecycleIndexActivity::class.java.name, "点击主业务入口回收", "首页")
                                val categoryConfig = categoryAdapter.data[i] as CategoryConfig
                                // The tap goes to the native category page when both linkUrl and
                                // wechatLinkUrl are empty, passing subCategoryId or 0. If either
                                // is set, a CommonLinkEntity is opened instead, with a null
                                // linkUrl turned into an empty string. For example, linkUrl null
                                // with wechatLinkUrl set takes the link branch with linkUrl "".
                                if (TextUtils.isEmpty(categoryConfig.linkUrl) && TextUtils.isEmpty(categoryConfig.wechatLinkUrl)) {
                                    ARouterManage.openProductCategory(activity, categoryConfig.categoryId, categoryConfig.subCategoryId
                                            ?: 0)
                                } else {
                                    openCommonLink(activity, CommonLinkEntity(categoryConfig.linkUrl ?: "", null, categoryConfig.wechatLinkUrl, categoryConfig.wechatAppletId))
                                }
                            }
                        }
                    }
                }
            }

            HomeControllerType.HOME_COMPONENT_ONGOING_ORDER_TYPE -> {
                componentEntity?.run {
                    val ongoingOrderComponent = HomeOngoingOrderComponent(activity)
                    // The payload is cast to EleOrderProcessEntity with no runtime check. A fresh
                    // component object does the binding on each call.
                    ongoingOrderComponent.bindOngoingOrder(holder, this as BaseComponentEntity<EleOrderProcessEntity>)
                }
            }

            5 -> {
                componentEntity?.run {
                    val homeTypeCComponent = HomeTypeCComponent(activity)
                    // Same pattern as the ongoing-order row: the payload is cast to
                    // HomeTypeCBanner with no check, and a new component binds it.
                    homeTypeCComponent.loadData(holder, this as BaseComponentEntity<HomeTypeCBanner?>)
                }
            }

            HomeControllerType.HOME_COMPONENT_CAMPAIGN_TYPE -> {
                componentEntity?.run {
                    when (val campaignConfigs = componentEntity!!.data) {
                        is List<*> -> {
                            // bindCampaigns shows at most the first two entries of the list.
                            bindCampaigns(holder, campaignConfigs as List<CampaignConfig>)
                        }
                    }
                }
            }

            HomeControllerType.HOME_COMPONENT_NEARBYSHOP_TYPE -> {
                componentEntity?.run {
                    val homeNearbyShopComponent = HomeNearbyShopComponent(activity)
                    // No payload check happens here, and the whole entity is passed on.
                    homeNearbyShopComponent.bindHolder(holder, this)
                }
            }

            HomeControllerType.HOME_COMPONENT_MY_PRODUCT_TYPE -> {
                componentEntity?.run {
                    val homeMyProductComponent = HomeMyProductComponent(activity)
                    homeMyProductComponent.bind(holder, this)
                }
            }

            8 -> {
                // Unlike the other delegating branches, this one has no null check, so
                // componentEntity can reach bind as null.
                val homeProcessFaqComponent = HomeProcessFaqComponent(activity)
                homeProcessFaqComponent.bind(holder, componentEntity)
            }

            HomeControllerType.HOME_COMPONENT_SERVICE_FEATURE_TYPE -> {
                componentEntity?.run {
                    when (val serviceFeatureConfig = componentEntity!!.data) {
                        is ServiceFeatureConfig -> {
                            val promiseComponent = HomePromiseComponent(activity)
                            promiseComponent.loadData(holder, serviceFeatureConfig)
                        }
                        else -> {
                            // A payload that is not ServiceFeatureConfig hides cl_content, so a
                            // recycled holder does not keep showing the previous content.
                            holder.setVisible(R.id.cl_content, false)
                        }
                    }
                }
            }


            HomeControllerType.HOME_COMPONENT_BUSINESS_CONFIG -> {
                componentEntity?.run {
                    val businesses = componentEntity!!.data
                    if (businesses is List<*>) {
                        val businessConfigs = businesses as List<BusinessConfig>
                        // All three areas are hidden first because the holder may be recycled.
                        // Only the types found in the list below turn them back on. A list with
                        // neither TRADE_IN nor REPAIR leaves the whole area hidden.
                        holder.setVisible(R.id.ll_tradein_and_repair, false)
                        holder.setVisible(R.id.cl_trade_in, false)
                        holder.setVisible(R.id.cl_repair, false)
                        // Both listeners are attached even while their cards are hidden. They
                        // respond only once the matching card is shown.
                        holder.setOnClickListener(R.id.cl_trade_in) {
                            // 神策
                            SensorsDataUtil.trackClick(RecycleIndexActivity::class.java.name, "点击主业务入口换新", "首页")
                            openOfnChannel(activity)
                            // 埋点
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        holder.setOnClickListener(R.id.cl_repair) {
                            // 神策
                            SensorsDataUtil.trackClick(RecycleIndexActivity::class.java.name, "点击主业务入口维修", "首页")
                            ARouterRNManage.openRedeem(activity, null)
                            // 埋点
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        val tvTrade = holder.getView<TextView>(R.id.tv_trade)
                        val tvRepair = holder.getView<TextView>(R.id.tv_repair)
                        val ivTrade = holder.getView<ImageView>(R.id.iv_trade)
                        val ivRepair = holder.getView<ImageView>(R.id.iv_repair)
                        val ivTradeBg = holder.getView<ImageView>(R.id.iv_trade_bg)
                        val ivRepairBg = holder.getView<ImageView>(R.id.iv_repair_bg)
                        val tvTradeDetail = holder.getView<TextView>(R.id.tv_trade_detail)
                        // Entries are applied in list order, and each one sets the detail text's
                        // visibility. TRADE_IN makes it VISIBLE and REPAIR makes it INVISIBLE. So
                        // [TRADE_IN, REPAIR] ends with the detail hidden, while [REPAIR, TRADE_IN]
                        // ends with it shown. A repeated type is bound again over the earlier one,
                        // and any other type string is ignored.
                        for (businessConfig in businessConfigs) {
                            when (businessConfig.type) {
                                "TRADE_IN" -> {
                                    holder.setVisible(R.id.ll_tradein_and_repair, true)
                                    holder.setVisible(R.id.cl_trade_in, true)
                                    val tradeLayout = holder.getView<ConstraintLayout>(R.id.cl_trade_in)
                                    // 展示换新案件的说明
                                    tvTradeDetail.visibility = View.VISIBLE
                                    if (!TextUtils.isEmpty(businessConfig.backgroundImageUrl)) {
                                        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivTradeBg,
                                                businessConfig.backgroundImageUrl)
                                    }
                                    // The border color is applied only when it is non-empty, and
                                    // setBorderColor absorbs a value it cannot parse.
                                    if (!TextUtils.isEmpty(businessConfig.borderColor)) {
                                        setBorderColor(businessConfig.borderColor!!, tradeLayout)
                                    }
                                    bindBusinessConfig(businessConfig, tvTrade, ivTrade, tvTradeDetail)
                                }
                                "REPAIR" -> {
                                    // The show event is sent on every bind of a REPAIR entry, so
                                    // bringing the row back into view sends it again.
                                    SensorsDataUtil.trackEvent(RecycleIndexActivity::class.java.name, "show_repair", "首页")
                                    holder.setVisible(R.id.ll_tradein_and_repair, true)
                                    holder.setVisible(R.id.cl_repair, true)
                                    tvTradeDetail.visibility = View.INVISIBLE
                                    val cvRepairLayout = holder.getView<ConstraintLayout>(R.id.cl_repair)
                                    if (!TextUtils.isEmpty(businessConfig.backgroundImageUrl)) {
                                        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivRepairBg,
                                                businessConfig.backgroundImageUrl)
                                    }
                                    if (!TextUtils.isEmpty(businessConfig.borderColor)) {
                                        setBorderColor(businessConfig.borderColor!!, cvRepairLayout)
                                    }
                                    // REPAIR passes no detail view, so its subtitle is never
                                    // written.
                                    bindBusinessConfig(businessConfig, tvRepair, ivRepair, null)
                                }
                            }
                        }
                    }
                }
            }
            HomeControllerType.HOME_COMPONENT_CHARITY_TYPE -> {
                componentEntity?.run {
                    when (val charityConfig = componentEntity!!.data) {
                        is CharityConfig -> {
                            // The card is made visible only on a match. A payload of another class
                            // leaves the card as the layout or the last bind left it.
                            holder.setVisible(R.id.cl_charity, true)
                            val imageView = holder.getView<ImageView>(R.id.iv_iamge_charity)
                            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, charityConfig.imageUrl)
                            holder.setOnClickListener(R.id.cl_charity) {
                                openCommonLink(activity, CommonLinkEntity(charityConfig.linkUrl, null, charityConfig.wechatLinkUrl, charityConfig.wechatAppletId))
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }
                    }
                }
            }
            HomeControllerType.HOME_COMPONENT_CPMPANYINFO_TYPE -> {
                componentEntity?.run {
                    when (val companyConfig = componentEntity!!.data) {
                        is CompanyInfoConfig -> {
                            // Title, button text and subtitle are copied straight from the config,
                            // and a tap anywhere on the card opens its link.
                            holder.setVisible(R.id.cl_hykcz, true)
                            holder.setText(R.id.tv_title, companyConfig.title)
                            holder.setText(R.id.btn_more, companyConfig.moreText)
                            holder.setText(R.id.tv_sub_title, companyConfig.subTitle)
                            val imageView = holder.getView<ImageView>(R.id.iv_iamge)
                            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, companyConfig.imageUrl)
                            holder.setOnClickListener(R.id.cl_hykcz) {
                                openCommonLink(activity, CommonLinkEntity(companyConfig.linkUrl, null, companyConfig.wechatLinkUrl, companyConfig.wechatAppletId))
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }
                    }
                }
            }
            HomeControllerType.HOME_COMPONENT_AHS_VS_CONFIG -> {
                componentEntity?.run {
                    val userContent = componentEntity!!.data
                    // The payload here is the image URL itself, not a config object. A payload of
                    // any other type leaves the image untouched.
                    if(userContent is String){
                        val ivVs = holder.getView<ImageView>(R.id.iv_vs)
                        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivVs,userContent)
                    }
                }
            }
            HomeControllerType.HOME_COMPONENT_USER_EVALUATE -> {
                componentEntity?.run {
                    val userComponent = HomeCommentComponent(activity)
                    // No payload type is checked here, and the entity is passed on as
                    // BaseComponentEntity<Any>.
                    userComponent.bindComponent(holder, this as BaseComponentEntity<Any>)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Fills one business card. An empty title or image URL keeps the layout's defaults. The
     * subtitle is written unchanged, even when null, to the detail view if one is given. A
     * non-empty color tints both texts. The color must be a string Color.parseColor accepts, such
     * as #RRGGBB, because a rejected value throws here with nothing to catch it.
     */
    private fun bindBusinessConfig(businessConfig: BusinessConfig?,
                                   tvTrade: TextView,
                                   ivTrade: ImageView,
                                   tvTradeDetail: TextView?) {
        if (businessConfig != null) {
            if (!TextUtils.isEmpty(businessConfig.title)) {
                tvTrade.text = businessConfig.title
            }
            tvTradeDetail?.run {
                text = businessConfig.subTitle
            }
            if (!TextUtils.isEmpty(businessConfig.color)) {
                tvTrade.setTextColor(Color.parseColor(businessConfig.color))
                tvTradeDetail?.run {
                    setTextColor(Color.parseColor(businessConfig.color))
                }
            }
            if (!TextUtils.isEmpty(businessConfig.imageUrl)) {
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivTrade, businessConfig.imageUrl)
            }
        }
    }

    /**
     * A null link is ignored, so callers can pass optional commonLink fields directly.
     */
    private fun openCommonLink(activity: Activity, commonLink: CommonLinkEntity?) {
        if (commonLink != null) {
            ARouterManageKt.openCommonLink(activity, commonLink)
        }
    }

    /**
     * Resets the container and both halves to hidden. It then shows the left half for one or more
     * campaigns and the right half for two or more, and entries past index 1 are never shown. For
     * example, a null or empty list leaves rl_activity hidden, and three entries show only the
     * first two. Images load only for a non-empty URL, with icon_shop_default as both placeholder
     * and error image.
     */
    private fun bindCampaigns(holder: BaseViewHolder, campaigns: List<CampaignConfig?>?) {
        holder.setVisible(R.id.rl_activity, false)
        holder.setVisible(R.id.ll_right, false)
        holder.setVisible(R.id.ll_left, false)
        if (campaigns?.size?:0 > 0) {
            holder.setVisible(R.id.rl_activity, true)
            holder.setVisible(R.id.ll_left, true)
            holder.setText(R.id.tv_left_title, campaigns?.get(0)?.title ?: "")
            holder.setText(R.id.tv_left_subtitle, campaigns?.get(0)?.subTitle ?: "")
            if (!TextUtils.isEmpty(campaigns?.get(0)?.imageUrl)) {
                ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(holder.getView<ImageView?>(R.id.iv_left_image),
                        campaigns?.get(0)?.imageUrl, R.drawable.icon_shop_default, R.drawable.icon_shop_default)
            }
            if (!TextUtils.isEmpty(campaigns?.get(0)?.tagImageUrl)) {
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(holder.getView<ImageView?>(R.id.iv_left_title_gif), campaigns?.get(0)?.tagImageUrl)
            }
            // Campaign link URLs pass through CommonUtil.formatUrl before the entity is built,
            // unlike the top image, category, charity and company links.
            holder.setOnClickListener(R.id.ll_left) {
                openCommonLink(activity, CommonLinkEntity(CommonUtil.formatUrl(campaigns?.get(0)?.linkUrl),
                        null, campaigns?.get(0)?.wechatLinkUrl, campaigns?.get(0)?.wechatAppletId))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (campaigns?.size?:0 > 1) {
            holder.setVisible(R.id.ll_right, true)
            holder.setText(R.id.tv_right_title, campaigns?.get(1)?.title ?: "")
            holder.setText(R.id.tv_right_subtitle, campaigns?.get(1)?.subTitle ?: "")
            if (!TextUtils.isEmpty(campaigns?.get(1)?.imageUrl)) {
                ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(holder.getView<ImageView?>(R.id.iv_right_image),
                        campaigns?.get(1)?.imageUrl, R.drawable.icon_shop_default, R.drawable.icon_shop_default)
            }
            if (!TextUtils.isEmpty(campaigns?.get(1)?.tagImageUrl)) {
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(holder.getView<ImageView?>(R.id.iv_title_gif), campaigns?.get(1)?.tagImageUrl)
            }
            holder.setOnClickListener(R.id.ll_right) {
                openCommonLink(activity, CommonLinkEntity(CommonUtil.formatUrl(campaigns?.get(1)?.linkUrl),
                        null, campaigns?.get(1)?.wechatLinkUrl, campaigns?.get(1)?.wechatAppletId))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * The top background starts GONE and becomes visible only for a non-empty imageUrl, but its
     * click listener is set whenever topB exists. The carousel also starts GONE and is shown only
     * for a non-empty list, though it is configured for any non-null list. Indicator sizes are
     * converted from dp with Util.dp2px: 16 dp selected width, 4 dp normal width and spacing, and
     * a 2 dp radius.
     */
    private fun bindBanner(holder: BaseViewHolder, bannerNew: SectionABannerConfig) {
        val imageView = holder.getView<ImageView>(R.id.iv_banner_bg)
        imageView.visibility = View.GONE
        val topB = bannerNew.topB
        topB?.run {
            if (!TextUtils.isEmpty(topB.imageUrl)) {
                imageView.visibility = View.VISIBLE
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, topB.imageUrl)
            }
            imageView.setOnClickListener {
                openCommonLink(activity, topB.commonLink)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        val banner = holder.getView<Banner<*, *>>(R.id.banner)
        banner.visibility = View.GONE
        val bannerConfigs = bannerNew.bannerConfig
        bannerConfigs?.run {
            if (!bannerConfigs!!.isEmpty()) banner.visibility = View.VISIBLE
            // The activity is registered as the carousel's lifecycle observer, and a new
            // HomeBannerAdapter over bannerConfigs replaces the previous one on each bind.
            banner.addBannerLifecycleObserver(activity)
                    .setAdapter(HomeBannerAdapter(activity, bannerConfigs))
                    .setIndicator(RectangleIndicator(activity))
                    .setIndicatorSelectedWidth(Util.dp2px(activity, 16f))
                    .setIndicatorNormalWidth(Util.dp2px(activity, 4f))
                    .setIndicatorSelectedColorRes(R.color.white)
                    .setIndicatorNormalColorRes(R.color.color_bb)
                    .setIndicatorSpace(Util.dp2px(activity, 4f))
                    .setIndicatorRadius(Util.dp2px(activity, 2f))
                    .setOnBannerListener(OnBannerListener<HomeBannerConfig> { data, position ->
                        SensorsDataUtil.trackClickWithProperties(RecycleIndexActivity::class.java.name, "点击顶部banner_$$position",
                                "首页", Pair("ad_name", bannerConfigs[position].title),
                                Pair("position", position.toString() + ""))
                        // The URL goes through CommonUtil.formatUrl, then it is opened together
                        // with the entry's wechat link and applet id.
                        val linkUrl = CommonUtil.formatUrl(bannerConfigs[position].linkUrl)
                        openCommonLink(activity, CommonLinkEntity(linkUrl,
                                null, bannerConfigs[position].wechatLinkUrl, bannerConfigs[position].wechatAppletId))
                    })
        }
    }

    /**
     * Loads the rounded-border drawable, sets its fill color with GradientDrawable.setColor to the
     * parsed value, and uses it as the layout background. If the drawable is not a
     * GradientDrawable, or parseColor rejects the string, the exception is thrown inside the try
     * and only printed, and the background stays unchanged.
     */
    private fun setBorderColor(borderColor: String, layout: ConstraintLayout) {
        val layoutDrawable = ContextCompat.getDrawable(activity, R.drawable.border_radius_4dp_e4d8c0)
        try {
            (layoutDrawable as GradientDrawable).let {
                layoutDrawable.setColor(Color.parseColor(borderColor))
                layout.background = layoutDrawable
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

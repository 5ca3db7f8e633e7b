/*
 * Shows a home-page block with an optional banner carousel on the left and up to two images on the
 * right, and turns taps on any of them into either a link or a coupon claim. loadData hides the
 * whole block when the data is missing or both sides are empty, then sets up each side. Every tap
 * goes through onClick, which debounces and branches on linkType. For a coupon claim without a
 * login token, login is launched first, and the claim runs after success only if a token then
 * exists. onReceiveCoupon shows a loading indicator around the model call and, on success, sums
 * the claimed coupons into one number shown in a dialog.
 */
package qualador.aihuishouapp.recycle.homeModule.component

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.homeModule.activity.PreLoginActivity
import qualador.aihuishouapp.recycle.homeModule.adapter.AhsBannerImageAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeTypeCBanner
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity
import qualador.aihuishouapp.recycle.homeModule.model.HomeNewModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.dialogplus.listener.OnClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

/**
 * The activity is used for inflating views, the loading indicator, login and navigation; one
 * instance reuses a single model and a corner radius computed at construction.
 */
class HomeTypeCComponent(val mActivity: BaseCompatActivity) {
    private val homeModel = HomeNewModel()
    /**
     * Corner radius for the left banner: 10dp converted to pixels once.
     */
    private val bannerRadius = Util.dpToPx(mActivity, 10f)

    /**
     * Binds into a reused view holder, so visibility is set in both branches of each check,
     * overwriting what a previous bind left behind.
     */
    fun loadData(viewHolder: BaseViewHolder, baseHomeEntity: BaseComponentEntity<HomeTypeCBanner?>) {
        val data = baseHomeEntity.data
        if (data == null) {
            viewHolder.setVisible(R.id.cl_content, false)
            return
        }
        // Despite the names, these are emptiness flags: null means the list is absent, true means
        // it is empty, and both mean nothing to show. For example, leftConfig null with
        // rightConfig empty hides the block.
        val leftCount = data.leftConfig?.isEmpty()
        val rightCount = data.rightConfig?.isEmpty()
        if ((leftCount == null || leftCount) && (rightCount == null || rightCount)) {
            viewHolder.setVisible(R.id.cl_content, false)
            return
        }
        viewHolder.setVisible(R.id.cl_content, true)

        // The banner is fetched before the right side is set up because its visibility later
        // decides the right column's orientation.
        val bannerLeft = viewHolder.getView<Banner<HomeTypeCBanner.HomeTypeCBannerItem, AhsBannerImageAdapter.BannerViewHolder>>(R.id.bannerleft)

        if (leftCount == null || leftCount) {
            bannerLeft.visibility = View.GONE
        } else {
            BannerUtils.setBannerRound(bannerLeft, bannerRadius.toFloat())
            bannerLeft.visibility = View.VISIBLE
            // The emptiness check above ensures leftConfig is non-null here. The click listener
            // casts the tapped item back to HomeTypeCBannerItem and routes it to onClick.
            bannerLeft.setIndicator(RectangleIndicator(mActivity))
                    .setAdapter(object : AhsBannerImageAdapter<HomeTypeCBanner.HomeTypeCBannerItem>(data.leftConfig!!, 10) {
                        override fun onBindView(holder: BannerViewHolder, item: HomeTypeCBanner.HomeTypeCBannerItem, position: Int, size: Int) {
                            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(holder.imageView, item.imageUrl)
                        }
                    })
                    .setOnBannerListener { any, position ->
                        onClick(any as HomeTypeCBanner.HomeTypeCBannerItem)
                    }
        }

        val llRight = viewHolder.getView<LinearLayout>(R.id.ll_right)
        if (rightCount == null || rightCount) {
            // INVISIBLE rather than GONE keeps the right column's space reserved in the layout.
            llRight.visibility = View.INVISIBLE
        } else {
            llRight.visibility = View.VISIBLE
        }
        data.rightConfig?.let { rightConfig ->
            // Right images sit side by side when the left banner is hidden, stacked otherwise
            if (bannerLeft.visibility != View.VISIBLE) {
                llRight.orientation = LinearLayout.HORIZONTAL
            } else {
                llRight.orientation = LinearLayout.VERTICAL
            }
            // Only the first two entries are shown; any further entries are ignored.
            if (rightConfig.size > 0) {
                val ivTop = viewHolder.getView<ImageView>(R.id.iv_top)
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivTop, rightConfig[0].imageUrl)
                ivTop.setOnClickListener {
                    onClick(rightConfig[0])
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            val ivBottom = viewHolder.getView<ImageView>(R.id.iv_bottom)
            if (rightConfig.size > 1) {
                ivBottom.visibility = View.VISIBLE
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivBottom, rightConfig[1].imageUrl)
                ivBottom.setOnClickListener {
                    onClick(rightConfig[1])
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                // With a single entry, the bottom image stays invisible but keeps its slot.
                ivBottom.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Taps inside isFastClick's window are dropped. linkType 1 opens commonLink, 2 claims
     * promotionPackageCode (skipped when it is null), and any other value does nothing.
     */
    private fun onClick(item: HomeTypeCBanner.HomeTypeCBannerItem) {
        if (CommonUtil.isFastClick()) {
            return
        }
        when (item.linkType) {
            1 -> ARouterManageKt.openCommonLink(mActivity, item.commonLink)
            2 ->
                item.promotionPackageCode?.let {
                    val token = UserUtils.getToken()
                    if (token == null || token.isEmpty()) {
                        PreLoginActivity.launchLogin(mActivity, object : PreLoginActivity.LoginCallback {
                            override fun onLoginSuccess() {
                                // The token is read again after login, so the claim only runs once
                                // a token actually exists.
                                val token = UserUtils.getToken()
                                if (token == null || token.isEmpty()) {
                                    return
                                }
                                onReceiveCoupon(it)
                            }
                        })
                    } else {
                        onReceiveCoupon(it)
                    }

                }
        }
    }

    private fun onReceiveCoupon(code: String) {
        mActivity.showLoading()
        homeModel.receiveCouponByCode(code)
                .doAfterTerminate {
                    mActivity.hideLoading()
                }
                .subscribe({
                    val promotions: List<MachineCouponEntity>? = it.data?.promotions
                    if (promotions != null && !promotions.isEmpty()) {
                        // Prices are in cents; percentage coupons and award code 20003 count their max award
                        val matchCount = promotions.sumBy { if (it.percent > 0 || "20003" == it.awardCode) it.maxAwardPrice / 100 else it.price / 100 }
                        showCouponDialog(matchCount)
                    }
                }, {
                    // Only ApiException errors show a toast, using their message or the fallback
                    // text; other errors pass silently.
                    if (it is ApiException) {
                        ToastKt.showLongIfPresent(it.message ?: "领取失败")
                    }
                })
    }

    private fun showCouponDialog(matchCount: Int) {
        // The result can arrive after the activity has started finishing, and then no dialog is
        // shown.
        if (mActivity.isFinishing) {
            return
        }
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_home_type_c_receive_coupon_succ_layout, null)
        inflate.findViewById<TextView>(R.id.tv_coupon_price).text = matchCount.toString()
        // Any click in the dialog dismisses it; only the view with id btn also opens the coupon
        // list.
        DialogUtils.createDialog(mActivity, inflate, true, true, Gravity.CENTER, OnClickListener { dialog, view ->
            if (view.id == R.id.btn) {
                ARouterRNManage.openCouponList(mActivity)
            }
            dialog.dismiss()
        }, null).apply {
            show()
        }
    }
}

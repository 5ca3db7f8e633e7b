/*
 * Fills a home-screen "my product" card in a BaseViewHolder from an EleMachineEntity. If the
 * component entity has no data yet, it fetches the entity through HomeNewModel and stores it back
 * on the component entity. bindMyProduct first hides every section of the card, then shows either
 * the coupon and empty-machine area (loadNoMachineData) or the machine area (bindMachineDetail).
 * In both cases it asks for business promotions to fill a ViewFlipper. Click handlers navigate
 * through ARouterManage, MachineListActivity or MachineCouponActivity, sending the user to one-key
 * login first when UserUtils has no token. Claiming coupons goes through MachineCouponModel and
 * posts ShopOrderEvent on success.
 */
package qualador.aihuishouapp.recycle.homeModule.component

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.coupon.MachineCouponActivity
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt
import qualador.aihuishouapp.recycle.entity.intentdata.CouponListIntentData
import qualador.aihuishouapp.recycle.events.MachineRefreshEvent
import qualador.aihuishouapp.recycle.events.ShopOrderEvent
import qualador.aihuishouapp.recycle.homeModule.activity.MachineListActivity
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleMachineEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeBusinessPromotionEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeMyProductCoupon
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeMyProductDetail
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity
import qualador.aihuishouapp.recycle.homeModule.model.HomeNewModel
import qualador.aihuishouapp.recycle.homeModule.model.MachineCouponModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.qualador.commonlibrary.base.BaseActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

/**
 * 我的机器
 */
class HomeMyProductComponent(val activity: Activity) {
    /**
     * Used only by receiveCoupon to claim the coupon packages listed on the card.
     */
    private val couponModel = MachineCouponModel()
    /**
     * Serves both the card data request and the business promotion request.
     */
    private val homeModel = HomeNewModel()

    /**
     * Binds from the cached data when it exists and requests it otherwise.
     */
    fun bind(viewHolder: BaseViewHolder, baseHomeEntity: BaseComponentEntity<*>) {
        //获取我的机器数据
        baseHomeEntity.data?.let {
            // If data is non-null but not an EleMachineEntity, this if yields Unit rather than
            // null, so the elvis branch is skipped and the card is left as it was, with no request
            // made.
            if (it is EleMachineEntity) {
                bindMyProduct(viewHolder, it)
            }
        } ?: run {
            // Runs only when data is null, for example on the first bind of this component entity.
            requestMyProduct(viewHolder, baseHomeEntity)
        }
    }

    /**
     * 获取我的机器数据
     */
    private fun requestMyProduct(holder: BaseViewHolder, baseHomeEntity: BaseComponentEntity<*>) {
        val application = AppApplication.get()
        val locationCode = application.locationCode
        // On success the result is written into baseHomeEntity.data before binding, so a later
        // bind of the same entity takes the cached path and makes no second request.
        homeModel.getMyProduct(locationCode)
            .subscribe({
                (baseHomeEntity as BaseComponentEntity<EleMachineEntity>).data = it
                bindMyProduct(holder, it)
            }, {
                // A failed request hides the whole card.
                holder.setVisible(R.id.rl_my_product, false)
            })
    }

    /**
     * 绑定我的机器数据
     */
    private fun bindMyProduct(holder: BaseViewHolder, entity: EleMachineEntity?) {
        // A null entity leaves every view unchanged, including its earlier visibility.
        entity?.run {
            holder.setVisible(R.id.rl_my_product, true)
            // All sections are hidden first because the holder may be rebound, and each branch
            // below shows only the sections it fills.
            holder.setVisible(R.id.rl_no_machine_and_coupon, false)
            holder.setVisible(R.id.group_coupon, false)
            holder.setVisible(R.id.cl_machine_info, false)
            // A missing detail, or a detail whose productId is null, falls back to the no-machine
            // layout and requests promotions with no product or price.
            myProductDetail?.let { machineDetail ->
                if (machineDetail.productId == null) {
                    loadNoMachineData(holder, myProductCoupon)
                    //获取促销入口信息
                    getBusinessPromotion(holder)
                } else {
                    //发送机器刷新事件
                    EventBus.getDefault().post(
                        MachineRefreshEvent(
                            MachineRefreshEvent.REFRESH_MACHINE_COUPON,
                            machineDetail
                        )
                    )
                    //绑定数据
                    bindMachineDetail(holder, machineDetail)
                    // An expired phone that is not this device requests promotions without a
                    // price; any other machine passes inquiryPrice, which getBusinessPromotion
                    // sends only when it is positive.
                    if (machineDetail.isExpire && !machineDetail.isSelfPhone) {
                        //已过有效期的他人手机，查询促销活动
                        getBusinessPromotion(holder, machineDetail.productId, null)
                    } else {
                        //其他机器，查询促销活动
                        getBusinessPromotion(
                            holder,
                            machineDetail.productId,
                            machineDetail.inquiryPrice
                        )
                    }
                }
            } ?: run {
                // Same handling as a detail without a productId.
                loadNoMachineData(holder, myProductCoupon)
                //获取促销入口信息
                getBusinessPromotion(holder)
            }
        }
    }

    /**
     * 加载无机器时的优惠券数据
     */
    private fun loadNoMachineData(holder: BaseViewHolder, coupon: HomeMyProductCoupon?) {
        //查询是否是有优惠卷
        if (coupon == null || (coupon.receivableCouponCount <= 0 && coupon.userCouponCount <= 0)) {
            // Reached when coupon is null or both counts are zero or below; tapping then opens the
            // product category page.
            holder.setVisible(R.id.rl_no_machine_and_coupon, true)
            holder.setOnClickListener(R.id.rl_no_machine_and_coupon) {
                ARouterManage.openProductCategory(activity)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            // Holds package codes only when the receivable branch runs; in the user-coupon branch
            // it stays empty.
            val receivableList: MutableList<String> = ArrayList()
            // Receivable coupons take priority: with receivableCouponCount 2 and userCouponCount
            // 3, the button gets the claim label and the title shows 2.
            if (coupon.receivableCouponCount > 0) {
                holder.setText(R.id.btn_use_coupon, "\u4e00\u952e\u9886\u53d6")
                holder.setText(R.id.tv_coupon_title, "\u60a8\u6709${coupon.receivableCouponCount}\u5f20\u53ef\u9886\u5238 \u6700\u9ad8\u52a0\u4ef7\uff1a")
                coupon.receivableCouponList?.forEach {
                    receivableList.add(it)
                }
            } else if (coupon.userCouponCount > 0) {
                holder.setText(R.id.btn_use_coupon, "\u7528\u5238\u56de\u6536")
                holder.setText(R.id.tv_coupon_title, "\u60a8\u6709${coupon.userCouponCount}\u5f20\u53ef\u7528\u5238 \u6700\u9ad8\u52a0\u4ef7\uff1a")
            }

            holder.setVisible(R.id.group_coupon, true)
            holder.setText(R.id.tv_coupon_price, coupon.couponPrice.toString())
            holder.setText(R.id.tv_coupon_max, "\u6ee1${coupon.couponCondition}\u53ef\u7528")

            holder.setOnClickListener(R.id.btn_use_coupon) {
                //查看按钮文案
                val btnUseCoupon = holder.getView<TextView>(R.id.btn_use_coupon)
                // The handler picks its action by reading the button text back and comparing it to
                // the literal set at the userCouponCount branch, so the two strings must stay
                // identical.
                if ("\u7528\u5238\u56de\u6536" == btnUseCoupon.text.toString()) {
                    ARouterManage.openProductCategory(activity)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                } else {
                    //领取优惠卷
                    if (TextUtils.isEmpty(UserUtils.getToken())) {
                        //未登录，先登录
                        ARouterManage.openOneKeyLogin(activity, 4, "", null)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    } else {
                        // receiveCoupon checks the token and the code list again, so an empty
                        // receivableList makes this tap do nothing beyond tracking.
                        receiveCoupon(receivableList)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
        }
    }

    /**
     * 绑定我的手机数据
     */
    private fun bindMachineDetail(holder: BaseViewHolder, machineDetail: HomeMyProductDetail) {
        // Sub-sections are hidden next and then re-shown below according to the expiry state and
        // the coupon.
        holder.setVisible(R.id.cl_machine_info, true)
        //本机标签
        holder.setVisible(R.id.tv_my_product_tag, machineDetail.isSelfPhone)

        holder.setVisible(R.id.tv_price_explain, false)
        holder.setVisible(R.id.rl_not_expire, false)
        holder.setVisible(R.id.ll_coupon, false)

        //绑定产品名称
        holder.setText(R.id.tv_product_name, machineDetail.productName ?: "")
        //绑定图片
        val view = holder.getView<ImageView>(R.id.iv_product)
        ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(
            view, machineDetail.productImage,
            R.drawable.icon_my_machine_empty_img,
            R.drawable.icon_my_machine_empty_img
        )
        //绑定更换手机数量
        if (machineDetail.count > 1) {
            // With count 3 the label gets "(3)" appended; a count of 1 or less shows the bare
            // label.
            holder.setText(R.id.tv_product_num, "\u66f4\u6362(${machineDetail.count})")
        } else {
            holder.setText(R.id.tv_product_num, "\u66f4\u6362")
        }

        holder.setOnClickListener(R.id.iv_product) {
            //跳转到我的机器列表
            MachineListActivity.start(activity)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        holder.setOnClickListener(R.id.ll_product_top) {
            //跳转到我的机器列表
            MachineListActivity.start(activity)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Expired machines, the device's own phone, and machines without an inquiryKey all open
        // the price property page; only an unexpired phone that is not this device and has an
        // inquiryKey opens recycling. The button labels below follow the same conditions.
        holder.setOnClickListener(R.id.btn_recycle) {
            if (machineDetail.isExpire) {
                //跳转到估价
                ARouterManage.openPriceProperty(activity, machineDetail.productId.toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            } else {
                if (machineDetail.isSelfPhone || TextUtils.isEmpty(machineDetail.inquiryKey)) {
                    //跳转到估价
                    ARouterManage.openPriceProperty(activity, machineDetail.productId.toString())
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                } else {
                    //跳转到回收
                    ARouterManage.openRecycle(
                        activity,
                        machineDetail.inquiryKey,
                        machineDetail.productId.toString(),
                        machineDetail.environmentalRecycling
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        // The price block only appears for unexpired machines; expired ones show the price
        // explanation instead.
        if (machineDetail.isExpire) {
            //已过有效期
            holder.setVisible(R.id.tv_price_explain, true)
            holder.setText(R.id.btn_recycle, "\u53bb\u4f30\u4ef7")
        } else {
            holder.setVisible(R.id.rl_not_expire, true)
            // The shown price includes the coupon: inquiryPrice 500 with couponPrice 30 displays
            // 530, and the coupon label shows 30.
            if (machineDetail.couponPrice > 0) {
                holder.setVisible(R.id.ll_coupon, true)
                holder.setText(
                    R.id.tv_product_price,
                    (machineDetail.inquiryPrice + machineDetail.couponPrice).toString()
                )
                holder.setText(R.id.tv_coupon_name, "\u542b\u52a0\u4ef7\u5238\u00a5${machineDetail.couponPrice}")
            } else {
                holder.setText(R.id.tv_product_price, machineDetail.inquiryPrice.toString())
            }

            if (machineDetail.isSelfPhone || TextUtils.isEmpty(machineDetail.inquiryKey)) {
                holder.setText(R.id.btn_recycle, "\u53bb\u4f30\u4ef7")
                holder.setText(R.id.tv_product_price_max, "\u6700\u9ad8 \u00a5")
            } else {
                holder.setText(R.id.btn_recycle, "\u53bb\u6362\u94b1")
                holder.setText(R.id.tv_product_price_max, "\u9884\u4f30 \u00a5")
            }
            // The listener is attached for every unexpired machine, but ll_coupon is visible only
            // when couponPrice is above zero.
            holder.setOnClickListener(R.id.ll_coupon) {
                //跳转机器优惠券页
                val data = CouponListIntentData(
                    machineDetail.inquiryKey, machineDetail.productId,
                    machineDetail.productName, machineDetail.isSelfPhone
                )
                // Without a token, login is opened with the MachineCouponActivity route path and a
                // bundle holding the intent data under "product_entity".
                if (TextUtils.isEmpty(UserUtils.getToken())) {
                    //未登录，先登录
                    val bundle: Bundle = Bundle().apply {
                        putParcelable("product_entity", data)
                    }
                    ARouterManage.openOneKeyLogin(
                        activity, 4,
                        "/homemodule/MachineCouponActivity", bundle
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                } else {
                    MachineCouponActivity.start(activity, data)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }


    /**
     * 领取优惠卷
     */
    private fun receiveCoupon(codeList: MutableList<String>) {
        // Nothing happens when there are no codes or no token.
        if (Util.isEmpty(codeList)) return
        if (TextUtils.isEmpty(UserUtils.getToken())) return

        val map: MutableMap<String, Any> = HashMap()
        map.put("packageCodeList", codeList)
        // The claim runs only when the activity is a BaseActivity; in any other activity it is
        // skipped silently.
        val baseActivity = activity as? BaseActivity
        baseActivity?.run {
            showLoading()
            couponModel.receiveMachineCoupon(this, codeList).subscribe({
                // An empty result list is reported as a failed claim with a toast.
                if (Util.isEmpty(it!!.data)) {
                    ToastUtils.show(activity, "\u9886\u53d6\u5931\u8d25,\u8bf7\u91cd\u8bd5")
                } else {
                    val couponList: MutableList<MachineCouponEntity> = ArrayList()
                    // The promotions of every returned entity are merged into one list, and
                    // entities with empty promotions are skipped.
                    it.data?.forEach { receiveEntity ->
                        if (!Util.isEmpty(receiveEntity.promotions)) {
                            couponList.addAll(receiveEntity.promotions!!)
                        }
                    }
                    // The dialog is skipped when the activity is finishing, so that no window is
                    // attached to a closing activity.
                    if (!activity.isFinishing) {
                        DialogUtils.createReceiveCouponDialog(activity, couponList).show()
                    }
                    //刷新数据
                    EventBus.getDefault().post(ShopOrderEvent("refresh"))
                }
            }, {
            })
        }

    }

    /**
     * 获取商家活动信息
     */
    private fun getBusinessPromotion(holder: BaseViewHolder, productId: Int? = null, cmdPrice: Int? = null) {
        // A null or non-positive price is sent as null: 0 becomes null, while 800 is sent as 800.
        var cmdPriceRes:Int? = null
        if(cmdPrice != null && cmdPrice > 0){
            cmdPriceRes = cmdPrice
        }
        // A null response or empty data hides the promotion block.
        homeModel.getHomeBusinessPromotion(productId,cmdPriceRes).subscribe({
            if (it?.data.isNullOrEmpty()) {
                holder.setVisible(R.id.include_promotion, false)
            } else {
                holder.setVisible(R.id.include_promotion, true)
                val viewFlipper = holder.getView<ViewFlipper>(R.id.viewFlipper)
                // Old items are removed first, because a rebind would otherwise add duplicate
                // items to the flipper.
                viewFlipper.removeAllViews()
                it?.data?.forEach {
                    viewFlipper.addView(addViewFlipperItem(activity, it))
                }
                // Flipping runs only with two or more items; a single item stays still.
                if (viewFlipper.childCount > 1) {
                    viewFlipper.startFlipping()
                } else {
                    viewFlipper.stopFlipping()
                }
            }
        }, {
            // A failed request hides the promotion block, the same as an empty result.
            holder.setVisible(R.id.include_promotion, false)
        })
    }

    /**
     * 创建商家活动滚动条目
     */
    private fun addViewFlipperItem(
        activity: Activity,
        data: HomeBusinessPromotionEntity
    ): View {
        // The view is inflated without a parent because the ViewFlipper adds it afterwards, so the
        // root layout parameters from XML are not applied.
        val itemView = LayoutInflater.from(activity)
            .inflate(R.layout.component_my_product_scroll_item, null)
        // The title id comes from the common library's R class, while the description id comes
        // from the app's R.
        val tvTitle = itemView.findViewById<TextView>(com.qualador.commonlibrary.R.id.tv_title)
        tvTitle.text = data.title ?: ""
        val tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)
        tvDesc.text = data.subtitle ?: ""
        itemView.setOnClickListener {
            // The link URL may be null and is passed to jumpTargetByUrl as it is.
            ARouterManageKt.jumpTargetByUrl(activity, data.link?.linkUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return itemView
    }
}

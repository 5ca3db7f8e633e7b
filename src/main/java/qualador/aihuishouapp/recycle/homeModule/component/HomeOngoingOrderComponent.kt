/*
 * Binds the home screen's ongoing-order card for a logged-in user, using order data already
 * attached to the component entity or fetching it through SosRequestViewModel. If the data holds a
 * completed recycle order, the card shows a rating and share panel. Otherwise the recycle,
 * trade-in and repair lists are merged into one banner, and each row's title decides which detail
 * page a click opens. Gift data, FAQ config and the rating dialog are kept in fields, and later
 * clicks and async results share them. Finishing a rating clears the task id and rebinds with
 * fresh server data.
 */
package qualador.aihuishouapp.recycle.homeModule.component

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.dialog.RatingDialog
import qualador.aihuishouapp.recycle.homeModule.adapter.HomeProgressOrderAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.CommentInfo
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.common.HomeControllerType
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOrderProcessEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.ProcessingOrderEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.UserGiftResult
import qualador.aihuishouapp.recycle.homeModule.viewModel.SosRequestViewModel
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort

import android.app.Activity
import android.view.View

import com.qualador.c2b.widget.ExRatingBar
import com.qualador.commonlibrary.utils.LogUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

import java.util.ArrayList
import java.util.HashMap

class HomeOngoingOrderComponent(val activity: BaseCompatActivity) {

    /**
     * Set only when the gift status is 1 or 2; while it is null, coupon and campaign taps do
     * nothing.
     */
    private var userGiftResult: UserGiftResult? = null
    /**
     * Cached after the first successful config fetch so later FAQ taps skip the request.
     */
    private var faq: CommonConfigEntity.Faq? = null
    private val sosRequestViewModel: SosRequestViewModel = SosRequestViewModel(activity)
    /**
     * One list reused across binds; the adapter wraps this same list, so gift updates written into
     * its items show up on notifyDataSetChanged.
     */
    private val processingOrders: ArrayList<ProcessingOrderEntity> = ArrayList()
    private var adapter: HomeProgressOrderAdapter? = null
    /**
     * Kept so the rating bar listener can ignore changes while the dialog is visible.
     */
    private var ratingDialog: RatingDialog? = null

    /**
     * Shared fallback for a logged-out user, an empty response and a failed request.
     */
    private fun hideOrderViews(viewHolder: BaseViewHolder) {
        viewHolder.setVisible(R.id.cl_shop_order_item, false)
        viewHolder.setVisible(R.id.rating_shaidan, false)
    }

    /**
     * A fetched result is written back into baseHomeEntity.data, so a later bind of the same
     * entity skips the request. Passing an entity with null data forces a fetch, which is how the
     * rating-completion path refreshes the card.
     */
    fun bindOngoingOrder(viewHolder: BaseViewHolder, baseHomeEntity: BaseComponentEntity<EleOrderProcessEntity>) {
        if (!UserUtils.isLogin()) {
            hideOrderViews(viewHolder)
            return
        }
        val data = baseHomeEntity.data
        // The type check also rejects null, so a missing payload falls through to the fetch.
        if (data is EleOrderProcessEntity) {
            displayOngoingOrder(viewHolder, data)
        } else {
            sosRequestViewModel.getOrderProcess()
                .subscribe({
                    if (it.data != null) {
                        baseHomeEntity.data = it.data
                        displayOngoingOrder(viewHolder, it.data)
                    } else {
                        hideOrderViews(viewHolder)
                    }
                }, {
                    hideOrderViews(viewHolder)
                })
        }
    }

    private fun displayOngoingOrder(viewHolder: BaseViewHolder, orderProcess: EleOrderProcessEntity) {
        // Tracked on every display, including binds served from cached data.
        SensorsDataUtil.trackEvent(RecycleIndexActivity::class.java.name, "show_ongoing_order", "首页")
        // A completed order takes precedence, and the processing lists are then ignored.
        if (orderProcess.recycleCompletedOrder != null) {
            displayRatingOrShaidan(viewHolder, orderProcess.recycleCompletedOrder!!)
        } else {
            displayNormalOrder(viewHolder, orderProcess)
        }
    }

    private fun displayNormalOrder(viewHolder: BaseViewHolder, orderProcess: EleOrderProcessEntity) {
        viewHolder.setVisible(R.id.rating_shaidan, false)
        // The list outlives each bind, so without clearing it a rebind would duplicate orders.
        processingOrders.clear()
        val recycleProcessingOrderList = orderProcess.recycleProcessingOrderList
        // Gifts are requested only when there is at least one recycle order. The response arrives
        // later and patches items already in processingOrders. For example, 2 recycle orders and 1
        // repair order give 3 banner items, in the order recycle, trade-in, repair.
        if (!recycleProcessingOrderList.isNullOrEmpty()) {
            getActivityData()
        }
        recycleProcessingOrderList?.forEach { it.orderTitle = "回收订单" }
        recycleProcessingOrderList?.let { processingOrders.addAll(it) }
        orderProcess.tradeInProcessingOrderList?.forEach { it.orderTitle = "以旧换新订单" }
        orderProcess.tradeInProcessingOrderList?.let { processingOrders.addAll(it) }
        orderProcess.repairProcessingOrderList?.forEach { it.orderTitle = "维修订单" }
        orderProcess.repairProcessingOrderList?.let { processingOrders.addAll(it) }

        // The card is hidden when all three lists are null or empty.
        viewHolder.setVisible(R.id.cl_shop_order_item, processingOrders.isNotEmpty())
        val banner = viewHolder.getView<Banner<ProcessingOrderEntity, HomeProgressOrderAdapter>>(R.id.banner_order_progress)
        // A new adapter is built on every call; gift responses notify whichever adapter is current
        // when they arrive.
        adapter = HomeProgressOrderAdapter(activity, processingOrders)
        adapter?.let {
            banner.addBannerLifecycleObserver(activity)
                .setAdapter(it)
                .setIndicator(RectangleIndicator(activity))
            banner.setOnBannerListener(object : OnBannerListener<ProcessingOrderEntity> {
                override fun OnBannerClick(data: ProcessingOrderEntity, position: Int) {
                    // Routing depends on the titles set above, so changing a title string without
                    // changing its branch here leaves that order type with no click action.
                    when (data.orderTitle) {
                        "回收订单" -> ARouterRNManage.openOrderDetail(activity, data.orderNo)
                        "维修订单" -> ARouterRNManage.openNbsOrderDetail(activity, data.orderNo)
                        "以旧换新订单" -> ARouterRNManage.openNewProductOrderDetail(activity, data.orderNo)
                    }
                }
            })

            it.setOnItemViewClickListener(object : HomeProgressOrderAdapter.OnItemViewClickListener {
                override fun onItemViewClick(view: View, entity: ProcessingOrderEntity?) {
                    when (view.id) {
                        R.id.tv_price_explain -> onFaqClick()
                        R.id.tv_get_coupon -> {
                            // Passes the tapped row's order number, which may be null.
                            userGiftResult?.let { receiveUserGift(activity, it, entity?.orderNo) }
                        }
                        R.id.tv_campaign_content -> {
                            // A null description is shown as empty rules text.
                            userGiftResult?.let { showActivityRules(activity, it.desc ?: "") }
                        }
                    }
                }
            })
        }
    }

    private fun displayRatingOrShaidan(viewHolder: BaseViewHolder, processingOrder: ProcessingOrderEntity) {
        // Shows only the completed-order panel; tapping the status area opens the recycle order
        // detail.
        viewHolder.setVisible(R.id.rating_shaidan, true)
        viewHolder.setVisible(R.id.cl_shop_order_item, false)
        viewHolder.setOnClickListener(R.id.cl_order_status) {
            ARouterRNManage.openOrderDetail(activity, processingOrder.orderNo)
        }
        viewHolder.setText(R.id.tv_product_name1, "${processingOrder.productName} ")
        // The amount is formatted with FloatUtils.formatTrimmed and prefixed by a space and a yuan
        // sign.
        viewHolder.setText(R.id.tv_product_price1, " ¥" + FloatUtils.formatTrimmed(processingOrder.amount))

        // The rating row appears only while a taskId exists; completion clears it, so the rebind
        // hides the row.
        val showRating = !processingOrder.taskId.isNullOrEmpty()
        viewHolder.setVisible(R.id.tv_rating, showRating)
        viewHolder.setVisible(R.id.ratingBar, showRating)
        if (showRating) {
            // Resets any earlier star count; the listener reacts only to ratings above zero.
            viewHolder.getView<ExRatingBar>(R.id.ratingBar).rating = 0F
            viewHolder.getView<ExRatingBar>(R.id.ratingBar).setOnRatingChangeListener(
                ExRatingBar.OnRatingChangeListener { ratingBar, rating ->
                    if (ratingDialog?.isVisible == true) return@OnRatingChangeListener
                    if (rating > 0) {
                        showRatingDialog(viewHolder, processingOrder, ratingBar, rating)
                    }
                }
            )
        }

        // The share panel's visibility and click both depend on shareOrder, which opens its URL.
        viewHolder.setVisible(R.id.ll_coupon, processingOrder.shareOrder != null)
        if (processingOrder.shareOrder != null) {
            viewHolder.setText(R.id.tv_campaign_content1, processingOrder.shareOrder!!.shareOrderTitle + " " +
                    activity.resources.getString(R.string.evaluation_shaidan_tips)
            )
            viewHolder.getView<View>(R.id.ll_coupon).setOnClickListener {
                CommonUtil.openUrl(activity, processingOrder.shareOrder!!.shareOrderUrl)
            }
        }
    }

    /**
     * Loading is shown before the comment request and hidden on both outcomes. An unsuccessful
     * response opens no dialog.
     */
    private fun showRatingDialog(viewHolder: BaseViewHolder, processingOrder: ProcessingOrderEntity, ratingBar: ExRatingBar, rating: Float) {
        if (processingOrder.taskId.isNullOrEmpty()) return
        activity.showLoading()
        sosRequestViewModel.getOrderComment(processingOrder.recycleOrderNo, 1, processingOrder.taskId)
            .subscribe({
                activity.hideLoading()
                if (it.isSuccessful) {
                    ratingDialog = RatingDialog.newInstance(rating, it.data.tags as ArrayList<CommentInfo.Tag>, processingOrder.taskId
                        ?: "")
                    // Star changes made inside the dialog are copied back to the card's rating
                    // bar.
                    ratingDialog?.setOnRatingChanged {
                        ratingBar.rating = it
                    }
                    ratingDialog?.setOnCompleted {
                        // The taskId is cleared before rebinding so the refreshed card cannot
                        // offer a second rating for this order. The null entity data forces a new
                        // server fetch.
                        processingOrder.taskId = null
                        val baseEntity = BaseComponentEntity<EleOrderProcessEntity>(HomeControllerType.HOME_COMPONENT_ONGOING_ORDER_TYPE, null)
                        bindOngoingOrder(viewHolder, baseEntity)
                        // After rating, the share page opens if the order offers one.
                        if (processingOrder.shareOrder != null) {
                            CommonUtil.openUrl(activity, processingOrder.shareOrder!!.shareOrderUrl)
                        }
                    }
                    ratingDialog?.showDialog(activity)
                }
            }, {
                activity.hideLoading()
                LogUtil.e("ServerException", "showRatingDialog: $it")
            })
    }

    /**
     * Only statuses 1 or 2 are accepted; any other status leaves the previous userGiftResult in
     * place. Every row gets the same object, so a later status change appears on all rows.
     */
    private fun getActivityData() {
        sosRequestViewModel.getUserGifts()
            .subscribe({
                if (it.data?.status == 1 || it.data?.status == 2) {
                    userGiftResult = it.data
                    SensorsDataUtil.trackEvent(RecycleIndexActivity::class.java.name, "show_free_tiemo", "首页")
                    processingOrders.forEach {
                        it.userGiftResult = userGiftResult
                    }
                    adapter?.notifyDataSetChanged()
                }
            }, {

            })
    }

    /**
     * The map may hold a null order number before it is cast for the request. The click is tracked
     * at once on every tap, whatever the outcome. A response with null data shows nothing.
     */
    private fun receiveUserGift(activity: Activity, userGift: UserGiftResult, orderNo: String?) {
        val params = HashMap<String, Any?>()
        params["orderNo"] = orderNo
        params["scene"] = userGift.scene
        sosRequestViewModel.receiveUserGift(params as HashMap<String, Any>)
            .subscribe({
                it.data?.let {
                    if (it.receiveStatus == 1) {
                        DialogUtils.createMessageDialog(activity, "领取成功", it.message, "我知道了").show()
                        // Status 2 is written to the shared gift object, so every row reflects the
                        // claim after the refresh.
                        userGift.status = 2
                        adapter?.notifyDataSetChanged()
                    } else {
                        showShort("领取失败，请重试")
                    }
                }
            }, {
                ToastUtils.showError(activity, it)
            })
        SensorsDataUtil.trackClick(RecycleIndexActivity::class.java.name, "领取免费贴膜", "首页")
    }

    /**
     * A cached FAQ returns early. Otherwise the app config is fetched and saved globally, and the
     * price-description entry is cached. If that key is absent, faq stays null, nothing is shown,
     * and the next tap fetches again.
     */
    private fun onFaqClick() {
        faq?.let {
            showFaqDialog(activity, it)
            return
        }
        sosRequestViewModel.getAppConfig().subscribe({ result ->
            result.data?.let {
                CommonConfigUtil.saveCommonConfig(it)
                faq = it.getEntityByKey("inquiryPriceDescription")
                showFaqDialog(activity, faq)
            }
        }, {})
    }

    private fun showFaqDialog(activity: Activity, faq: CommonConfigEntity.Faq?) {
        // Guards the fetch path, where the config may lack the entry.
        if (faq == null) return
        DialogUtils.createTitleDialog(activity, faq.desc, faq.comment).show()
    }

    /**
     * Shows the gift description as rules text in a message dialog.
     */
    private fun showActivityRules(activity: Activity, rules: String) {
        DialogUtils.createMessageDialog(activity, "活动规则", rules, "我知道了").show()
    }
}

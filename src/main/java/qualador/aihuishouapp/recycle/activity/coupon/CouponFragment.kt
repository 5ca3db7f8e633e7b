/*
 * Shows a coupon list that loads page by page, filtered by a type and a status read from the
 * fragment arguments. initView reads the arguments, builds the empty view, the optional footer and
 * the adapter, then shows the loading dialog and requests page 0 through CouponViewModel.
 * onCouponsLoaded and stopRefreshing are the public entry points for results. pageIndex is the
 * shared cursor: load-more requests the current page, while pull-to-refresh, an EXCHANGE_SUCC
 * event, or becoming visible with needsRefresh set all reset it to 0. The EventBus registration in
 * onCreate is paired with unregister in onDestroy.
 */
package qualador.aihuishouapp.recycle.activity.coupon

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponNewAdapter
import qualador.aihuishouapp.recycle.activity.coupon.entity.CouponEntity
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponViewModel
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.entity.coupon.PromotionSendStatus
import qualador.aihuishouapp.recycle.events.CouponEvent
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.Util

import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.qualador.commonlibrary.base.BaseLazyFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 优惠券列表fragment
 */

class CouponFragment : BaseLazyFragment() {

    /**
     * Holds the PromotionSendStatus value chosen from status in readArguments; it stays empty when
     * status is outside 0–2.
     */
    private val statusFilter: MutableList<Int> = ArrayList()
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified, so the instance must not be replaced.
     */
    private val entities = ArrayList<CouponEntity>()
    /**
     * Next page to request; it advances only when a page returns items and is reset to 0 to reload
     * from the start.
     */
    private var pageIndex = 0
    /**
     * Passed unchanged to the adapter, the view model and CouponUsedActivity; 1 and 2 also choose
     * the empty text and the rule page.
     */
    private var type: Int = 0
    private var adapter: CouponNewAdapter? = null
    /**
     * 0 is the active list with footer and bottom bar; CouponUsedActivity uses 1 and 2 for its two
     * tabs.
     */
    private var status: Int = 0
    private var emptyView: View? = null
    /**
     * Created only when status is 0, and null otherwise.
     */
    private var footerView: View? = null
    // 再次可见时是否刷新列表
    internal var needsRefresh = false
    /**
     * Lazy, so the view model is built on the first request, once the fragment exists.
     */
    private val viewModel: CouponViewModel by lazy { CouponViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon_layout
    }

    override fun initView() {
        readArguments()
        setupRecyclerView()
        initData()
    }

    private fun readArguments() {
        val args = arguments
        // Without arguments the values fall back to type 1 and status 0.
        type = args?.getInt(TYPE_ARG, 1) ?: 1
        status = args?.getInt(STATUS, 0) ?: 0

        when (status) {
            0 -> statusFilter.add(PromotionSendStatus.UNUSE)

            1 -> statusFilter.add(PromotionSendStatus.USED)

            2 -> statusFilter.add(PromotionSendStatus.DATED)
        }
    }

    private fun setupRecyclerView() {
        activity ?: return

        setupEmptyView()
        setupFooterView()

        val context = activity!!
        adapter = CouponNewAdapter(context, entities, type, status)
        adapter?.let {
            // The page size of 10 matches the check in onCouponsLoaded that decides whether more
            // pages exist.
            it.openLoadMore(10, true)
            it.setOnLoadMoreListener { requestCoupons() }
            if (footerView != null) {
                it.addFooterView(footerView)
            }
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_coupon)

        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            // Qualified because inside run a bare adapter refers to the RecyclerView's own
            // property.
            adapter = this@CouponFragment.adapter
        }
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.sw_refresh)

        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once; the old rows stay until the first page of the reload
            // arrives.
            swipeRefreshLayout.isRefreshing = false
            resetAndReload()
        }
    }

    private fun setupFooterView() {
        if (status != 0) {
            return
        }

        // Inflated with no parent; it reaches the screen only as the adapter's footer.
        val footerView = LayoutInflater.from(activity).inflate(R.layout.fragment_coupon_footer_view, null)

        val rule = footerView.findViewById<TextView>(R.id.tv_rule_explain)

        val coupon = footerView.findViewById<TextView>(R.id.tv_coupon_dated)

        coupon.setOnClickListener {
            openUsedCoupons()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        rule.setOnClickListener {
            openRuleExplain()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Stays invisible until showContent reveals it with the first non-empty result.
        footerView.visibility = View.INVISIBLE

        this.footerView = footerView
    }

    private fun setupEmptyView() {
        emptyView = requireView().findViewById<View>(R.id.ll_empty)
        val emptyTipView = requireView().findViewById<TextView>(R.id.tv_empty_tip)
        // The bottom bar is shown only on the active list.
        if (status == 0) {
            val llBottom = requireView().findViewById<View>(R.id.ll_bottom)
            llBottom.visibility = View.VISIBLE
        }
        // Status 0 gets the active-coupon text for its type, other statuses get the history text,
        // and a type outside 1–2 keeps the layout's text.
        if (status == 0 && type == 1) {
            emptyTipView.text = "暂无回收加价券"
        } else if (status == 0 && type == 2) {
            emptyTipView.text = "暂无换新满减券"
        } else if (type == 1) {
            emptyTipView.text = "暂无历史的回收失效券"
        } else if (type == 2) {
            emptyTipView.text = "暂无历史的换新失效券"
        }
        // These ids are looked up in the fragment's own layout, separately from the footer; the ?.
        // calls skip them when absent.
        val viewById = requireView().findViewById<TextView>(R.id.tv_coupon_dated)
        viewById?.setOnClickListener {
            openUsedCoupons()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val textView = requireView().findViewById<TextView>(R.id.tv_rule_explain)
        textView?.setOnClickListener {
            openRuleExplain()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Hidden until showEmptyView; INVISIBLE still keeps its layout space.
        emptyView?.visibility = View.INVISIBLE
    }

    private fun initData() {
        if (activity == null) {
            return
        }
        (activity as BaseCompatActivity).showLoadingDialog()
        requestCoupons()
    }

    private fun requestCoupons() {
        viewModel.requestCouponList(statusFilter, pageIndex, type)
    }

    private fun resetAndReload() {
        pageIndex = 0
        requestCoupons()
    }

    /**
     * Example: page 0 returns 10 items, giving 10 entities, pageIndex 1 and load-more kept on;
     * page 1 returns 4, giving 14 entities, pageIndex 2 and load-more off. An empty page 0 after a
     * refresh clears the list and shows the empty view.
     */
    fun onCouponsLoaded(coupons: List<CouponEntity>) {
        // Clearing here rather than in resetAndReload keeps the old rows visible until the reload
        // answers.
        if (pageIndex == 0) {
            entities.clear()
        }

        if (Util.isEmpty(coupons)) {
            // An empty page ends load-more and leaves pageIndex unchanged.
            adapter?.notifyDataChangedAfterLoadMore(false)
        } else {
            pageIndex++
            entities.addAll(coupons)
            adapter?.notifyDataChangedAfterLoadMore(coupons.size == 10)
        }

        // Decided on the whole list, so an empty later page still leaves the content showing.
        if (entities.size == 0) {
            showEmptyView()
        } else {
            showContent()
        }
    }

    fun showToast(message: String) {
        ToastUtils.showToast(activity, message)
    }

    fun stopRefreshing() {
        if (activity != null) {
            (activity as BaseCompatActivity).dismissLoadingDialog()
        }
        // view is null once the view is destroyed; both calls handle that.
        val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.sw_refresh)
        swipeRefreshLayout?.let {
            it.isRefreshing = false
        }
    }

    /**
     * Delivered on the main thread, even while the fragment is hidden, because registration lasts
     * from onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: CouponEvent) {
        if (CouponEvent.EXCHANGE_SUCC == event.getType()) {
            resetAndReload()
        }
    }

    private fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE
    }

    private fun showContent() {
        emptyView?.visibility = View.GONE
        footerView?.visibility = View.VISIBLE
    }

    /**
     * Type 1 opens one help page and any other type opens a second page, both under
     * BuildConfig.BACKEND_URL.
     */
    private fun openRuleExplain() {
        if (activity == null) {
            return
        }
        if (type == 1) {
            BrowserActivity.start(requireActivity(), qualador.aihuishouapp.BuildConfig.BACKEND_URL + "m/n/#/help/coupon-rule?utm_source=app_content&utm_medium=app&utm_campaign=appcoupon")
        } else {
            BrowserActivity.start(requireActivity(), qualador.aihuishouapp.BuildConfig.BACKEND_URL + "pages/renderer/?activityId=211")
        }
    }

    private fun openUsedCoupons() {
        // CouponUsedActivity reads this value under the same "type" key, with the same default of
        // 1.
        val intent = Intent(activity, CouponUsedActivity::class.java)
        intent.putExtra(TYPE_ARG, type)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun useDataBinding(): Boolean {
        return false
    }

    override fun onInvisible() {}

    override fun onVisible() {
        // Clearing the flag before reloading means that one return from the tips page triggers
        // exactly one reload.
        if (!needsRefresh) {
            return
        }

        needsRefresh = false
        resetAndReload()
    }
    override fun onBindingReady(binding: ViewDataBinding) {}

    companion object {

        private val TYPE_ARG = "type"
        private val STATUS = "status"

        /**
         * Values travel in arguments, which survive recreation, and readArguments reads them back.
         */
        fun newInstance(type: Int, status: Int): CouponFragment {
            val fragment = CouponFragment()
            val args = Bundle()
            args.putInt(TYPE_ARG, type)
            args.putInt(STATUS, status)
            fragment.arguments = args
            return fragment
        }
    }
}

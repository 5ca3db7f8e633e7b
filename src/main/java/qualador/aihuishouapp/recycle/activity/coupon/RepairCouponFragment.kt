/*
 * Shows a paged list of repair coupons for one status taken from the fragment arguments, building
 * everything lazily the first time the base class calls onLazyLoad. onLazyLoad reads the status,
 * sets up the list with its header, footer and empty views, then requests page 1 through the view
 * model, which is given this fragment. showCoupons merges each returned page into the shared
 * coupons list, advances page and tells the adapter whether more rows remain, and the load-more
 * listener then calls requestPage again. Pull-to-refresh and an EXCHANGE_SUCC CouponEvent both
 * reset page to 1 and request again.
 */
package qualador.aihuishouapp.recycle.activity.coupon

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponRepairAdapter
import qualador.aihuishouapp.recycle.activity.coupon.entity.RepairCouponEntity
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.RepairCouponViewModel
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.events.CouponEvent
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.utils.Util

import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qualador.commonlibrary.base.BaseLazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RepairCouponFragment : BaseLazyFragment() {

    @Override
    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon_layout
    }

    @Override
    override fun onBindingReady(binding: ViewDataBinding) {
    }

    @Override
    override fun useDataBinding(): Boolean {
        return false
    }

    @Override
    override fun onVisible() {
    }

    @Override
    override fun onInvisible() {
    }




    /**
     * Lazy, so the view model is first built when requestPage runs, after onLazyLoad has started.
     */
    private val mViewModel: RepairCouponViewModel by lazy { RepairCouponViewModel(this) }

    /**
     * The adapter holds this same list by reference, so showCoupons changes it in place instead of
     * replacing it.
     */
    private val coupons = ArrayList<RepairCouponEntity.RepairCouponItem>()

    /**
     * 1-维修优惠券
     * 3-已使用
     * 4-已过期
     */
    private var status: Int = 1

    private var adapter: CouponRepairAdapter? = null

    private var emptyView: View? = null

    private var footerView: View? = null

    private var headerView:View?=null

    /**
     * Next page to request: starts at 1, goes up only when a non-empty page arrives, and goes back
     * to 1 in reload.
     */
    private var page: Int = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events can arrive before the list
        // exists; onRefreshEvent checks adapter for that reason.
        EventBus.getDefault().register(this)
    }

    override fun onLazyLoad() {
        // Order matters: status must be read first, because initEmptyView and initFooterView
        // choose their text and views by it.
        readArguments()

        initRecyclerView()

        startLoading()
    }

    private fun readArguments() {
        status = arguments?.getInt("status", 1) ?: 1
    }

    @Suppress("Deprecation")
    private fun initRecyclerView() {
        // Skipped when the fragment is detached, since requireActivity below would throw.
        if (activity == null) {
            return
        }
        // Header and footer are built before the adapter so they can be attached to it just below.
        initEmptyView()
        initFooterView()

        adapter = CouponRepairAdapter(requireActivity(), coupons)
        adapter?.openLoadMore(20, true)

        // The adapter calls this at the end of the list, and requestPage uses the page number
        // already advanced by showCoupons.
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            requestPage()
        })

        footerView?.let { adapter?.addFooterView(it) }
        headerView?.let { adapter?.addHeaderView(it) }

        requireView().findViewById<RecyclerView>(R.id.rv_coupon).layoutManager = LinearLayoutManager(requireActivity())

        requireView().findViewById<RecyclerView>(R.id.rv_coupon).itemAnimator = null

        requireView().findViewById<RecyclerView>(R.id.rv_coupon).adapter = adapter

        requireView().findViewById<SwipeRefreshLayout>(R.id.sw_refresh).setOnRefreshListener {
            // The pull spinner is cleared at once; the reload result does not depend on it.
            requireView().findViewById<SwipeRefreshLayout>(R.id.sw_refresh).isRefreshing = false
            reload()
        }
    }

    /** 仅状态1时创建说明头部和底部入口 **/
    private fun initFooterView() {
        // Only status 1 gets a header and footer; for 3 or 4 both stay null and the ?.let calls in
        // initRecyclerView attach nothing.
        if (status != 1) {
            return
        }

        headerView= TextView(requireActivity()).apply {
            text = Html.fromHtml(getString(R.string.repair_coupon_explain))
            textSize = 12f
            var padding = Util.dip2px(requireActivity(), 16f)
            setPadding(padding, Util.dip2px(requireActivity(), 10f), padding, 10)
            // Kept invisible until showListView reveals it once coupons exist.
            visibility=View.INVISIBLE
        }

        footerView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_coupon_footer_view, null).apply {
            findViewById<LinearLayout>(R.id.ll_explain).visibility = View.GONE

            findViewById<TextView>(R.id.tv_coupon_dated).setOnClickListener {
                openUsedCoupons()
            }
            visibility=View.INVISIBLE
        }
    }

    private fun initEmptyView() {
        // The empty view comes from the fragment layout itself, not from the adapter.
        emptyView = requireView().findViewById(R.id.ll_empty)

        var tvTip = requireView().findViewById<TextView>(R.id.tv_empty_tip)
        if (status == 1) {
            tvTip.text = "暂无维修优惠券"
            requireView().findViewById<View>(R.id.ll_bottom).visibility = View.VISIBLE
        } else {
            tvTip.text = "暂无历史的维修失效券"
        }

        requireView().findViewById<LinearLayout>(R.id.ll_explain).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.tv_coupon_dated)?.setOnClickListener {
            openUsedCoupons()
        }
    }

    private fun startLoading() {
        if (activity == null) {
            return
        }
        (activity as BaseCompatActivity).showLoadingDialog()

        requestPage()
    }

    private fun requestPage() {
        mViewModel.requestCouponList(page, status)
    }

    fun showCoupons(couponInfo: RepairCouponEntity?) {
        // The list is emptied only for page 1, so a reload replaces the old rows, even when the
        // response is null.
        if (page == 1) {
            coupons.clear()
        }
        // A null or empty response stops load-more and leaves page unchanged.
        if (couponInfo == null || Util.isEmpty(couponInfo.data)) {
            adapter?.notifyDataChangedAfterLoadMore(false)
        } else {
            page++
            var couponList = couponInfo!!.data
            coupons.addAll(couponList!!)

            // Example: totalRows 45 and 40 rows held gives true; after a third page of 5, 45
            // equals 45 and load-more stops.
            var hasMore = couponInfo!!.totalRows != coupons.size
            adapter?.notifyDataChangedAfterLoadMore(hasMore)
        }
        // Empty or list state follows the whole list, not just the last page.
        if (coupons.size == 0) {
            showEmptyView()
        } else {
            showListView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: CouponEvent) {
        // Reacts only to EXCHANGE_SUCC, and only once initRecyclerView has built the adapter.
        if (CouponEvent.EXCHANGE_SUCC == event.type && adapter != null) {
            reload()
        }
    }

    private fun reload() {
        // The old rows are not cleared here; showCoupons clears them when the page-1 result
        // arrives.
        page = 1

        requestPage()
    }

    private fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE
    }

    private fun showListView() {
        // Header and footer stay visible afterwards, because showEmptyView never hides them again.
        emptyView?.visibility = View.GONE
        footerView?.visibility=View.VISIBLE
        headerView?.visibility=View.VISIBLE
    }

    fun showToast(message: String) {
        ToastUtils.showToast(activity, message)
    }

    fun stopRefreshing() {
        if (activity != null) {
            (activity as BaseCompatActivity).dismissLoadingDialog()
        }

        // view? is used because this may run after the view is gone.
        view?.findViewById<SwipeRefreshLayout>(R.id.sw_refresh)?.isRefreshing = false

    }

    private fun openUsedCoupons() {
        val intent = Intent(activity, RepairCouponUsedActivity::class.java)
        startActivity(intent)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * The status is stored under "status", which readArguments reads back, defaulting to 1.
         */
        fun newInstance(status: Int): RepairCouponFragment {
            val repair_fragment: RepairCouponFragment = RepairCouponFragment()
            var args: Bundle = Bundle()
            args.putInt("status", status)
            repair_fragment.arguments = args
            return repair_fragment
        }
    }

}

/*
 * Shows a scrollable list of test routes, one row per entry, and opens the tapped route through
 * jumpTargetByUrl. The view tree is built in code by createContentView during onCreateView.
 * onViewCreated then attaches PathAdater, which uses pageTitles as its data and looks up
 * routePaths at the same position. Lifecycle and visibility callbacks are forwarded to
 * FragmentTrackHelper for analytics tracking.
 */
package qualador.aihuishouapp.test

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.jumpTargetByUrl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

class ARouterPathTestFragment : Fragment() {

    /**
     * Assigned in createContentView, so it must not be touched before onCreateView has run.
     */
    private lateinit var recycleListView: RecyclerView

    // route paths, index-aligned with pageTitles
    private val routePaths = arrayListOf(
        "/levelonepage/index",
        "/levelonepage/index?tab=1",
        "/levelonepage/index?tab=2",
        "/levelonepage/index?tab=3",
        "/product/category?categoryId=1",
        "/product/category?categoryId=5",
        "/product/category?categoryId=6",
        "/product/category?categoryId=22",
        "/product/category?categoryId=3",
        "/product/category?categoryId=5&brandId=102",
        "/product/search",
        "/product/priceproperty_new?productid=17461",
        "/product/recycle?inquirykey=5241247168883066172&productId=17461",
        "/account/setting",
        "/account/bankcard",
        "/account/totalamount",
        "/trade/detail",
        "/ahs/webview?url=https://uat-portal-m.example/n/",
        "/product/environment",
        "/product/quick_recycle"
    )

    /**
     * Adapter data: entry i labels routePaths[i], so both lists must keep the same length and
     * order (20 entries each), or rows show and open the wrong route.
     */
    private val pageTitles = arrayListOf(
        "首页",
        "活动页",
        "换新机",
        "我的",
        "品牌列表页-手机",
        "品牌列表页-笔记本",
        "品牌列表页-平板",
        "品牌列表页-摄影摄像",
        "品牌列表页-智能数码",
        "跳转指定品类下的指定品牌",
        "品牌搜索",
        "询价页",
        "报价页",
        "账户管理",
        "绑定银行卡",
        "账户总额",
        "可用余额明细",
        "原生Webview",
        "环保回收",
        "快速下单"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PathAdater()
        recycleListView.adapter = adapter
        adapter.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View?, i: Int) {
                jumpTargetByUrl(requireContext(), "ahs://app.qualador.com%s".format(routePaths[i]))
            }
        })
        // Reports view creation to the Sensors Analytics helper after the list is wired up.
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }


    /**
     * Builds a full-size LinearLayout holding a full-size RecyclerView with a vertical
     * LinearLayoutManager, and stores the RecyclerView in recycleListView for onViewCreated.
     */
    private fun createContentView(): View {
        val llContent = LinearLayout(requireContext())
        val llLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        llContent.layoutParams = llLayoutParams

        recycleListView = RecyclerView(requireContext())
        val recycleLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recycleListView.layoutParams = recycleLayoutParams
        recycleListView.layoutManager = LinearLayoutManager(requireContext())

        llContent.addView(recycleListView)
        return llContent
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This override and the pause, resume and user-visible-hint overrides below only add analytics
     * tracking calls after the default behavior.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Binds each title to tv_name and, through the holder's layoutPosition, the matching route to
     * tv_path.
     */
    inner class PathAdater : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.testadapter_arouter_path_item,
        pageTitles
    ) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_name, item)
            helper.setText(R.id.tv_path, routePaths[helper.layoutPosition])
        }

    }
}

/*
 * Binds a home-screen block in which a banner of service-feature pages and a horizontally
 * scrolling tab strip stay in step, with one tab per item. When the config is null, loadData hides
 * the block; otherwise it sets the texts, rebuilds the tabs, feeds the shared banner adapter and
 * wires listeners both ways. A banner page change selects its tab, and selecting a tab bolds it
 * and moves the banner. Edge shadows follow the tab strip's scroll offset. The tab listener is
 * kept in a view tag so that a rebind can remove it first.
 */
package qualador.aihuishouapp.recycle.homeModule.component

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.utils.ScreenUtil
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.homeModule.adapter.HomePromiseAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.component.ServiceFeatureConfig
import qualador.aihuishouapp.recycle.homeModule.bean.component.ServiceFeatureItem
import qualador.aihuishouapp.recycle.widget.ScrollListenerTabLayout
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

@Suppress("UNCHECKED_CAST")
class HomePromiseComponent(private val activity: BaseCompatActivity) {

    /**
     * Created on first use and then shared by every loadData call on this component; bannerAdapter
     * at the end of the class delegates to it.
     */
    private val bannerAdapterLazy = lazy { HomePromiseAdapter(ArrayList()) }

    fun getActivity(): BaseCompatActivity {
        return activity
    }

    fun loadData(viewHolder: BaseViewHolder, config: ServiceFeatureConfig?) {
        if (config == null) {
            viewHolder.setVisible(R.id.cl_content, false)
            return
        }
        viewHolder.setVisible(R.id.cl_content, true)

        viewHolder.setText(com.qualador.commonlibrary.R.id.tv_title, config.title)
        viewHolder.setText(R.id.tv_select_detail, config.moreText)

        val tabLayout = viewHolder.getView<ScrollListenerTabLayout>(R.id.rv_question)
        (tabLayout.getTag(R.id.rv_question) as? TabLayout.OnTabSelectedListener)?.let {
            tabLayout.removeOnTabSelectedListener(it)
        }
        // Tab i must match banner page i, so the old tabs are cleared before new ones are built
        // from the same list.
        tabLayout.removeAllTabs()

        val banner = viewHolder.getView<Banner<ServiceFeatureItem,HomePromiseAdapter>>(R.id.banner)

        // With a null list, the adapter keeps its earlier data and no tabs are added.
        config.serviceFeatureItemList?.apply {
            bannerAdapter.setDatas(this)
            for (i in indices) {
                val tab = tabLayout.newTab()
                tab.customView = createTabView(this[i])
                tabLayout.addTab(tab)
            }
        }

        banner.addBannerLifecycleObserver(activity).setAdapter(bannerAdapter)
                .setOnBannerListener { data, position ->
                    openLink(config)
                }.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // getTabAt returns null past the last tab, so nothing is selected there.
                        tabLayout.getTabAt(position)?.select()
                    }

                });

        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.text)?.typeface = Typeface.DEFAULT_BOLD
                // Moving the banner fires onPageSelected, which selects this tab again; that
                // reaches only the empty onTabReselected, so the loop stops.
                banner.currentItem = tab.position
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.text)?.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        }
        // Stored under the same key that the removal step above reads on the next bind.
        tabLayout.setTag(R.id.rv_question, tabSelectedListener)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        viewHolder.setOnClickListener(R.id.rl_title) { view ->
            openLink(config)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val leftShadow = viewHolder.getView<View>(R.id.left_shadow)
        val rightShadow = viewHolder.getView<View>(R.id.right_shadow)

        // Starting state for an unscrolled strip: no left shadow, right shadow shown.
        leftShadow.visibility = View.GONE
        rightShadow.visibility = View.VISIBLE
        tabLayout.setOnScrollChangeListener(object : ScrollListenerTabLayout.OnScrollChangeListener{
            override fun onScrollChanged(x: Int, y: Int) {
                val measuredWidth = tabLayout.width
                val child:View = tabLayout.getChildAt(0)
                // Hides the right shadow once the visible right edge reaches the content end; e.g.
                // with a width of 360 and content of 500, it hides from x = 140.
                if (child.measuredWidth <= measuredWidth + x ){
                    rightShadow.visibility = View.GONE
                }else{
                    rightShadow.visibility = View.VISIBLE
                }
                // The left shadow shows only after scrolling more than 38dp.
                if (x>ScreenUtil.dpToPx(getActivity(),38f)){
                    leftShadow.visibility = View.VISIBLE
                }else{
                    leftShadow.visibility = View.GONE
                }
            }
        })
    }

    private fun openLink(config: ServiceFeatureConfig?) {
        // Nothing opens when the link is null or empty.
        if (!TextUtils.isEmpty(config?.linkUrl))
            CommonUtil.openUrl(activity, config?.linkUrl?:"")
    }

    private fun createTabView(item: ServiceFeatureItem): View {

        val view = LayoutInflater.from(activity).inflate(R.layout.component_promise_child_item, null)
        val textView = view.findViewById<TextView>(R.id.text)
        textView.text = item.question
        return view
    }

    private val bannerAdapter by bannerAdapterLazy
}

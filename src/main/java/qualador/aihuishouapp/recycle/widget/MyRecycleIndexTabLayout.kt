/*
 * Draws a bottom bar with four selectable tabs and a separate inquiry button, all inflated from
 * one layout and wired up in the constructor. Each clickable area carries its EnumTabBarType value
 * as its view tag. onClick uses that tag to send the inquiry button straight to the listener, and
 * to send the four tabs through playClickAnimation and setCurrentTab. setTabData keys TabBean
 * entries by type in tabsByType, which then supplies the icons in updateTabIcons and the bean
 * handed to OnTabSelectListener. A tab shows as selected by swapping the visibility of its select
 * and unselect ImageView pair.
 */
package qualador.aihuishouapp.recycle.widget

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.entity.TabBean
import qualador.aihuishouapp.recycle.enumModel.EnumTabBarType
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MyRecycleIndexTabLayout : FrameLayout, View.OnClickListener {
    //主页
    private lateinit var homeSelectIcon: ImageView
    //回收
    private lateinit var tradeinSelectIcon: ImageView
    //门店
    private lateinit var shopSelectIcon: ImageView
    //个人中心
    private lateinit var ucenterSelectIcon: ImageView
    //主页
    private lateinit var homeUnselectIcon: ImageView
    //回收
    private lateinit var tradeinUnselectIcon: ImageView
    //门店
    private lateinit var shopUnselectIcon: ImageView
    //个人中心
    private lateinit var ucenterUnselectIcon: ImageView
    //查询
    private lateinit var mainTabInqueryIcon: ImageView
    private lateinit var mainTabInqueryLayout: RelativeLayout
    //首页tab
    private lateinit var homeTabLayout: RelativeLayout
    //回收tab
    private lateinit var tradeinTabLayout: RelativeLayout
    //门店tab
    private lateinit var shopTabLayout: RelativeLayout
    //个人中心tab
    private lateinit var ucenterTabLayout: RelativeLayout

    private var tabSelectListener: OnTabSelectListener? = null

    private var tabView: View? = null

    private val tabs = ArrayList<TabBean>()
    /**
     * Rebuilt on each setTabData call, and read by updateTabIcons, setCurrentTab and onClick.
     */
    private val tabsByType: HashMap<Int, TabBean> = HashMap()


    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Inflated with no parent and attached only by addView at the end of the constructor, so
        // the lateinit views below are looked up through tabView.
        tabView = inflate(context, R.layout.layout_tab_main_item, null)

        tabView?.apply {
            //选中效果图标
            homeSelectIcon = findViewById(R.id.iv_home_tab_select_icon)
            tradeinSelectIcon = findViewById(R.id.iv_tradein_tab_select_icon)
            shopSelectIcon = findViewById(R.id.iv_shop_tab_select_icon)
            ucenterSelectIcon = findViewById(R.id.iv_ucenter_tab_select_icon)
            //未选中效果图标
            homeUnselectIcon = findViewById(R.id.iv_home_tab_unselect_icon)
            tradeinUnselectIcon = findViewById(R.id.iv_tradein_tab_unselect_icon)
            shopUnselectIcon = findViewById(R.id.iv_shop_tab_unselect_icon)
            ucenterUnselectIcon = findViewById(R.id.iv_ucenter_tab_unselect_icon)
            mainTabInqueryIcon = findViewById(R.id.iv_home_main_tab_inquery)
            mainTabInqueryLayout = findViewById(R.id.rl_home_main_tab_inquery)

            homeTabLayout = findViewById(R.id.iv_rv_home)
            tradeinTabLayout = findViewById(R.id.iv_rv_tradein)
            shopTabLayout = findViewById(R.id.iv_rv_shop)
            ucenterTabLayout = findViewById(R.id.iv_rv_ucenter)
        }

        //设置tag值
        homeTabLayout.tag = EnumTabBarType.TAB_HOME.type
        tradeinTabLayout.tag = EnumTabBarType.TAB_TRADEIN.type
        shopTabLayout.tag = EnumTabBarType.TAB_SHOP.type
        ucenterTabLayout.tag = EnumTabBarType.TAB_USERCENTER.type
        mainTabInqueryLayout.tag = EnumTabBarType.TAB_MAIN.type

        //注册事件
        homeTabLayout.setOnClickListener(this)
        tradeinTabLayout.setOnClickListener(this)
        shopTabLayout.setOnClickListener(this)
        ucenterTabLayout.setOnClickListener(this)
        mainTabInqueryLayout.setOnClickListener(this)

        addView(tabView)
    }

    /**
     * A null or empty list is ignored, and the previous tabs and icons stay. When two beans share
     * a type, the later one wins in tabsByType.
     */
    fun setTabData(list: ArrayList<TabBean>?) {
        if (list == null || list.size == 0) {
            return
        }
        tabs.clear()
        tabs.addAll(list)
        tabsByType.clear()
        tabs.forEach {
            tabsByType[it.type] = it
        }
        // Rebinding puts every tab that has a bean into its unselected look, so call setCurrentTab
        // afterwards to show the selection again.
        updateTabIcons()
    }

    /**
     * Resetting first keeps at most one tab looking selected; a type outside the four tabs, such
     * as TAB_MAIN, leaves them all unselected. The listener is told in every case, with a null
     * bean when tabsByType holds no entry for that type.
     */
    fun setCurrentTab(tabType: Int) {
        resetTabIcons()
        when (tabType) {
            EnumTabBarType.TAB_HOME.type -> {
                showTabIcons(homeSelectIcon, homeUnselectIcon)
            }
            EnumTabBarType.TAB_TRADEIN.type -> {
                showTabIcons(tradeinSelectIcon, tradeinUnselectIcon)
            }
            EnumTabBarType.TAB_SHOP.type -> {
                showTabIcons(shopSelectIcon, shopUnselectIcon)
            }
            EnumTabBarType.TAB_USERCENTER.type -> {
                showTabIcons(ucenterSelectIcon, ucenterUnselectIcon)
            }
        }

        tabSelectListener?.onTabSelected(tabType, tabsByType.get(tabType))
    }

    /**
     * 将所有图片重置为没有选中的状态
     */
    private fun resetTabIcons() {
        homeSelectIcon.visibility = View.GONE
        tradeinSelectIcon.visibility = View.GONE
        shopSelectIcon.visibility = View.GONE
        ucenterSelectIcon.visibility = View.GONE

        homeUnselectIcon.visibility = View.VISIBLE
        tradeinUnselectIcon.visibility = View.VISIBLE
        shopUnselectIcon.visibility = View.VISIBLE
        ucenterUnselectIcon.visibility = View.VISIBLE
    }

    /**
     * 选中了当前tab
     */
    private fun showTabIcons(selectIcon: ImageView, unselectIcon: ImageView) {
        unselectIcon.visibility = View.GONE
        selectIcon.visibility = View.VISIBLE
    }


    interface OnTabSelectListener {
        fun onTabSelected(position: Int, tab: TabBean?)
    }

    fun setTabListener(mListener: OnTabSelectListener) {
        tabSelectListener = mListener
    }

    /**
     * A tab with no bean in tabsByType keeps whatever images the layout gave it. The inquiry
     * button has a single icon, so only its select URL or select resource is used.
     */
    private fun updateTabIcons() {
        tabsByType.get(EnumTabBarType.TAB_HOME.type)?.let {
            bindTabIcons(homeSelectIcon, homeUnselectIcon, it)
        }
        tabsByType.get(EnumTabBarType.TAB_TRADEIN.type)?.let {
            bindTabIcons(tradeinSelectIcon, tradeinUnselectIcon, it)
        }
        tabsByType.get(EnumTabBarType.TAB_SHOP.type)?.let {
            bindTabIcons(shopSelectIcon, shopUnselectIcon, it)
        }
        tabsByType.get(EnumTabBarType.TAB_USERCENTER.type)?.let {
            bindTabIcons(ucenterSelectIcon, ucenterUnselectIcon, it)
        }

        tabsByType.get(EnumTabBarType.TAB_MAIN.type)?.let {
            if (!TextUtils.isEmpty(it.selectUrl)) {
                val loadImageManager = ImageLoadFactory.getLoadImageManager()
                loadImageManager.loadImageFromUrl(this.mainTabInqueryIcon, it.selectUrl)
            } else {
                this.mainTabInqueryIcon.setImageResource(it.selectIcon)
            }

        }
    }

    private fun bindTabIcons(selectIcon: ImageView, unselectIcon: ImageView, bean: TabBean) {
        // Remote images are used only when both URLs are present. If either one is empty, both
        // icons fall back to the resource ids, so a tab never mixes a remote icon with a local
        // one.
        if (!TextUtils.isEmpty(bean.selectUrl) && !TextUtils.isEmpty(bean.unSelectUrl)) {
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(selectIcon, bean.selectUrl)
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(unselectIcon, bean.unSelectUrl)
        } else {
            selectIcon.setImageResource(bean.selectIcon)
            unselectIcon.setImageResource(bean.unSelectIcon)
        }
        selectIcon.visibility = View.GONE
        unselectIcon.visibility = View.VISIBLE
    }


    /**
     * 点击tab后执行动画
     */
    private fun playClickAnimation(view: View) {
        // Both axes grow from 80% to full size together over 200 ms, so the tapped tab snaps
        // smaller and springs back.
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f)
        val animSet = AnimatorSet()
        animSet.play(scaleY).with(scaleX)
        animSet.setDuration(200)
        animSet.start()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // For example, tapping the shop area yields EnumTabBarType.TAB_SHOP.type, which was
            // set as its tag in the constructor.
            val tagTabType = Integer.parseInt(v.tag.toString())
            // The inquiry button only reports its click: it is not animated and does not change
            // which tab is selected.
            if (v.id == R.id.rl_home_main_tab_inquery) {
                //查询
                tabSelectListener?.onTabSelected(tagTabType, tabsByType.get(tagTabType))
            } else {
                //执行动画
                playClickAnimation(v)
                setCurrentTab(tagTabType)
            }
        }
        // Runs for every click, outside the null check above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

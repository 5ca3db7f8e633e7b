/*
 * Builds the user center screen: it binds a view model, asks UserCenterModel for user, membership
 * and module config data, and fills a banner and a four-column function grid from the config. The
 * two item lists are owned here and shared by reference with their adapters, so requestConfigData
 * refills them in place and then notifies. Clicks from both widgets go through handleItemClick,
 * which shows a one-time confirmation dialog before following a third-party link. EventBus events
 * for cart, membership and login changes trigger partial or full refreshes.
 */
package qualador.aihuishouapp.recycle.userModule.fragment

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.FragmentUserCenterBinding
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.events.CartNumEvent
import qualador.aihuishouapp.recycle.events.RefreshEvent
import qualador.aihuishouapp.recycle.events.RefreshMemberEvent
import qualador.aihuishouapp.recycle.homeModule.bean.config.ModuleConfigEntityItem
import qualador.aihuishouapp.recycle.userModule.adapter.CommonFunctionAdapter
import qualador.aihuishouapp.recycle.userModule.adapter.UserCenterBannerAdapter
import qualador.aihuishouapp.recycle.userModule.bean.UserCenterInfo
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel
import qualador.aihuishouapp.recycle.userModule.model.UserCenterViewModel
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.qualador.commonlibrary.base.BaseActivity
import com.qualador.commonlibrary.base.BaseLazyFragment
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnClickListener
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/usermodule/index")
class UserCenterFragment : BaseLazyFragment() {


    /**
     * Assigned in onBindingReady; initViews and every request callback read it, so they must not
     * run before binding is ready, or the lateinit read throws.
     */
    lateinit var mBinding: FragmentUserCenterBinding
    lateinit var viewModel: UserCenterViewModel
    lateinit var userModel: UserCenterModel
    /**
     * Set by the cast in onAttach, which throws if the host is not a BaseCompatActivity; used as
     * the context for the grid layout and for link jumps.
     */
    private var activity: BaseCompatActivity? = null

    /**轮播图*/
    private lateinit var mBannerAdapter: UserCenterBannerAdapter
    /**
     * Reads commonFunctions directly, so changes to that list show only after
     * notifyDataSetChanged.
     */
    private lateinit var mFunctionAdapter: CommonFunctionAdapter


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity as BaseCompatActivity
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_center
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this)
    }


    override fun onBindingReady(vd: ViewDataBinding?) {
        mBinding = vd as FragmentUserCenterBinding
        viewModel = UserCenterViewModel(requireActivity())
        mBinding.viewModel = viewModel
        userModel = UserCenterModel(requireActivity() as BaseActivity)
    }

    override fun initView() {
        initViews()
        refreshData()
    }

    /**
     * 初始化所有view
     */
    private fun initViews() {

        // 轮播图
        mBannerAdapter = UserCenterBannerAdapter(mContext, bottomBanners)
        // The adapter holds bottomBanners, which is empty here and filled later by
        // requestConfigData.
        mBinding.banner.addBannerLifecycleObserver(this).setAdapter(mBannerAdapter)
            .setIndicator(RectangleIndicator(getActivity()))
            .setOnBannerListener(object : OnBannerListener<Any?> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    // The cast holds because the adapter's data is bottomBanners, which only holds
                    // ModuleConfigEntityItem.
                    handleItemClick(data as ModuleConfigEntityItem)
                }
            })

        // 常用功能
        mBinding.rvFunction.layoutManager = GridLayoutManager(activity, 4)
        mFunctionAdapter = CommonFunctionAdapter(commonFunctions)
        mBinding.rvFunction.adapter = mFunctionAdapter
        mFunctionAdapter.setOnRecyclerViewItemClickListener { view, i ->
            val item = mFunctionAdapter.getItem(i) as ModuleConfigEntityItem
            handleItemClick(item)
        }
        // The title bar has no fade: it is fully opaque once scrolled by any amount (scrollY 1
        // gives alpha 1) and transparent only at the very top.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 0) {
                mBinding.rlTitle.alpha = 1f
            } else {
                mBinding.rlTitle.alpha = 0f
            }
        })
    }

    private fun refreshData() {
        viewModel.refreshUserInfo()
        // 默认头像
        setHeadImage(R.drawable.icon_me_login_head)
        requestUserInfo()
        requestVipInfo()
        requestConfigData()
    }

    /**
     * 获取用户信息
     */
    private fun requestUserInfo() {
        // Errors are swallowed, so on failure the view keeps whatever user data it showed before.
        userModel.getUserCenterInfo().subscribe({ t: SingletonResponseEntity<UserCenterInfo> ->
            viewModel.updateUserInfo(t.data)
        }) { t: Throwable? -> }
    }

    /**
     * 权益信息
     */
    private fun requestVipInfo() {
        userModel.getVipInfo().subscribe({
            viewModel.updateMemberInfo(it.data)
            // Only an effective membership changes the head; otherwise the head keeps its current
            // image.
            if (it.data.effective) {
                setHeadImage(R.drawable.icon_me_vip_head)
            }
        }) {
        }
    }

    /**
     * 获取配置数据
     */
    private fun requestConfigData() {
        userModel.getModuleConfig().subscribe({
            // A null payload returns before the lists are cleared, so the previous banners and
            // functions stay on screen.
            val data = it.data ?: return@subscribe
            // 轮播图
            bottomBanners.clear()
            commonFunctions.clear()
            val userCenterBottomBanners = data.userCenterBottomBanners ?: null
            if (userCenterBottomBanners != null) {
                bottomBanners.addAll(userCenterBottomBanners)
            }
            // Hides the banner when the config has no bottom banners, for example when the field
            // is null.
            mBinding.banner.visibility =
                if (bottomBanners.size > 0) View.VISIBLE else View.GONE
            mBannerAdapter.notifyDataSetChanged()
            // 常用功能
            val userCenterCommonFunctions = data.userCenterCommonFunctions ?: null
            if (userCenterCommonFunctions != null) {
                commonFunctions.addAll(userCenterCommonFunctions)
            }
            mBinding.llFunction.visibility =
                if (commonFunctions.size <= 0) View.GONE else View.VISIBLE
            mFunctionAdapter.notifyDataSetChanged()
        }) { }
    }

    /**
     * Declared below their first use, but property initializers run at construction, so both lists
     * exist before initViews hands them to the adapters.
     */
    private val bottomBanners = ArrayList<ModuleConfigEntityItem>()
    private val commonFunctions = ArrayList<ModuleConfigEntityItem>()

    private fun setHeadImage(headId: Int) {
        mBinding.loginView.setImageResource(headId)
    }

    /**
     * 各模块点击事件
     * @param item
     */
    private fun handleItemClick(item: ModuleConfigEntityItem) {
        // An unconfirmed third-party item opens the dialog instead; confirming it sets the flag
        // and calls back here, where isTripartiteItem now returns false and the link is followed.
        if (isTripartiteItem(item)) {
            showLinkDialog(item)
            return
        }
        // An item without a link does nothing.
        item.link?.let {
            CommonUtil.jumpToLink(activity, it.linkUrl, it.wechatOriginId, it.wechatLinkUrl)
        }
    }

    /**
     *  banner和 功能模块的数据是列表的三方跳转标志是item.isTripartiteLink但首次点击需要有提示信息 所以这里需要区分处理
     */
    private fun isTripartiteItem(item: ModuleConfigEntityItem): Boolean {

        //不是三方链接直接跳过
        if (!item.isTripartiteLink) {
            return false
        }

        //如果title不为空 优先根据title属性走第一次确认逻辑
        if (!TextUtils.isEmpty(item.title)) {
            // The confirmation flag is keyed by title when there is one, so all items sharing a
            // title share one confirmation.
            return !AppConfigUtil.isFlagSet(item.title)

        }
        //走下面url二次确认逻辑
        return if (TextUtils.isEmpty(item.link?.linkUrl)) {
            false
        } else !AppConfigUtil.isFlagSet(item.link?.linkUrl)
    }

    /**
     * 设置开关 且跳转三方时 弹框
     *
     * @param item
     */
    private fun showLinkDialog(item: ModuleConfigEntityItem) {
        DialogUtils.createTripartiteLinkDialog(getActivity(), object : OnClickListener {
            override fun onClick(dialog: DialogPlus, view: View) {
                when (view.id) {
                    R.id.button -> {
                        dialog.dismiss()
                        // Must pick the same key as isTripartiteItem; if the keys differed, the
                        // flag would never be found and the dialog would reappear on every click.
                        if (!TextUtils.isEmpty(item.title)) {
                            AppConfigUtil.setFlagTrue(item.title)
                        } else {
                            AppConfigUtil.setFlagTrue(item.link?.linkUrl)
                        }

                        // Recurses once: the flag is now set, so this call goes straight to the
                        // link.
                        handleItemClick(item)
                    }
                    // Closing sets no flag, so the next click on the same item asks again.
                    qualador.aihuishouapp.lib.login.R.id.iv_close -> dialog.dismiss()
                }
            }

        }, null).show()
    }


    /****************************************************************************
     *                             Event触发的刷新                                *
     ****************************************************************************/
    /**
     * 刷新购物车
     *
     * @param event 购物车更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCartEvent(event: CartNumEvent) {
        viewModel.updateCartCount(event.num)
    }

    /**
     * 刷新VIP信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshVipDataEvent(event: RefreshEvent) {
        // RefreshEvent carries other tags too; only the VIP tag triggers a membership request
        // here.
        if (RefreshEvent.REFRESH_VIP_DATA == event.tag) {
            requestVipInfo()
        }
    }

    /**
     * 刷新VIP信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshVipDataEvent(event: RefreshMemberEvent) {
        requestVipInfo()
    }

    /**
     * 用户信息变化（退出登录等信息变化）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Login events arrive as plain strings; logout clears the stored user info before the full
        // refresh, so the refresh starts from a logged-out state.
        if ("login_success" == event) {
            refreshData()
        } else if ("login_out" == event) {
            UserUtils.clearUserInfo()
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onInvisible() {
    }

    override fun useDataBinding(): Boolean {
        return true
    }

    override fun onVisible() {
        // Each time the fragment becomes visible, only the user info is fetched again; membership
        // and config data are refreshed only through events or refreshData.
        requestUserInfo()
    }

}

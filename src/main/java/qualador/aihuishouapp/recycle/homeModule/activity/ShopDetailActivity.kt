/*
 * Shows one service station's details: it fetches the station by id through jkxService, then fills
 * in the header text, image, opening hours, activity list, main and other service grids, an online
 * contact view and a membership panel. Control runs from initViewsAndEvents to initViews, which
 * finds the views and binds clicks, then to initShopId, which resolves the id, then to loadShop. A
 * successful loadShop stores shopEntity and calls applyShop, which copies the entity into imgUrl,
 * mobile, address and shopName before running setupLists, bindShopData and updateVipView. Click
 * handlers later read these copied fields and shopEntity. A RefreshEvent carrying the VIP tag runs
 * loadShop again, so applyShop and setupLists must cope with running more than once on the same
 * views.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.common.ImageDetailActivity
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.MLinkConfig
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.entity.VipInfo
import qualador.aihuishouapp.recycle.events.RefreshEvent
import qualador.aihuishouapp.recycle.homeModule.adapter.ShopInfoAdapter
import qualador.aihuishouapp.recycle.homeModule.adapter.ShopMainServiceAdapter
import qualador.aihuishouapp.recycle.homeModule.adapter.ShopOtherServiceAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopActivityItem
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager
import qualador.aihuishouapp.recycle.map.BDLocationHelp
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.ui.GridSpacingItemDecoration
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastUtils
import qualador.aihuishouapp.recycle.widget.ContactWechatView
import qualador.aihuishouapp.recycle.widget.viplayout.VipMultiStateView

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.qualador.commonlibrary.utils.DensityUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.dialogplus.DialogPlus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/shop/detail")
class ShopDetailActivity : BaseCompatActivity(), View.OnClickListener {

    /**
     * ARouter.inject fills this field, but initShopId always overwrites it from the intent. The
     * refresh handler later reads it to reload the same station.
     */
    @Autowired
    @JvmField
    var shopId: Int? = null

    @Inject
    lateinit var jkxService: JkxService

    /**
     * Holds the data from the last successful response and stays null until the first fetch
     * succeeds. Before then, handlers that pass its id pass null.
     */
    private var shopEntity: ShopEntity? = null

    /**
     * 图片URL
     */
    private var imgUrl:String?=null

    /**
     * 服务站手机
     */
    private var mobile:String?=null

    /**
     * 服务站地址
     */
    private var address:String?=null

    /**
     * 服务站名称
     */
    private var shopName:String?=null

    private var tvAddress:TextView?=null
    private var tvName:TextView?=null
    private var tvPhone:TextView?=null
    private var tvWeekday:TextView?=null
    private var tvWeekend:TextView?=null
    private var ivImg:ImageView?=null
    private var infoAdapter:ShopInfoAdapter?=null

    private var activityLayout:LinearLayout?=null
    private var activityItems:List<ShopActivityItem>?=null
    private var activityTipList:RecyclerView?=null

    /**
     * 服务项目
     */
    private var servicesLayout:LinearLayout?=null
    private var mainServiceView:RecyclerView?=null
    /**
     * Both lists are emptied and refilled in applyShop on every load. Their sizes decide the
     * column counts and visibility rules in setupLists.
     */
    private var mainServiceItems:ArrayList<ShopServiceItem> = arrayListOf()
    private var otherServiceView:RecyclerView?=null
    private var otherServiceItems:ArrayList<ShopServiceItem> = arrayListOf()
    private var otherServiceLayout:LinearLayout?=null
    private var mainServiceAdapter:ShopMainServiceAdapter?=null
    private var otherServiceAdapter:ShopOtherServiceAdapter?=null
    private var appointView:TextView?=null

    private var locationHelper:BDLocationHelp?=null

    /**
     * 会员
     */
    private var vipView: VipMultiStateView?= null

    /**
     * 在线咨询
     */
    private var wechatView : ContactWechatView?=null

    /**
     * The dialog is built on the first tap of the phone row and then reused, so it keeps the
     * mobile value from that first moment.
     */
    private val confirmCallDialog by lazy {
        DialogUtils.createCallDialog(this, mobile)
    }


    /**
     * Dependency injection and event registration run in the constructor, before onCreate, so
     * jkxService is ready by the time initViewsAndEvents() runs.
     */
    init {
        AppApplication.get().getAppComponent().inject(this)
        EventBus.getDefault().register(this)
    }
    

    companion object {
        
        /**
         * The id goes in as an Int extra, which initShopId checks before its string fallback.
         */
        @JvmStatic
        fun start(context: Context, shopId: Int) {
            
            val intent = Intent(context, ShopDetailActivity::class.java)
            intent.putExtra("shopId",shopId)
            context.startActivity(intent)
        }
    
    }
    
    /**
     * ARouter injection has to run before initShopId, which overwrites the injected field. Views
     * have to be looked up before any response arrives, because applyShop writes into them.
     */
    override fun initViewsAndEvents() {
        ARouter.getInstance().inject(this)
        // Location updates start here and stop in onDestroy; nothing in this class reads a result
        // from the helper.
        locationHelper = BDLocationHelp(this)
        locationHelper?.startLocation()
        initViews()
        initShopId()
    }

    /**
     * 初始化控件
     */
    private fun initViews() {

        tvName = findViewById(R.id.tv_shop_name)
        ivImg = findViewById(R.id.iv_shop_img)
        tvAddress = findViewById(R.id.tv_shop_address)
        tvPhone = findViewById(R.id.tv_shop_phone)
        tvWeekday = findViewById(R.id.tv_server_time_weekday)
        tvWeekend = findViewById(R.id.tv_server_time_weekend)

        activityTipList = findViewById(R.id.rv_shop_activity_tip)

        mainServiceView = findViewById(R.id.rv_main_service)
        otherServiceView = findViewById(R.id.rv_other_service)
        appointView = findViewById(R.id.tv_go_appoint)
        otherServiceLayout = findViewById(R.id.ll_other_service)

        activityLayout = findViewById(R.id.ll_shop_activitys)
        servicesLayout = findViewById(R.id.ll_shop_services)
        vipView=  findViewById(R.id.vipView)
        wechatView=findViewById(R.id.online_contact)
        // Click wiring uses ivImg and vipView, so it runs only after they have been looked up.
        bindClickListeners()
    }

    /**
     * 展示活动和服务列表
     */
    private fun setupLists() {

        // Activity tips come straight from shopEntity.shopActivities. A null or empty list hides
        // the whole section, but the adapter is still built with that list.
        activityItems = getActivityItems()
        updateActivityVisibility(activityItems)
        infoAdapter = ShopInfoAdapter(activityItems)
        activityTipList?.setAdapter(infoAdapter)
        activityTipList?.setLayoutManager(LinearLayoutManager(applicationContext))
        // With nested scrolling off, this list scrolls together with the page instead of on its
        // own.
        activityTipList?.setNestedScrollingEnabled(false)
        infoAdapter?.setOnRecyclerViewItemClickListener(object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, i: Int) {

                val item = infoAdapter?.getItem(i) as ShopActivityItem?

                CommonUtil.openUrl(this@ShopDetailActivity,item?.link)
            }
        })

        // Section visibility follows shopServiceConfigs, while the two grids below are filled from
        // mainServiceList and otherServiceList.
        updateServicesVisibility(shopEntity?.shopServiceConfigs)

        if (mainServiceItems.size > 0) {
            mainServiceAdapter = ShopMainServiceAdapter(mainServiceItems.size, mainServiceItems)
            // The span equals the item count, so every main service sits in one row; for example,
            // 3 items give 3 columns.
            mainServiceView?.setLayoutManager(GridLayoutManager(applicationContext, mainServiceItems.size))

            // setupLists runs again after each refresh, and removing the old decorations keeps the
            // spacing from stacking up.
            while ((mainServiceView?.itemDecorationCount ?: 0) > 0) mainServiceView?.removeItemDecorationAt(0)
            // A single item needs no gap. With 3 items, the decoration uses 3 columns and 10dp of
            // spacing converted to pixels.
            if (mainServiceItems.size > 1) {
                mainServiceView?.addItemDecoration(GridSpacingItemDecoration(mainServiceItems.size, DensityUtil.dip2px(this,10f),false))
            }

            mainServiceView?.setAdapter(mainServiceAdapter)
            mainServiceAdapter?.setOnRecyclerViewItemClickListener(object:BaseQuickAdapter.OnRecyclerViewItemClickListener{
                override fun onItemClick(view: View, i: Int) {
                    val item = mainServiceAdapter?.getItem(i) as ShopServiceItem?
                    CommonUtil.openUrl(this@ShopDetailActivity,item?.androidUrl)
                }

            })

        } else {
            mainServiceView?.visibility = View.GONE
        }

        if (otherServiceItems.size > 0) {
            otherServiceLayout?.visibility = View.VISIBLE
            otherServiceAdapter = ShopOtherServiceAdapter(otherServiceItems.size, otherServiceItems)
            // For example, 2 items give 2 columns, while 3 or more give 5 columns that wrap into
            // further rows.
            otherServiceView?.setLayoutManager(GridLayoutManager(applicationContext, if (otherServiceItems.size > 2) 5 else otherServiceItems.size))
            otherServiceView?.setAdapter(otherServiceAdapter)
            otherServiceAdapter?.setOnRecyclerViewItemClickListener(object: BaseQuickAdapter. OnRecyclerViewItemClickListener{
                override fun onItemClick(view: View, i: Int) {
                    // Whichever cell is tapped, every other-service cell starts the same
                    // appointment flow for this station.
                    startAppointment()
                }
            })

            // The separate appointment button shows only with 2 or more other items; with exactly
            // one, tapping that cell still starts the appointment.
            appointView?.visibility =if (otherServiceItems.size <= 1) View.GONE else View.VISIBLE
        } else {
            otherServiceLayout?.visibility = View.GONE
        }
    }

    private fun getActivityItems(): List<ShopActivityItem>? {
        // Returns null while no entity is loaded; otherwise it returns the entity's
        // shopActivities, which may itself be null.
        return if(shopEntity != null) shopEntity?.shopActivities else null
    }

    private fun updateServicesVisibility(shopServiceConfigs: List<ShopServiceItem>?)=
            if (shopServiceConfigs.isNullOrEmpty()) {
                servicesLayout?.visibility = View.GONE
            } else {
                servicesLayout?.visibility = View.VISIBLE
            }


    private fun updateActivityVisibility(shopActivities: List<ShopActivityItem>?)=
             if(!shopActivities.isNullOrEmpty()){
                activityLayout?.visibility = View.VISIBLE
            }else{
                activityLayout?.visibility = View.GONE
            }


    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        ivImg?.setOnClickListener(this)
        // These rows are looked up only to attach the listener, and onClick tells them apart by
        // view id.
        findViewById<RelativeLayout>(R.id.rl_shop_phone).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back_icon).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_shop_address).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_go_appoint).setOnClickListener(this)
        vipView?.setOnClickListener(this)
    }


    /**
     * 填充界面数据
     */
    private fun bindShopData() {

        //设置小店图片
        GlideLoadImageManager.getInstance().loadImageWithPlaceholderAndError(ivImg, imgUrl, R.drawable.bg_shop_detail_default, R.drawable.bg_shop_detail_default)

        // The text comes from the copies made in applyShop, not from shopEntity directly.
        tvName?.text = shopName
        tvAddress?.text = address

        // 号码中的第一个逗号显示为转分机号
        if (!TextUtils.isEmpty(mobile) && mobile!!.contains(",")) {
            // Only the first comma is replaced, so "12345,678" displays as "12345转分机号678". The
            // call dialog still receives the raw mobile value.
            tvPhone?.text = mobile?.replaceFirst(",".toRegex(),"转分机号")
        } else {
            tvPhone?.text = mobile
        }

        when {
            // When weekday and weekend hours match, one line shows businessTime and the weekend
            // line is hidden. Otherwise each line is built from its start and end fields, for
            // example "工作日 09:00 - 18:00".
            shopEntity?.isTheSameTime == true -> {
                tvWeekend?.visibility = View.GONE
                tvWeekday?.text = shopEntity?.businessTime

            }
            else -> {
                tvWeekend?.visibility = View.VISIBLE

                tvWeekday?.text="工作日 ${shopEntity?.normalBusinessStartTime} - ${shopEntity?.normalBusinessEndTime}"
                tvWeekend?.text="节假日 ${shopEntity?.weekendBusinessStartTime} - ${shopEntity?.weekendBusinessEndTime}"
            }
        }

        // The contact view is bound even when it is hidden, and its click callback here only
        // records an analytics event.
        wechatView?.visibility = if (shopEntity?.isOnlineConsultation == true)  View.VISIBLE else View.GONE
        wechatView?.bind(shopEntity?.id, object : ContactWechatView.OnClickCallBack {
            override fun onContactClick() {
                SensorsDataUtil.trackClick(ShopDetailActivity::class.java.name,"在线咨询","服务站详情")

            }
        })
    }

    /**
     * 获取Shop Id
     */
    private fun initShopId(){
        // The Int extra is checked first because start() sends an Int, with -1 marking its
        // absence. When it is absent, a string extra of the same name is parsed instead.
        val shopIdStr = intent.getIntExtra("shopId", -1)
        if (shopIdStr != -1) {
            shopId=shopIdStr
        }else{
            shopId=intent.getStringExtra("shopId")?.toInt()
        }

        // Without an id, no request is made and the views stay empty.
        if(shopId!=null){
            showLoading()
            loadShop(shopId)
        }

    }

    /**
     * 获取Shop details
     */
    private fun loadShop(shopId : Int?){
        // The parameter is nullable because the refresh handler passes the field as it stands.
        if(shopId==null){
            return
        }

        jkxService.fetchShopDetail(shopId)
                .compose(RxUtil.applySchedulers(this))
                .doAfterTerminate{
                    // This runs after both success and error. It also runs on a refresh, where
                    // showLoading was never called.
                    hideLoading()
                }
                .subscribe(Consumer{
                    // A response that is not successful leaves the previous state and views
                    // unchanged, and no message is shown.
                    if(it.isSuccessful){
                        shopEntity=it.data
                        applyShop(shopEntity)
                    }
                }, Consumer{
                    // When the stream fails, its message is shown as a toast, and shopEntity keeps
                    // its previous value.
                    ToastUtils.showToast(this,it?.message)
                })
    }

    private fun applyShop(shop: ShopEntity?) {

        // Null data returns before any field changes, so the earlier values remain.
        shop?:return
        imgUrl = shop.imgUrl
        mobile = shop.mobile
        address = shop.address
        shopName = shop.name

        // Clearing first makes a reload replace the service items instead of appending duplicates.
        mainServiceItems.clear()
        otherServiceItems.clear()
        mainServiceItems.addAll(shop.mainServiceList)
        otherServiceItems.addAll(shop.otherServiceList)

        // Lists are set up before bindShopData because both read shopEntity, which must already be
        // assigned by loadShop.
        setupLists()

        bindShopData()

        // Null membership data hides the panel, while non-null data fills it.
        updateVipView(shop.dubaiVipUser)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {

        // Every view registered in bindClickListeners ends up here, and an id with no branch falls
        // through to tracking only.
        when(v?.id){

            R.id.iv_back_icon ->finish()
            R.id.iv_shop_img ->previewImage()
            R.id.rl_shop_phone ->confirmCallDialog?.show()
            // Before the first load succeeds, the id passed here is null.
            R.id.rl_shop_address ->ShopMapActivity.start(this,shopEntity?.id)
            R.id.tv_go_appoint ->startAppointment()
            R.id.vipView ->BrowserActivity.start(this@ShopDetailActivity,MLinkConfig.getVipUrl())

        }

        // This tracking call runs after every branch, including the one that calls finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 预约
     */
    private fun startAppointment(){
        // The station id is null until a load has succeeded.
        ARouterRNManage.openShopAppointment(this,shopEntity?.id)
    }

    /**
     * 预览图片
     */
    private fun previewImage() {
        // Without an image URL, no preview opens, so the default placeholder image cannot be
        // enlarged.
        if (TextUtils.isEmpty(imgUrl)) {
            return
        }
        startActivity(Intent(this, ImageDetailActivity::class.java).putExtra("imageUrl", imgUrl))
    }

    /**
     * 展示会员信息
     */
    private fun updateVipView(dubaiVipUser: VipInfo?) {
        vipView?.let {
            if (dubaiVipUser == null) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                vipView?.setData(dubaiVipUser)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshVipDataEvent(event : RefreshEvent) {
        // Events with other tags are ignored. A matching event reloads the same shopId, which
        // reruns applyShop.
        if (RefreshEvent.REFRESH_VIP_DATA == event.tag) {
            loadShop(shopId)
        }
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in the constructor, and stopping location
        // pairs with startLocation in initViewsAndEvents.
        super.onDestroy()
        locationHelper?.stopLocation()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Every view id looked up in initViews and bindClickListeners is read from this layout.
     */
    override fun getLayoutId(): Int  = R.layout.activity_shop_detail_layout

}

/*
 * Binds one home-page list item that shows either the user's upcoming appointment or a nearby-shop
 * card. bindHolder uses data already on the entity when present; otherwise it asks HomeNewModel
 * for an appointment and falls back to requestNearbyShop when there is none or the request fails.
 * requestNearbyShop fetches shop info through the shared CommonShopViewModel. loadAppointment and
 * loadNearbyShop toggle sections of the same holder so one card shows, then fill text and images
 * and attach navigation and click-tracking listeners. trackShopShow reports a show event, and the
 * locationManager field lives across clicks so an earlier location request can be unbound.
 */
package qualador.aihuishouapp.recycle.homeModule.component

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.activity.shop.CommonShopViewModel
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openInquiry
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.events.HomeRefreshEvent
import qualador.aihuishouapp.recycle.homeModule.activity.ShopMapActivity
import qualador.aihuishouapp.recycle.homeModule.adapter.ShopHomeMainServiceAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.Appointment
import qualador.aihuishouapp.recycle.homeModule.bean.HomeAppointmentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopActivityItem
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopNearbyInfo
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem
import qualador.aihuishouapp.recycle.homeModule.model.HomeNewModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.map.LocationCallback
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.map.LocationServiceManager
import qualador.aihuishouapp.recycle.ui.GridSpacingItemDecoration
import qualador.aihuishouapp.recycle.utils.TimeUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualador.commonlibrary.utils.DensityUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The activity is the context for every created view, string lookup, toast-free navigation call
 * and location request made while binding.
 */
class HomeNearbyShopComponent(val activity: Activity) {

    /**
     * Null until the user taps the locate prompt; each tap unbinds the previous instance before
     * replacing it.
     */
    private var locationManager: LocationServiceManager? = null

    /**
     * Source of the appointment request used when the bound entity carries no data.
     */
    private val homeModel = HomeNewModel()

    /**
     * Created on first use and scoped to the application's ViewModelStore, so every component
     * asking the same owner gets the same CommonShopViewModel instance.
     */
    private val shopViewModel by lazy {
        ViewModelProvider(AppApplication.get() as ViewModelStoreOwner).get(CommonShopViewModel::class.java)
    }


    /**
     * 门店或者预约
     */
    fun bindHolder(viewHolder: BaseViewHolder, baseHomeEntity: BaseComponentEntity<*>) {
        // The entity's data decides the card directly; any type other than the two checked leaves
        // the holder untouched.
        val data = baseHomeEntity.data
        if (data != null) {
            if (data is ShopNearbyInfo) {
                loadNearbyShop(viewHolder, data)
            } else if (data is HomeAppointmentEntity) {
                loadAppointment(viewHolder, data)
            }
        } else {
            // Runs asynchronously, so the holder is filled when the result arrives; an error takes
            // the same shop path as an empty appointment.
            homeModel.getAppointment().subscribe({ homeAppointment: HomeAppointmentEntity? ->
                if (homeAppointment == null || homeAppointment.appointment == null) { // 门店
                    requestNearbyShop(viewHolder)
                } else { //预约
                    loadAppointment(viewHolder, homeAppointment)
                    // The appointment path reports the show event with the fixed type code "C",
                    // while the shop path passes the type from the shop info.
                    trackShopShow("C")
                }
            }) { throwable: Throwable? -> requestNearbyShop(viewHolder) }
        }
    }

    private fun requestNearbyShop(viewHolder: BaseViewHolder) {
        // On failure the shop card is hidden, so the item shows nothing of this component.
        shopViewModel.getNearbyShop(null, true).subscribe({ nearbyShopInfo: ShopNearbyInfo ->
            loadNearbyShop(viewHolder, nearbyShopInfo)
        }) { throwable: Throwable? -> viewHolder.setVisible(R.id.cl_nearby_shop, false) }
    }

    /**
     * Shows the outer item and the appointment section and hides the shop card; with a null entity
     * only these visibility changes happen and no content is filled.
     */
    private fun loadAppointment(holder: BaseViewHolder, entity: HomeAppointmentEntity?) {
        holder.setVisible(R.id.cl_nearby_shop_item, true)
        holder.setVisible(R.id.cl_nearby_shop, false)
        holder.setVisible(R.id.cl_appointment, true)
        if (entity != null) {
            val imageMap = holder.getView<ImageView>(R.id.iv_map)
            // Without an image URL the whole map container is hidden rather than leaving an empty
            // image.
            if (!TextUtils.isEmpty(entity.appointmentImageUrl)) {
                holder.setVisible(R.id.rv_map, true)
                ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageMap, entity.appointmentImageUrl)
            } else {
                holder.setVisible(R.id.rv_map, false)
            }
            val appointment: Appointment? = entity.appointment
            // A null appointment leaves name, time and both click listeners unset, so only the map
            // image may show.
            if (appointment != null) {
                val shop: ShopEntity = appointment.shop
                holder.setText(R.id.tv_appointment_shop, shop.name)
                val shopImag = holder.getView<ImageView>(R.id.iv_appointment_shop_img)
                ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(shopImag, shop.imgUrl,
                        R.drawable.icon_shop_default, R.drawable.icon_shop_default)
                // Start and end times are turned into one display string by TimeUtils.formatRange.
                holder.setText(R.id.tv_appointment_time,
                        TimeUtils.formatRange(appointment.startTime, appointment.endTime))
                // Tapping the map opens the map screen for this appointment's shop id; tapping the
                // card opens the appointment detail by appointment id.
                holder.setOnClickListener(R.id.iv_map) { v ->
                    ShopMapActivity.startShowOne(activity, appointment.shop.id, true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                holder.setOnClickListener(R.id.cl_appointment) { v ->
                    ARouterRNManage.openAppointmentDetail(activity, appointment.id)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }

        }
    }

    /**
     * A null info does nothing, and a shop count of zero hides the shop card; otherwise the card
     * is filled from the nearest shop if there is one, or from a city-wide summary.
     */
    private fun loadNearbyShop(holder: BaseViewHolder, info: ShopNearbyInfo?) {
        var list: List<ShopServiceItem>? = null
            if (info != null) {
                if (info.shopCount != 0) {
                    trackShopShow(info.type) //是否展示就近门店
                    // Optional sections are reset to hidden first because a reused holder may
                    // still show them from a previous bind; later branches show only what applies.
                    holder.setVisible(R.id.cl_nearby_shop, true)
                    holder.setVisible(R.id.cl_appointment, false)
                    holder.setVisible(R.id.ll_shop_wechat, false)
                    holder.setVisible(R.id.tv_get_distance, false)
                    holder.setVisible(R.id.ll_shop_activity, false)
                    val shopImg = holder.getView<ImageView>(R.id.iv_shop_img)
                    val shopEntity: ShopEntity? = info.nearestShop
                    // The nearest-shop branch fills shop details; the else branch shows a city
                    // summary with default image.
                    if (shopEntity != null) {
                        ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(shopImg, shopEntity.imgUrl,
                                R.drawable.icon_shop_default, R.drawable.icon_shop_default)
                        holder.setText(R.id.tv_current_shop, shopEntity.name)

                        // 在线咨询
                        if (shopEntity.isOnlineConsultation) {
                            val shopOwner = holder.getView<ImageView>(R.id.iv_shop_owner)
                            ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(shopOwner,
                                    shopEntity.managerAvatarUrl,
                                    R.drawable.icon_home_shop_owner,
                                    R.drawable.icon_home_shop_owner)
                            holder.setVisible(R.id.ll_shop_wechat, true)
                        } else {
                            holder.setVisible(R.id.ll_shop_wechat, false)
                        }

                        // 距离
                        if (!TextUtils.isEmpty(shopEntity.distanceStr)) {
                            holder.setVisible(R.id.tv_distance, true)
                            holder.setText(R.id.tv_distance, "距离" + shopEntity.distanceStr)
                        } else {
                            holder.setVisible(R.id.tv_distance, false)
                        }
                        // Service tags come from the shop's configs here and from the city configs
                        // in the else branch.
                        list = shopEntity.shopServiceConfigs

                        // 服务门店活动
                        val vfShopActivity = holder.getView<ViewFlipper>(R.id.vf_shop_activity)
                        // Cleared before adding so a rebind does not append duplicate titles; with
                        // no activities the flipper stays empty and its row stays hidden.
                        vfShopActivity.removeAllViews()
                        val activities: List<ShopActivityItem>? = shopEntity.shopActivities
                        if (activities != null && activities.isNotEmpty()) {
                            holder.setVisible(R.id.ll_shop_activity, true)
                            for (item in activities) {
                                val textView = TextView(activity)
                                textView.setTextColor(Color.parseColor("#FF730F"))
                                textView.textSize = 12F
                                val text = "${item.title}"
                                textView.text = text
                                vfShopActivity.addView(textView)
                            }
                            // Flipping runs only with more than one title, e.g. three titles
                            // rotate while a single title stays still.
                            if (vfShopActivity.childCount > 1) {
                                vfShopActivity.startFlipping()
                            } else {
                                vfShopActivity.stopFlipping()
                            }
                        }
                        holder.setOnClickListener(R.id.cl_nearby_shop) { v ->
                            ARouterRNManage.openShopDetail(activity, shopEntity.id)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    } else {
                        // The summary line is formatted from a string resource with the current
                        // location city and the shop count.
                        shopImg.setImageResource(R.drawable.icon_shop_default)
                        holder.setVisible(R.id.tv_distance, false)
                        list = info.cityServiceConfigs
                        holder.setText(R.id.tv_current_shop, activity.getString(R.string.home_shop_size,
                                AppApplication.get().locationCity, info.shopCount))
                        // When the cached latitude is above 1 the locate prompt stays hidden;
                        // otherwise it shows only when LocationUtil reports the same city as
                        // cached.
                        if (LocationUtil.getCachedLatitude() > 1) {
                            //如果已经有了地理位置，那么就不显示定位
                            holder.setVisible(R.id.tv_get_distance, false)
                        } else {
                            holder.setVisible(R.id.tv_get_distance, LocationUtil.isSameAsCachedCity())
                            // Each tap unbinds any earlier location manager and starts a new
                            // request; success posts a refresh event for the home page and failure
                            // shows a toast.
                            holder.setOnClickListener(R.id.tv_get_distance) { v ->
                                if (locationManager != null) {
                                    locationManager!!.unbindLocationService()
                                }
                                locationManager = LocationServiceManager(activity)
                                locationManager!!.locate(object : LocationCallback {
                                    override fun onLocationSuccess(entity: LocationEntity) {
                                        EventBus.getDefault().post(HomeRefreshEvent("refresh"))
                                    }

                                    override fun onLocationFailure() {
                                        showShort("获取定位失败,请前往系统设置开启定位权限")
                                    }
                                })
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        }
                        holder.setOnClickListener(R.id.cl_nearby_shop) { v ->
                            ARouterManage.isDebuggable(activity)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    }

                    //服务标签
                    val notMainService = StringBuffer()
                    val listMain: MutableList<ShopServiceItem> = ArrayList()
                    if (list != null) {
                        for (item in list) {
                            if (item.mainService) {
                                listMain.add(item)
                            } else {
                                notMainService.append(item.title)
                                notMainService.append(" ")
                            }
                        }
                    }
                    val rvMainService = holder.getView<RecyclerView>(R.id.rv_service)
                    val nearbyShop = holder.getView<View>(R.id.cl_nearby_shop)
                    if (listMain.isEmpty()) {
                        // INVISIBLE keeps the grid's space in the layout when there are no main
                        // services.
                        rvMainService.visibility = View.INVISIBLE
                    } else {
                        rvMainService.visibility = View.VISIBLE
                        // One main service uses its own item layout; two or more use the
                        // multi-item layout.
                        @LayoutRes val layoutRes: Int = if (listMain.size == 1) R.layout.layout_home_shop_main_one_item else R.layout.layout_home_shop_main_multi_item
                        val adapter = ShopHomeMainServiceAdapter(layoutRes, listMain)
                        // The span count equals the item count, so all main services sit in one
                        // row, e.g. three items give three columns.
                        rvMainService.layoutManager = GridLayoutManager(activity, listMain.size)
                        rvMainService.adapter = adapter
                        // Spacing is added only when the grid has no decoration yet, so rebinding
                        // the holder does not stack spacing.
                        if (listMain.size > 1 && rvMainService.itemDecorationCount == 0) {
                            rvMainService.addItemDecoration(GridSpacingItemDecoration(listMain.size,
                                    DensityUtil.dip2px(activity,
                                            5F), false))
                        }
                    }
                    //将列表的触摸事件转交给门店卡片
                    rvMainService.setOnTouchListener { view, event -> nearbyShop.onTouchEvent(event) }
                    // Focus is turned off so the grid does not take focus that belongs to the
                    // card.
                    rvMainService.isFocusable = false
                    rvMainService.isFocusableInTouchMode = false
                    // The special-service row shows only when at least one non-main service was
                    // collected.
                    if (!TextUtils.isEmpty(notMainService.toString())) {
                        holder.setVisible(R.id.ll_special_service, true)
                        holder.setText(R.id.tv_special_service, notMainService.toString())
                    } else {
                        holder.setVisible(R.id.ll_special_service, false)
                    }
                    // 附近门店列表
                    val otherNearbyShop: List<ShopEntity>? = info.otherNearbyShops
                    // Other nearby shops render as text rows built fresh each bind; the container
                    // is cleared first so rows are not duplicated.
                    if (otherNearbyShop != null && otherNearbyShop.isNotEmpty()) {
                        holder.setVisible(R.id.rl_nearby, true)
                        holder.setVisible(R.id.nearby_placeholder, true)
                        val llShopItemList = holder.getView<LinearLayout>(R.id.ll_shop_item_list)
                        llShopItemList.removeAllViews()
                        for (shopItem in otherNearbyShop) {
                            val textView = TextView(activity)
                            textView.setTextColor(ContextCompat.getColor(activity,
                                    R.color.ahs_second_text_color))
                            textView.textSize = 12F
                            textView.setPadding(0, 0, DensityUtil.dip2px(activity, 20F), 0)
                            // Each row shows the distance, two spaces, then the shop name.
                            val text = shopItem.distanceStr + "  " + shopItem.name
                            textView.text = text
                            // The shop id travels in the view tag and is read back on click,
                            // turned to a string and parsed as an Int to open the shop detail.
                            textView.tag = shopItem.id
                            textView.setOnClickListener { view ->
                                val tag: Any? = view.tag
                                SensorsDataUtil.trackClick(RecycleIndexActivity::class.java.getName(), "附近3km门店", "首页")
                                // A row with no tag takes the same ARouterManage.isDebuggable path
                                // used by the card in the city-summary branch.
                                if (tag == null) {
                                    ARouterManage.isDebuggable(activity)
                                } else {
                                    ARouterRNManage.openShopDetail(activity, tag.toString().toInt())
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }
                            llShopItemList.addView(textView)
                        }
                        // The show event for this list fires once per bind, only when at least one
                        // other shop is shown.
                        SensorsDataUtil.trackEvent(RecycleIndexActivity::class.java.getName(), "show_nearby_3km_shop", "首页")
                    } else {
                        holder.setVisible(R.id.rl_nearby, false)
                        holder.setVisible(R.id.nearby_placeholder, false)
                    }
                    // The all-shops link is attached on both branches.
                    holder.setOnClickListener(R.id.tv_all_shop
                    ) { v ->
                        ARouterManage.isDebuggable(activity)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    // The listener captures shopEntity; in the city-summary branch it is null, so
                    // the tap is tracked but no inquiry opens, and the row is hidden there anyway.
                    holder.setOnClickListener(R.id.ll_shop_wechat
                    ) { v ->
                        SensorsDataUtil.trackClick(RecycleIndexActivity::class.java.getName(), "在线咨询", "首页")
                        // The consult inquiry opens with the shop id and the "shop" source only
                        // when a nearest shop with an id exists.
                        if (shopEntity != null && shopEntity.id != null) {
                            val onlineConsultation: Int = shopEntity.id
                            openInquiry(activity, onlineConsultation, "shop")
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                } else {
                    // A zero shop count hides the card entirely, leaving sections from any earlier
                    // bind as they were.
                    holder.setVisible(R.id.cl_nearby_shop, false)
                }
            }
        }

    /**
     * Builds a JSON payload with the given type, fixed event name, screen name and title, and
     * sends it as a string through SensorsDataUtil.trackScreen.
     */
    private fun trackShopShow(type: String) {
        try {
            val shopParam = JSONObject()
            shopParam.put("type", type)
            shopParam.put("sensors_event_name", "show_store")
            shopParam.put("sensors_screen_name", "qualador.aihuishouapp.recycle.activity.RecycleIndexActivity")
            shopParam.put("sensors_title", "首页")
            SensorsDataUtil.trackScreen("qualador.aihuishouapp.recycle.activity.RecycleIndexActivity", shopParam.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

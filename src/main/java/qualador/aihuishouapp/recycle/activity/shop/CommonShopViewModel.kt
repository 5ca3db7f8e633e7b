/*
 * Keeps one city's shop list and region list as shared live data, loaded through ShopListModel and
 * reused by the nearby-shop queries. loadShopData fetches regions and adds a built-in first entry.
 * It then fetches shops, attaches their service configs and, when the located city matches the
 * cached one, adds distances and sorts by them, and finally publishes everything on the main
 * thread. getNearbyShop serves from the cached list when there is one and otherwise loads it
 * through loadNearbyShop. buildNearbyInfo turns a list into a shop count, service configs and the
 * nearest and other shops within configured ranges. The cityId field records which city the cache
 * belongs to, so clearOnCityChange can drop a list from another city before it is reused.
 */
package qualador.aihuishouapp.recycle.activity.shop

import qualador.aihuishouapp.basics.utils.RxUtil
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.entity.RegionEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopListResult
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopNearbyInfo
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem
import qualador.aihuishouapp.recycle.homeModule.model.ShopListModel
import com.qualador.commonlibrary.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.welsafen.aihuishouapp.basics.log.ALogManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommonShopViewModel : BaseViewModel() {

    private val shopModel: ShopListModel = ShopListModel()
    /**
     * Null is allowed so that clearShopList and failed loads can reset it; getNearbyShop treats
     * null as "no cache" and reloads.
     */
    var shopListLiveData = UnPeekLiveData.Builder<ShopListResult>().setAllowNullValue(true).create()
        private set
    var regionList= UnPeekLiveData.Builder<MutableList<RegionEntity>>().setAllowNullValue(true).create()
        private set
    /**
     * Set only after a successful load, so null means no list has been loaded yet.
     */
    private var cityId = UnPeekLiveData<Int>()

    fun clearShopList() {
        shopListLiveData.setValue(null)
    }

    /**
     * 城市变化时清除
     */
    fun clearOnCityChange() {
        val currentCityId = cityId.value
        val newCityId = LocationUtil.getCityId()
        // A null stored id also counts as a change, so both lists are cleared whenever nothing has
        // loaded successfully yet.
        if (currentCityId == null || currentCityId != newCityId) {
            shopListLiveData.setValue(null)
            regionList.setValue(null)
            ALogManager.logError("noticeCityIdChange"+shopListLiveData.value)
        }
    }


    fun loadShopData(){
        val cityId = LocationUtil.getCityId()
        // The first region reads "附近" only when distances can be computed, and "全部" otherwise.
        val isLocate = LocationUtil.isSameAsCachedCity() && LocationUtil.hasValidLocation()
        shopModel.getRegionList(cityId)
            .flatMap {
                val tempRegion = RegionEntity().apply {
                    // Id 0 marks the built-in region that goes ahead of the server's regions.
                    id = 0
                    name = if (isLocate) "附近" else "全部"
                }
                val list = mutableListOf<RegionEntity>()
                list.add(0, tempRegion)
                list.addAll(it.data)
                // Regions are published before the shop request starts, so observers can see
                // regions while shops are still loading; if that request fails, the error handler
                // nulls them again.
                regionList.setValue( list)
                Observable.just(list)
            }
            .observeOn(Schedulers.io())
            .flatMap {
                // The region list is not used here; this flatMap only makes the shop request run
                // after the regions arrive.
                shopModel.getShopList(cityId)
            }.observeOn(Schedulers.io())
            .flatMap {
                // Shops are changed in place, getting configs, distances and order, before the
                // result is published.
                it.data?.let {
                    setShopServiceAndDistance(it.shops, it.shopServiceConfigMap)
                }
                Observable.just(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.cityId.setValue( cityId)
                shopListLiveData.setValue( it.data)
            }, {
                // A failure in either request clears both lists, and cityId keeps its old value.
                this.regionList.setValue( null)
                shopListLiveData.setValue( null)
            })
    }

    /**
     * 设置门店的服务配置和距离信息
     * @param shops 门店列表
     * @param serviceConfigMap 服务配置映射
     */
    private fun setShopServiceAndDistance(
        shops: MutableList<ShopEntity>?,
        serviceConfigMap: Map<Int, ShopServiceItem>?
    ) {
        if (shops.isNullOrEmpty()) return

        val location = LocationUtil.getCachedLocation()
        val cityMatched = LocationUtil.isSameAsCachedCity()
        val hasLocation = cityMatched && LocationUtil.hasValidLocation()
        // Distances need the located city to match the cached city and a valid location fix.
        val needCalculateDistance = hasLocation && location != null

        shops.forEach { shop ->
            // 设置服务配置
            shop.shopServiceConfigs = mapServiceConfigs(serviceConfigMap, shop.shopServiceConfigIds)
            // 设置距离
            if (location != null && needCalculateDistance) {
                shop.distance = LocationUtil.calculateDistance(
                    shop.latitude, shop.longitude,
                    location.latitude, location.longitude
                )
            }
        }

        // The ascending order puts the nearest shop first, which buildNearbyInfo relies on when it
        // takes filteredList[0] and stops at the first shop out of range.
        if (needCalculateDistance) {
            shops.sortWith { o1, o2 ->
                when {
                    o1.distance < o2.distance -> -1
                    o1.distance == o2.distance -> 0
                    else -> 1
                }
            }
        }
    }


    /**
     * 根据配置ID列表映射服务配置项
     */
    private fun mapServiceConfigs(
        configMap: Map<Int, ShopServiceItem>?,
        configIds: List<Int>?
    ): ArrayList<ShopServiceItem> {
        // Results follow the order of configIds, unknown ids are skipped and duplicates are kept;
        // for example, ids [3,9,3] with only key 3 in the map give [item3, item3].
        val result = ArrayList<ShopServiceItem>()
        if (configMap != null && !configIds.isNullOrEmpty()) {
            configIds.forEach { id ->
                configMap[id]?.let { result.add(it) }
            }
        }
        return result
    }


    /**
     * 获取附近门店信息（带缓存）
     * @param shopType 门店类型过滤，null表示不过滤
     * @param isHomeNearbyComponent 是否是首页附近门店模块（决定是否提取服务配置）
     */
    fun getNearbyShop(
        shopType: Int? = null,
        isHomeNearbyComponent: Boolean = false
    ): Observable<ShopNearbyInfo> {
        // The cache is not checked against the current city here; that depends on
        // clearOnCityChange having run.
        shopListLiveData.value?.let { data ->
            ALogManager.logError("getNearbyShop"+data)
            return Observable.just(data)
                .flatMap {
                    Observable.just(buildNearbyInfo(it, shopType, isHomeNearbyComponent))
                }.compose(RxUtil.io_main())
        }
        // 缓存无数据，重新加载
        return loadNearbyShop(shopType, isHomeNearbyComponent)

    }

    /**
     * 重新加载数据
     */
    private fun loadNearbyShop(shopType: Int?, needServiceConfigs: Boolean): Observable<ShopNearbyInfo> {
        val locationCityId = LocationUtil.getCityId()
        return shopModel.getShopList(locationCityId)
            .observeOn(Schedulers.io())
            .flatMap {
                it.data?.let { data ->
                    setShopServiceAndDistance(data.shops, data.shopServiceConfigMap)
                }
                Observable.just(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // The fresh list also fills the shared cache for later getNearbyShop and
                // getShopById calls; unlike loadShopData, regionList is left unchanged.
                shopListLiveData.setValue( it.data)
                cityId.setValue( locationCityId)
                Observable.just(it.data)
            }
            .observeOn(Schedulers.io())
            .flatMap {
                Observable.just(buildNearbyInfo(it, shopType, needServiceConfigs))
            }
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 构建 ShopNearbyInfo
     */
    fun buildNearbyInfo(
        shopListResult: ShopListResult,
        shopType: Int?,
        needServiceConfigs: Boolean
    ): ShopNearbyInfo {
        val result = ShopNearbyInfo()
        // Null shops give an info object with all fields at their defaults.
        val shopList = shopListResult.shops ?: return result

        val cityMatched = LocationUtil.isSameAsCachedCity()
        val hasLocation = cityMatched && LocationUtil.hasValidLocation()

        // 有定位且首个门店距离未计算时，计算距离并排序
        if (cityMatched && hasLocation && shopList.isNotEmpty()) {
            // A first-shop distance of zero or less is taken to mean distances were never
            // computed; calculateDistance then fills them in and sorts the cached list in place.
            if (shopList[0].distance <= 0) {
                calculateDistance(shopList)
            }
        }

        // 按类型过滤
        val filteredList = filterByShopType(shopList, shopType)
        result.shopCount = filteredList.size

        // 提取服务配置
        if (needServiceConfigs) {
            // The set keeps each id once even when several shops share it, so each config appears
            // once; the configs are then ordered by their sort field.
            val serviceIds = HashSet<Int>()
            filteredList.forEach { serviceIds.addAll(it.shopServiceConfigIds) }
            result.cityServiceConfigs = mapServiceConfigs(shopListResult.shopServiceConfigMap, serviceIds.toList())
                .sortedWith { o1, o2 -> o1.sort.compareTo(o2.sort) }
        }

        // 处理附近门店
        if (filteredList.isNotEmpty() && hasLocation) {
            val nearestShop = filteredList[0]
            val distance = nearestShop.distance
            val config = CommonConfigUtil.getNearbyShopConfig()

            // The nearest shop must be between 1 and nearestShopRange inclusive, so an uncomputed
            // distance of 0 is excluded; for example, with a range of 3000, a distance of 2500
            // qualifies, while 3500 leaves nearestShop and otherNearbyShops unset.
            if (config != null && distance in 1..config.nearestShopRange) {
                result.rangeText = config.rangeText ?: ""
                result.nearestShop = nearestShop

                val otherShops = mutableListOf<ShopEntity>()
                for (shop in filteredList) {
                    // Because the list is sorted ascending, the first shop beyond
                    // otherNearbyShopsRange ends the scan; the nearest shop is left out by its id.
                    if (shop.distance > config.otherNearbyShopsRange) break
                    if (shop.id != nearestShop.id) otherShops.add(shop)
                }
                result.otherNearbyShops = otherShops
            }
            ALogManager.logError("getShopListAndNearBy 获取到附近门店")
        }

        return result
    }


    /**
     * 按门店类型过滤
     */
    fun filterByShopType(shopList: List<ShopEntity>, shopType: Int?): List<ShopEntity> {
        // With no type given, the same list instance is returned, not a copy.
        if (shopType == null) return shopList
        val result = mutableListOf<ShopEntity>()
        shopList.forEach { shop ->
            if (shopType == shop.shopType) {
                result.add(shop)
            }
        }
        return result
    }

    /**
     * 计算多门店距离,排序
     */
    private fun calculateDistance(shopLists: MutableList<ShopEntity>) {
        val location = LocationUtil.getCachedLocation()
        // Without a cached location, no distance is set and the order is left unchanged.
        location?.let {
            val currentLatitude = it.latitude
            val currentLongitude = it.longitude
            shopLists.forEach { item ->
                item.distance = LocationUtil.calculateDistance(
                    item.latitude, item.longitude, currentLatitude, currentLongitude
                )
            }
            shopLists.sortWith { o1, o2 ->
                when {
                    o1.distance < o2.distance -> -1
                    o1.distance == o2.distance -> 0
                    else -> 1
                }
            }
        }

    }


    /**
     * 根据门店ID查找门店详细信息
     */
    fun getShopById(shopId: Int?): ShopEntity? {
        if (shopId == null) return null
        // Only the cached list is searched, so the result is null when nothing has loaded or the
        // id is not in the list.
        val data = shopListLiveData.value
        data?.shops?.let { shopList ->
            for (shop in shopList) {
                if (shopId == shop.id) {
                    return shop
                }
            }
        }
        return null
    }


}

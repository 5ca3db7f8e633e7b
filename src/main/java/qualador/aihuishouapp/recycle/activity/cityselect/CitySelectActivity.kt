/*
 * Lets the user pick a city from a server-supplied list, with a header above the list that holds
 * the located city and a grid of hot cities, plus a letter side bar and a search box. initData
 * injects the service, reads the launch extras, builds the views, resolves the location state and
 * then fetches the cities. handleCityData fills the hot list, the index letters, the sorted
 * allCityData and the displayed cityData, and filterCities later rebuilds cityData from
 * allCityData. Every pick goes through selectCity, which either checks shop availability first or
 * saves the city through LocationUtil and returns city_id and city_name as the result. initViews
 * must run before any location or list call, because those calls touch the header views and
 * adapters.
 */
package qualador.aihuishouapp.recycle.activity.cityselect

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.utils.StatusBarUtil
import qualador.aihuishouapp.databinding.ActivityCitySelectBinding
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.entity.CitySortModel
import qualador.aihuishouapp.recycle.homeModule.model.ShareRequest
import qualador.aihuishouapp.recycle.map.LocationCallback
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.map.LocationServiceManager
import qualador.aihuishouapp.recycle.service.DubaiCommonService
import qualador.aihuishouapp.recycle.ui.SideBar
import qualador.aihuishouapp.recycle.utils.PinyinComparator
import qualador.aihuishouapp.recycle.utils.RxUtil
import qualador.aihuishouapp.recycle.utils.ToastKt.showLongIfPresent
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.promeg.pinyinhelper.Pinyin

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import javax.inject.Inject

class CitySelectActivity : BaseCompatActivity() {
    /**
     * Hot cities, refilled in place by handleCityData. The list object is the one handed to
     * hotCityAdapter, so it is cleared and re-added rather than reassigned.
     */
    private val hotCityData: MutableList<CitySortModel> = ArrayList()
    private lateinit var hotCityAdapter: BaseQuickAdapter<CitySortModel, BaseViewHolder>
    private lateinit var cityAdapter: CitySelectAdapter
    /**
     * A nonzero value makes every pick wait for a shop-availability check before the activity
     * returns.
     */
    private var shopType = 0
    /**
     * A nonzero value is sent as a pickupTypes filter when the city list is requested.
     */
    private var pickUpType = 0
    private var shareRequest: ShareRequest? = null
    @Inject
    lateinit var dubaiCommonService: DubaiCommonService
    lateinit var mBinding: ActivityCitySelectBinding;
    lateinit var mCityRv: RecyclerView
    lateinit var mSideBar: SideBar
    lateinit var mReLocationBtn: TextView
    lateinit var mLocationStatusTv: TextView
    lateinit var mLocalCityTv: TextView
    lateinit var mHotCityRv: androidx.recyclerview.widget.RecyclerView
    lateinit var mGetLocation: LinearLayout
    lateinit var mLlLcationInfo: LinearLayout
    /**
     * When true, the back arrow is hidden and system back is refused, so leaving requires choosing
     * a city.
     */
    private var fromIntent: Boolean = false
    /**
     * Kept so that a repeated locate can unbind the previous manager and onDestroy can unbind the
     * last one.
     */
    private var locationManager: LocationServiceManager? = null

    /**
     * Lazy, so the RecyclerView and the side bar's scrollToPositionWithOffset share one layout
     * manager instance.
     */
    private val cityLayoutManagerLazy =
        lazy {
            LinearLayoutManager(this)
        }

    /**
     * Inflated once with no parent. The same instance is the adapter header and is shown or hidden
     * by filterCities.
     */
    private val headerViewLazy =
        lazy {
            LayoutInflater.from(this).inflate(R.layout.activity_city_select_headview, null)
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_city_select
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        mBinding = binding as ActivityCitySelectBinding;
    }

    /**
     * Injection must come before requestCityList uses dubaiCommonService, and initViews must come
     * before the location branch, since showLocationFailed and requestLocation write to header
     * views.
     */
    override fun initData() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_ffe02d)
        AppApplication.getInstance().apiComponent.inject(this)
        readIntentExtras()
        initViews()
        // With location permission held, requestLocation shows a cached city name if one exists
        // and otherwise starts a fresh location request. Without it, if location is already agreed
        // to, the failed state is shown when the stored choice is off or the system prompt has
        // already been shown.
        if (!LocationServiceManager.lacksLocationPermission(this)) {
            requestLocation()
        } else if (LocationServiceManager.isLocationAgreed()) {
            if (!AppConfigUtil.isLocationPermissionGranted()) {
                // 没有系统定位权限
                showLocationFailed()
            }
            if (AppConfigUtil.isSystemLocationPermissionShown()) {
                showLocationFailed()
            }
        }
        // The city list is fetched whatever the location outcome was.
        requestCityList()
    }

    private fun readIntentExtras() {
        fromIntent = intent.getBooleanExtra("from", false)
        shopType = intent.getIntExtra("shop_type", 0)
        // The ShareRequest exists only when a shop type was passed, and checkShopType relies on
        // it.
        if (shopType != 0) {
            shareRequest = ShareRequest() //用于校验城市开放门店
        }
        pickUpType = intent.getIntExtra("pickUpType", 0) //用来筛选支持对应上门取件方式的城市
    }

    private fun initViews() {
        mSideBar = mBinding.sidebar
        mSideBar.setTextView(mBinding.dialogCenter)
        initHeaderViews()
        initCityList()
        initSideBarAndSearch()
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.common_reload_btn_id).setOnClickListener {
            requestCityList()
        }
        // INVISIBLE hides the back arrow but keeps its space in the title layout.
        if (fromIntent) {
            mBinding.rlBack.visibility = View.INVISIBLE
        } else {
            mBinding.rlBack.visibility = View.VISIBLE
        }
    }

    private fun initHeaderViews() {
        mReLocationBtn = headerView.findViewById(R.id.btn_location) as TextView
        mLocationStatusTv = headerView.findViewById(R.id.local_status_tv) as TextView
        mLocalCityTv = headerView.findViewById(R.id.loc_city_tv) as TextView
        mHotCityRv = headerView.findViewById(R.id.hot_city_rv) as androidx.recyclerview.widget.RecyclerView
        mGetLocation = headerView.findViewById(R.id.ll_get_location) as LinearLayout
        mLlLcationInfo = headerView.findViewById(R.id.ll_location_info) as LinearLayout
        // Built over the hotCityData reference, so in-place changes appear after
        // notifyDataSetChanged.
        hotCityAdapter = object : BaseQuickAdapter<CitySortModel, BaseViewHolder>(R.layout.activity_city_select_hot_city_item, hotCityData) {

            protected fun bindItem(baseViewHolder: BaseViewHolder, item: CitySortModel) {
                baseViewHolder.setText(R.id.tv_city, item.getName())
            }

            override fun convert(baseViewHolder: BaseViewHolder?, t: CitySortModel?) {
                bindItem(baseViewHolder!!, t!!)
            }
        }
        // Hot cities are laid out four per row.
        mHotCityRv!!.setLayoutManager(GridLayoutManager(this, 4))
        mHotCityRv!!.setAdapter(hotCityAdapter)
        // A click with a position beyond the hot list selects nothing.
        hotCityAdapter.setOnRecyclerViewItemClickListener { view, position ->
            if (position < hotCityData.size) {
                val cityModel = hotCityData.get(position)
                selectCity(cityModel.getName(), cityModel.getId())
            }
        }
        // Stays disabled until requestLocation or its callback shows a located city name.
        mLocalCityTv!!.setEnabled(false)
        // Maps the shown name back to an id by exact name match in allCityData. If no listed city
        // has that name, the click does nothing.
        mLocalCityTv!!.setOnClickListener {
            for (i in allCityData.indices) {
                if (mLocalCityTv!!.text.toString() == allCityData.get(i).getName()) {
                    selectCity(allCityData.get(i).getName(), allCityData.get(i).getId())
                    break
                }
            }
        }
        // Hides the relocate button and shows an interim status before locating again.
        mReLocationBtn!!.setOnClickListener {
            mReLocationBtn!!.visibility = View.GONE
            mLocationStatusTv!!.setText("获取定位城市中...")
            requestLocation()
        }
        mGetLocation!!.setOnClickListener {
            requestLocation()
        }
    }

    private fun initCityList() {
        mCityRv = mBinding.rvCity
        cityAdapter = CitySelectAdapter(cityData)
        cityAdapter.addHeaderView(headerView)
        mCityRv.setLayoutManager(linearLayoutManager)
        mCityRv.setAdapter(cityAdapter)
        // A position outside cityData selects nothing. cityData changes with the search filter, so
        // the same position can mean a different city after typing.
        cityAdapter.setOnRecyclerViewItemClickListener { view, position ->
            if (position < cityData.size) {
                val cityModel = cityData.get(position)
                selectCity(cityModel.getName(), cityModel.getId())
            }
        }
    }

    private fun initSideBarAndSearch() {
        mSideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // "#" jumps to the top, which shows the header. If a city also carries "#" as its
                // character, the loop below then moves to that city.
                if (s == "#") {
                    mCityRv.scrollToPosition(0)
                }
                for (i in cityData.indices) {
                    if (cityData.get(i).getCharacter() == s) {
                        // 列表有头部视图，位置加一
                        linearLayoutManager.scrollToPositionWithOffset(i + 1, 0)
                        return
                    }
                }
            }
        })
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Re-filters from allCityData on each change. The keyword is trimmed, so a
                // whitespace-only entry restores the full list.
                val keyword = s.toString().trim()
                filterCities(keyword)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * 全部城市数据
     */
    private val allCityData: MutableList<CitySortModel> = ArrayList()
    /**
     * 当前展示的城市列表数据
     */
    private val cityData: MutableList<CitySortModel> = ArrayList()

    /**
     * 请求所有城市列表
     */
    private fun requestCityList() {
        setLoadingVisible(true)
        // With pickUpType 0 the map stays empty and the request carries no filter.
        val params = HashMap<String, Any>()
        if (pickUpType != 0) {
            params["pickupTypes"] = arrayOf(pickUpType)
        }
        // On failure only the error view is shown; its reload button calls this method again.
        dubaiCommonService.getCities(params).compose(RxUtil.listWithLifecycle<CitySortModel>(this))
                .subscribe({ cityModelResponseEntity ->
                    setLoadingVisible(false)
                    setErrorVisible(false)
                    handleCityData(cityModelResponseEntity.data)
                }, { _ -> setErrorVisible(true) })
    }

    /**
     * A null or empty response leaves every earlier list untouched. Index letters are the distinct
     * getCharacter values, sorted: characters "S", "B", "S" give ["B", "S"].
     */
    private fun handleCityData(list: List<CitySortModel>?) {
        if (list != null && !list.isEmpty()) {
            val indexes = ArrayList<String>()
            hotCityData.clear()
            for (cityModel in list) {
                if (cityModel.isHot) {
                    hotCityData.add(cityModel)
                }
                if (!indexes.contains(cityModel.getCharacter())) {
                    indexes.add(cityModel.getCharacter())
                }
            }
            hotCityAdapter.notifyDataSetChanged()
            indexes.sort()
            mSideBar.setIndexText(indexes)
            allCityData.clear()
            allCityData.addAll(list)
            Collections.sort(allCityData, PinyinComparator())
            cityData.clear()
            // The displayed list is reset to the full sorted list, and the search filter is not
            // reapplied.
            cityData.addAll(allCityData)
            cityAdapter.notifyDataSetChanged()
        }
    }

    /**
     * With an empty keyword, the full list, header, side bar and category labels come back.
     * Otherwise a city matches if its joined pinyin contains the keyword ignoring case, or its raw
     * name contains the keyword. For example, "jing" matches 北京 through "BEIJING", and "京" matches
     * through the name.
     */
    private fun filterCities(keyword: String) {
        val filter = ArrayList<CitySortModel>()
        if (TextUtils.isEmpty(keyword)) {
            filter.addAll(allCityData)
            headerView.visibility = View.VISIBLE
            mSideBar.visibility = View.VISIBLE
            cityAdapter.hideCategory = false
        } else {
            for (cityModel in allCityData) {
                val cityName = cityModel.getName()
                val cityNamePinyin = toPinyin(cityName)
                if (cityNamePinyin.uppercase().contains(keyword.uppercase())) {
                    filter.add(cityModel)
                } else if (cityName.contains(keyword)) {
                    filter.add(cityModel)
                }
            }
            headerView.visibility = View.GONE
            mSideBar.visibility = View.GONE
            cityAdapter.hideCategory = true
        }
        // An empty result skips sorting and leaves the list blank.
        if (filter.size > 0) {
            Collections.sort(filter, PinyinComparator())
        }
        cityData.clear()
        cityData.addAll(filter)
        cityAdapter.notifyDataSetChanged()
    }

    /**
     * Joins the pinyin of each character with no separator, so a two-syllable name becomes one run
     * of letters that substring search can span.
     */
    fun toPinyin(character: String): String {
        val pinYinBuilder = StringBuffer()
        for (charIndex in 0 until character.length) {
            pinYinBuilder.append(Pinyin.toPinyin(character[charIndex]))
        }
        return pinYinBuilder.toString()
    }

    /**
     * The single exit for picks from the hot grid, the full list and the located city.
     */
    fun selectCity(cityName: String, cityId: Int) {
        if (shopType != 0) {
            checkShopType(cityId, cityName)
        } else {
            finishWithCity(cityName, cityId)
        }
    }

    /**
     * Saves the city through LocationUtil before returning it with RESULT_OK, so callers started
     * without a result can still read the choice there.
     */
    private fun finishWithCity(cityName: String, cityId: Int) {
        LocationUtil.changeCity(cityName, cityId)
        val intent = Intent()
        intent.putExtra("city_id", cityId)
        intent.putExtra("city_name", cityName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Swaps the get-location prompt for the info row with failure text, and hides the relocate
     * button.
     */
    private fun showLocationFailed() {
        mGetLocation.visibility = View.GONE
        mLlLcationInfo.visibility = View.VISIBLE
        mLocationStatusTv.setText(R.string.location_fail)
        mLocationStatusTv.setTextColor(ContextCompat.getColor(baseContext, R.color.primary_text_color))
        mReLocationBtn.visibility = View.GONE
    }

    /**
     * A cached city name short-circuits the request, so no location service starts. Otherwise any
     * earlier manager is unbound first, so that only the newest request stays bound.
     */
    private fun requestLocation() {
        mGetLocation.visibility = View.GONE
        mLlLcationInfo.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(LocationUtil.getLocationCityName())) {
            val locationCity = LocationUtil.getLocationCityName()
            mLocalCityTv.setText(locationCity)
            mLocalCityTv.setEnabled(true)
            mLocationStatusTv.setText(R.string.location_GPS)
            mLocationStatusTv.setTextColor(ContextCompat.getColor(baseContext,
                    R.color.spec_normal_text_color))
            return
        }
        if (locationManager != null) {
            locationManager!!.unbindLocationService()
        }
        locationManager = LocationServiceManager(this)
        locationManager!!.locate(object : LocationCallback {
            override fun onLocationSuccess(locationEntity: LocationEntity?) {
                // A null entity or an empty city name counts as failure. The city text then stays
                // disabled, so it cannot be tapped.
                if (locationEntity != null && !TextUtils.isEmpty(locationEntity.getCityName())) {
                    val locationCity = locationEntity.getCityName()
                    mLocalCityTv.setText(locationCity)
                    mLocalCityTv.setEnabled(true)
                    mLocationStatusTv.setText(R.string.location_GPS)
                    mLocationStatusTv.setTextColor(ContextCompat.getColor(baseContext,
                            R.color.spec_normal_text_color))
                } else {
                    mLocationStatusTv.setText(R.string.location_fail)
                    mLocationStatusTv.setTextColor(ContextCompat.getColor(baseContext,
                            R.color.primary_text_color))
                }
            }

            override fun onLocationFailure() {
                mLocationStatusTv.setText(R.string.location_fail)
                mLocationStatusTv.setTextColor(ContextCompat.getColor(baseContext,
                        R.color.primary_text_color))
            }
        })
    }

    /**
     * The view is found by id on each call, and a layout without it is skipped. bringToFront draws
     * the loading view over the list.
     */
    private fun setLoadingVisible(visible: Boolean) {
        val vLoading = findViewById<View>(R.id.loading_container)
        if (vLoading != null) {
            if (visible) {
                vLoading.visibility = View.VISIBLE
                vLoading.bringToFront()
            } else {
                vLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Works the same way as setLoadingVisible, for the error container that holds the reload
     * button.
     */
    private fun setErrorVisible(visible: Boolean) {
        val vError = findViewById<View>(R.id.common_empty_container_id)
        if (vError != null) {
            if (visible) {
                vError.visibility = View.VISIBLE
                vError.bringToFront()
            } else {
                vError.visibility = View.GONE
            }
        }
    }

    /**
     * The loading dialog is closed through doAfterTerminate, on both success and error.
     */
    private fun checkShopType(cityId: Int, cityName: String) { //校验门店是否开通
        showLoadingDialog()
        val request = shareRequest
        if (request != null) {
            request.getShopExists(cityId, shopType)
                    .doAfterTerminate { hideLoading() }
                    .subscribe(
                            { booleanResponseEntity ->
                                val enable: Boolean = booleanResponseEntity?.data == true
                                if (enable) {
                                    finishWithCity(cityName, cityId)
                                } else {
                                    showLongIfPresent("当前城市暂不支持")
                                }
                            },
                            { _ -> }
                    )
        }
    }

    /**
     * When opened with from set, back is refused with a short toast instead of closing.
     */
    override fun onBackPressed() {
        if (fromIntent) {
            showShort("请手动选择城市")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Releases the location service bound by the last requestLocation, if any.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (locationManager != null) {
            locationManager!!.unbindLocationService()
        }
    }

    /**
     * Both getters return the lazy instances, creating each on first access.
     */
    private val linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
        private get() = cityLayoutManagerLazy.value

    private val headerView: View
        private get() = headerViewLazy.value

    companion object {

        @JvmStatic
        fun startCitySelect(context: Context, from: Boolean) {
            val intent = Intent(context, CitySelectActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        /**
         * Uses request code 1001, which the caller's onActivityResult must match to read city_id
         * and city_name.
         */
        fun startCitySelectForResult(context: Activity, from: Boolean = false, shopType: Int = 0, pickUpType: Int? = null) {
            val intent = Intent(context, CitySelectActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("shop_type", shopType)
            intent.putExtra("pickUpType", pickUpType)
            context.startActivityForResult(intent, 1001)
        }

    }

}

/*
 * Drives a simple inquiry screen where the user picks a shop and an appointment time for a recycle
 * SKU and then submits the appointment. Intent extras feed loadData, which asks the view model for
 * the SKU detail and nearby shop, and LiveData and observable fields from the view model flow back
 * into the views. Shop and city pickers return through onActivityResult, which writes into the
 * same view model fields, while the time dialog writes the chosen text and start/end times.
 * Submitting is gated by checkRequiredFields, and a posted submit result opens the appointment
 * detail and closes this screen.
 */
package qualador.aihuishouapp.recycle.inquirymodule.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivitySimpleInquiryDetailBinding
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonConfigUtil
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.image.ILoadImageManager
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.inquirymodule.viewModel.SimpleInquiryDetailViewModel
import qualador.aihuishouapp.recycle.utils.TimeUtils
import qualador.aihuishouapp.recycle.utils.ToastKt.showShort
import qualador.aihuishouapp.recycle.widget.AppointTimeDialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.qualador.commonlibrary.utils.LogUtil
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.text.SimpleDateFormat

import org.json.JSONObject

/**
 * As a ScreenAutoTracker the screen hands getTrackProperties to the analytics SDK, and as the
 * OnClickListener it routes every registered view through a single onClick.
 */
class SimpleInquiryDetailActivity : BaseCompatActivity(), View.OnClickListener, ScreenAutoTracker {

    /**
     * Both lateinit fields are assigned in onBindingReady; touching them earlier throws
     * UninitializedPropertyAccessException, because observeViewModel and setupViews read them.
     */
    private lateinit var binding: ActivitySimpleInquiryDetailBinding
    private lateinit var viewModel: SimpleInquiryDetailViewModel

    /**
     * Stays 0 when the launch intent has no skuId extra, and loadData then skips the detail
     * request.
     */
    private var skuId: Int = 0
    private var inquirySource: String? = null
    private var messageUrl: String? = null
    /**
     * Null until appointTimeLiveData emits, and while it is null, tapping the time row does
     * nothing.
     */
    private var appointTime: AppointTimeEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_simple_inquiry_detail
    }

    override fun isImmersionBar(): Boolean {
        return false
    }

    /**
     * The view model is built through its factory with a ProductRecycleModel. Assigning it to
     * binding.viewModel lets the layout follow its observable fields directly.
     */
    override fun onBindingReady(binding: ViewDataBinding?) {
        this.binding = binding as ActivitySimpleInquiryDetailBinding
        viewModel = ViewModelProvider(this, SimpleInquiryDetailViewModel.ViewModeFactory(
                ProductRecycleModel(this))).get(SimpleInquiryDetailViewModel::class.java)
        this.binding.viewModel = viewModel
    }

    /**
     * Observers and click handlers are in place before readIntentExtras starts the first load, so
     * the load's results reach the views.
     */
    override fun initViewsAndEvents() {
        observeViewModel()
        setupViews()
        readIntentExtras()
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this, { b ->
            if (b) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        viewModel.optionsLiveData.observe(this, { list ->
            showSkuTags(list)
        })
        viewModel.appointTimeLiveData.observe(this) { appointTime1 ->
            this@SimpleInquiryDetailActivity.appointTime = appointTime1
        }
        // The emitted value is the id passed to the appointment detail route; the !! throws if a
        // null is ever posted.
        viewModel.submitResultLiveData.observe(this) { integer ->
            ARouterRNManage.openAppointmentDetail(this@SimpleInquiryDetailActivity, integer!!)
            finish()
        }
        // A shopId of 0 means no shop is chosen, the same test checkRequiredFields uses, so the
        // red highlight clears once any real id is set.
        viewModel.shopId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                if (viewModel.shopId.get() != 0) {
                    binding.clShop.setErrorBackground(false)
                }
            }
        })
        // appointmentText holds the chosen appointment text; setting a non-empty value
        // clears the time field's error background.
        viewModel.appointmentText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                if (!TextUtils.isEmpty(viewModel.appointmentText.get())) {
                    binding.llStoreTime.setErrorBackground(false)
                }
            }
        })
    }

    private fun setupViews() {
        binding.llBack.setOnClickListener(this)
        binding.llCity.setOnClickListener(this)
        binding.llClose.setOnClickListener(this)
        binding.ivLogoRecycler.setOnClickListener(this)
        binding.ivLogoOfficial.setOnClickListener(this)
        binding.llStoreTime.setOnClickListener(this)
        binding.clShop.setOnClickListener(this)
        binding.ivPrivateClear.setOnClickListener(this)
        binding.tvCreateAppointment.setOnClickListener(this)
        binding.tvRetryInquiry.setOnClickListener(this)

        val bar = CommonConfigUtil.getInquiryNotificationBar()
        // The notification bar is shown only when the config says it is in effect and has a
        // description; its url is kept for the message click.
        if (bar != null && bar.isInEffect() && !TextUtils.isEmpty(bar.desc)) {
            viewModel.selectedText.set(bar.desc)
            messageUrl = bar.url
            viewModel.shopSelected.set(true)
        }
        // For each configured image, its showable flag drives a view model visibility field and
        // the image is loaded only when shown. A null config leaves both untouched.
        val recycle = CommonConfigUtil.getSimpleInquiryRecycleFlowImg()
        if (recycle != null) {
            viewModel.priceVisible.set(recycle.showable)
            if (recycle.showable) {
                val manager: ILoadImageManager = ImageLoadFactory.getLoadImageManager()
                manager.loadImageFromUrl(binding.ivLogoCommerce, recycle.imageUrl)
            }
        }
        val recycle1 = CommonConfigUtil.getSimpleInquiryPledgeImg()
        if (recycle1 != null) {
            viewModel.nearbyVisible.set(recycle1.showable)
            if (recycle1.showable) {
                val manager: ILoadImageManager = ImageLoadFactory.getLoadImageManager()
                manager.loadImageFromUrl(binding.ivLogoOfficial, recycle1.imageUrl)
            }
        }
    }

    private fun readIntentExtras() {
        skuId = intent.getIntExtra("key_skuId", 0)
        inquirySource = intent.getStringExtra("simple_inquery_source")
        loadData()
    }

    /**
     * Runs at start and again after a city change. The detail is fetched only for a positive
     * skuId, while the nearby shop is fetched every time.
     */
    private fun loadData() {
        if (skuId > 0) {
            viewModel.loadDetail(skuId)
        }
        viewModel.getNearbyShop()
    }

    /**
     * Clearing the layout first keeps repeated emissions from stacking duplicate tags; one tag
     * view is inflated per string, in list order.
     */
    private fun showSkuTags(list: ArrayList<String>) {
        binding.flowLayout.removeAllViews()
        for (item in list) {
            val src = LayoutInflater.from(this).inflate(R.layout.flowlayout_skuinfo_tag_item, null)
            val tvTag = src.findViewById<TextView>(R.id.tv_tag)
            tvTag.text = item
            binding.flowLayout.addView(src)
        }
    }

    /**
     * The dialog is built from the last appointTime the view model emitted, so a tap before that
     * emission is ignored.
     */
    private fun showAppointDialog() {
        if (appointTime == null) return
        val appointTimeDialog = AppointTimeDialog(this, appointTime!!, false)
        appointTimeDialog.setTitle("预约时间")
        appointTimeDialog.setOnSelectMultiListener(object : AppointTimeDialog.OnSelectMultiListener {
            override fun onMultiSelect(date: AppointTimeEntity.OptionalDate,
                                       time: AppointTimeEntity.OptionalDateTime) {
                // Components are taken by position: the third of the date, and the first, second
                // and fourth of the time. The displayed text is the date name directly followed by
                // the time's second component.
                val (_, _, name) = date
                val (value1, value2, _, value3) = time
                viewModel.appointmentText.set(name + value2)
                // Start and end are formatted with the "yyyy-MM-dd HH:mm:ss" pattern and kept on
                // the view model for submitInquiry to read.
                viewModel.startTime = (TimeUtils.formatTime(value1,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
                viewModel.endTime = (TimeUtils.formatTime(value3,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
                LogUtil.d(
                        ("onStoreTime = " + viewModel.appointmentText.get()
                                + ",startTime=" + viewModel.startTime +
                                ",endTime=" + viewModel.endTime))
            }
        })
        appointTimeDialog.showDialog()
    }

    /**
     * Every click is passed to the analytics helper after the when, including ids with no branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> finish()
            R.id.ll_city -> CitySelectActivity.startCitySelectForResult(this, false, 2)
            R.id.ll_close -> {
                ARouterManage.openRecycleIndexNewTask(this)
                finish()
            }
            R.id.ll_message -> if (!TextUtils.isEmpty(messageUrl)) {
                CommonUtil.jumpToLink(this, messageUrl, "", "")
            }
            // The shop picker gets shop_id only when a shop is already chosen, so with none
            // selected it opens with no preselection; its result returns under
            // shopSelectRequestCode.
            R.id.cl_shop -> {
                val b = Bundle()
                b.putBoolean("isSelectStore", true)
                if (viewModel.shopId.get() != 0) {
                    b.putInt("shop_id", viewModel.shopId.get())
                }
                b.putInt("shopTypes", 2)
                ShopCheckActivity.startForActivity(this, b, shopSelectRequestCode)
            }
            R.id.ll_store_time -> showAppointDialog()
            // The appointment is submitted only when a shop and a time are both present.
            R.id.tv_create_appointment -> if (checkRequiredFields()) {
                viewModel.submitInquiry()
            }
            R.id.tv_retry_inquiry -> finish()
            R.id.iv_private_clear -> AhsPrivateProtectActivity.start(this)
            else -> {
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The checks run shop first, then time, and return at the first gap, so only one toast and one
     * red highlight appear at a time.
     */
    private fun checkRequiredFields(): Boolean {
        if (viewModel.shopId.get() == 0) {
            "请选择门店".showShort()
            binding.clShop.setErrorBackground(true)
            return false
        }
        if (TextUtils.isEmpty(viewModel.appointmentText.get())) {
            "请选择预约时间".showShort()
            binding.llStoreTime.setErrorBackground(true)
            return false
        }
        return true
    }

    /**
     * Passing false sets the background to null, which removes any background the view had rather
     * than restoring an earlier one.
     */
    private fun View.setErrorBackground(showError: Boolean) {
        val res = if (showError) ContextCompat.getDrawable(
                this@SimpleInquiryDetailActivity, R.drawable.bg_error_input_empty_red
        ) else null
        this.background = res
    }

    /**
     * Two results are handled: the shop picker under shopSelectRequestCode and a city result under
     * 1001. Any other code, or a result other than RESULT_OK, only reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == shopSelectRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val shopEntity = data.getSerializableExtra("shopEntity") as ShopEntity
                val count = data.getIntExtra("totalCount", 0)
                if (shopEntity != null) {
                    viewModel.shopId.set(shopEntity.id)
                    viewModel.shopName.set(shopEntity.name)
                    viewModel.setHasNearestShop(shopEntity.isNearest)
                    // A non-empty distanceStr is shown with a prefix and makes the shop row
                    // visible; otherwise the text is cleared and the row is hidden.
                    if (!TextUtils.isEmpty(shopEntity.distanceStr)) {
                        viewModel.distanceText.set("距离你" + shopEntity.distanceStr)
                        viewModel.shopVisibility.set(View.VISIBLE)
                    } else {
                        viewModel.distanceText.set("")
                        viewModel.shopVisibility.set(View.GONE)
                    }
                    // Picking the nearest shop refetches the nearby shop. Any other shop shows the
                    // city name plus the picker's count, so a totalCount of 5 gives the city name,
                    // then "共", then "5家门店"; a missing count reads 0.
                    if (shopEntity.isNearest) {
                        viewModel.getNearbyShop()
                    } else {
                        viewModel.otherShopsText.set(
                                LocationUtil.getCityName() + "共" + count + "家门店"
                        )
                    }
                }
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            // Only a non-empty city name updates the title and reruns loadData, which refetches
            // the nearby shop for that city.
            val cityName = data.getStringExtra("city_name")
            if (!TextUtils.isEmpty(cityName)) {
                viewModel.appTitle.set(cityName)
                loadData()
            }
        }
    }

    /**
     * properties_ext is added as the serialized string of a nested object, and only when an
     * inquiry source was passed in; otherwise an empty object is returned.
     */
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        val jsonObjectExt = JSONObject()
        if (!TextUtils.isEmpty(inquirySource)) {
            jsonObjectExt.put("simple_inquery_source", inquirySource)
            jsonObject.put("properties_ext", jsonObjectExt.toString())
        }
        return jsonObject
    }

    companion object {
        private var shopSelectRequestCode = 1026
        /**
         * The source extra is attached only when non-null, so readIntentExtras then gets null for
         * it and the tracking properties stay empty.
         */
        fun start(context: Context, skuId: Int, inquirySource: String?) {
            val intent = Intent(context, SimpleInquiryDetailActivity::class.java)
            intent.putExtra("key_skuId", skuId)
            context.startActivity(if (inquirySource != null) intent.putExtra(
                    "simple_inquery_source", inquirySource
            ) else intent)
        }
    }
}

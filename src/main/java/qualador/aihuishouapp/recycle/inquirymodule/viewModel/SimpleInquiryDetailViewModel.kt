/*
 * Backs the simple inquiry detail screen. loadDetail fetches the inquiry and publishes the
 * category name plus the selected options, along with a formatted price. getNearbyShop fills the
 * shop fields from the shared CommonShopViewModel. Any change to shopName triggers loadAppointTime
 * through a callback registered in init. submitInquiry sends shopId, the detailId stored by
 * loadDetail, startTime and endTime, so loadDetail must run first or detailId stays 0.
 */
package qualador.aihuishouapp.recycle.inquirymodule.viewModel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.activity.shop.CommonShopViewModel
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity
import qualador.aihuishouapp.recycle.homeModule.model.InquiryPriceModel
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel
import qualador.aihuishouapp.recycle.inquirymodule.bean.CreateSimpleInquiryEntity
import qualador.aihuishouapp.recycle.inquirymodule.request.SimpleInquiryRequest
import qualador.aihuishouapp.recycle.utils.FloatUtils
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.Util
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SimpleInquiryDetailViewModel(private val recycleModel: ProductRecycleModel) : ViewModel() {

  /**
   * Read once from the application's location city when the model is built; it is not refreshed
   * later.
   */
  val appTitle = ObservableField(AppApplication.get().locationCity)
  val shopSelected = ObservableBoolean(false)
  val selectedText = ObservableField<String>()
  val price = ObservableField("0")
  val priceVisible = ObservableBoolean(false)
  val nearbyVisible = ObservableBoolean(false)
  val hasNearestShop = ObservableBoolean(false)
  /**
   * startTime and endTime are set from outside and read only by submitInquiry; they stay empty
   * until assigned.
   */
  var startTime = ""
  var endTime = ""
  /**
   * The placeholder text is also a trigger: each new value reloads the appointment time.
   */
  val shopName = ObservableField("请选择门店")
  /**
   * 0 means no shop is selected, and loadAppointTime skips its query in that case.
   */
  val shopId = ObservableInt(0)
  val distanceText = ObservableField<String>()
  val otherShopsText = ObservableField<String>()
  val shopVisibility = ObservableInt(View.GONE)
  val appointmentText = ObservableField("")
  private var detailId = 0
  private val inquiryPriceModel = InquiryPriceModel()
  private val request = SimpleInquiryRequest()
  val optionsLiveData = MutableLiveData<ArrayList<String>>()
  val loadingLiveData = MutableLiveData<Boolean>()
  val appointTimeLiveData = MutableLiveData<AppointTimeEntity>()
  val submitResultLiveData = MutableLiveData<Int?>()

  /**
   * Resolved through the application as ViewModelStoreOwner, so every caller using the application
   * as owner shares one CommonShopViewModel; the cast throws if the application is not an owner.
   */
  private val shopViewModel by lazy {
    ViewModelProvider(AppApplication.get() as ViewModelStoreOwner).get(CommonShopViewModel::class.java)
  }

  init {
    watchShopName()
  }

  private fun watchShopName() {
    // ObservableField.set notifies only when the value actually changes, so setting the same shop
    // name again does not reload times.
    shopName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        loadAppointTime()
      }
    })
  }

  fun loadDetail(detailId: Int) {
    this.detailId = detailId
    loadingLiveData.value = true
    request.getInquiryDetail(detailId).subscribe({
      loadingLiveData.value = false
      val data = it.data
      if (data != null) {
        val list = ArrayList<String>()
        list.add(data.categoryName)
        list.addAll(data.selectedOptions)
        optionsLiveData.value = list
        price.set(FloatUtils.formatThousands(data.price.toString().toDouble()).toString())
      }
    }, {
      ToastKt.showError(it)
      loadingLiveData.value = false
    })
  }

  fun getNearbyShop() {
    // Errors are swallowed, so the shop fields keep their previous values.
    shopViewModel.getNearbyShop(2).subscribe({
      // A null result or a zero shopCount leaves all shop fields unchanged.
      if (it != null && it.shopCount > 0) {
        val nearestShop = it.nearestShop
        if (nearestShop != null) {
          // shopId is set before shopName because the shopName callback reads shopId in
          // loadAppointTime.
          shopId.set(nearestShop.id)
          shopName.set(nearestShop.name)
          distanceText.set("距离你" + nearestShop.distanceStr)
          shopVisibility.set(View.VISIBLE)
          setHasNearestShop(true)
        } else {
          shopId.set(0)
          shopName.set("请选择门店")
          shopVisibility.set(View.GONE)
          setHasNearestShop(false)
        }
        val others = it.otherNearbyShops
        // With three other shops, the text becomes rangeText followed by the count 3; otherwise it
        // falls back to the city's total shopCount.
        if (!Util.isEmpty(others)) {
          otherShopsText.set("${it.rangeText}内还有${others!!.size}家门店")
        } else if (it.shopCount > 0) {
          otherShopsText.set("${LocationUtil.getCityName()}共${it.shopCount}家门店")
        }
      }
    }, {
    })
  }

  fun submitInquiry() {
    loadingLiveData.value = true
    // Uses the current shopId, which may still be 0 if no shop was chosen.
    val request = CreateSimpleInquiryEntity.Request(shopId.get(), detailId, startTime, endTime)
    this.request.createInquiry(request).subscribe({
      loadingLiveData.value = false
      submitResultLiveData.value = it.data
    }, {
      loadingLiveData.value = false
      ToastKt.showError(it)
    })
  }

  fun loadAppointTime() {
    // Clears stale text before the shopId check, so deselecting a shop also empties it; a
    // successful query reports through appointTimeLiveData instead.
    appointmentText.set("")
    if (shopId.get() == 0) return
    recycleModel.queryAppointTime("SHOP", shopId.get(), null).subscribe({
      appointTimeLiveData.value = it.data
    }, {
      appointmentText.set("")
    })
  }

  fun setHasNearestShop(hasShop: Boolean) {
    hasNearestShop.set(hasShop)
  }

  /**
   * Ignores modelClass and always builds this view model with the given recycleModel.
   */
  class ViewModeFactory(private val recycleModel: ProductRecycleModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return SimpleInquiryDetailViewModel(recycleModel) as T
    }
  }
}

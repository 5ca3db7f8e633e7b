/*
 * Drives the simple inquiry selection screen. Brand tabs, category properties and sku ids are
 * requested through SimpleInquiryRequest and published through LiveData. Property and sku requests
 * raise BaseViewModel's loading flag first and clear it in doAfterTerminate, which runs on both
 * success and error. Failures on those two requests show a toast, while a brand tab failure posts
 * an empty list so the observer still receives a value.
 */
package qualador.aihuishouapp.recycle.inquirymodule.viewModel

import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandTab
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryProperty
import qualador.aihuishouapp.recycle.inquirymodule.request.SimpleInquiryRequest
import qualador.aihuishouapp.recycle.utils.ToastKt
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qualador.commonlibrary.base.BaseViewModel

class SimpleInquiryViewModel : BaseViewModel() {


  val categoryText = ObservableField("请选择品类")
  val categoryId = ObservableField(0)
  /**
   * Both visibilities start GONE and are not changed in this class.
   */
  val propertyVisibility = ObservableField(View.GONE)
  val brandVisibility = ObservableField(View.GONE)


  val propertiesLiveData = MutableLiveData<List<SimpleInquiryProperty>>()
  val brandTabsLiveData = MutableLiveData<List<BrandTab>>()
  val skuIdLiveData = MutableLiveData<Int>()

  private val request = SimpleInquiryRequest()

  fun requestInquiryProperty(categoryId: Int?) {
    // A missing or zero category skips the request without touching loading.
    if (categoryId == null || categoryId == 0) return

    showLoading()
    request.getProperties(categoryId)
      .doAfterTerminate { hideLoading() }
      .subscribe({
        propertiesLiveData.value = it.data
      }, {
        ToastKt.showError(it)
      })
  }

  fun loadBrandTabs() {
    request.getBrandTabs().subscribe({
      // A null or empty payload becomes a fresh empty list, so observers never receive null.
      if (it.data.isNullOrEmpty()) brandTabsLiveData.value = ArrayList()
      else brandTabsLiveData.value = it.data
    }, {
      brandTabsLiveData.value = ArrayList()
    })
  }

  fun getSkuId(hashMap: HashMap<String, Any>) {
    showLoading()
    request.getSkuId(hashMap)
      .doAfterTerminate { hideLoading() }
      .subscribe({
        skuIdLiveData.value = it.data
      }, {
        ToastKt.showError(it)
      })
  }

  private fun showLoading() {
    // loading is inherited from BaseViewModel.
    loading.value = true
  }

  private fun hideLoading() {
    loading.value = false
  }

}

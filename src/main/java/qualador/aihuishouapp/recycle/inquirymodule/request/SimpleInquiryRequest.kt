/*
 * Wraps SimpleInquiryService so that the simple inquiry screens get ready-made Observables for
 * properties, brand tabs, sku lookup, inquiry detail and inquiry creation. Each method calls one
 * service method and composes the result with an RxUtil transformer: listWithLifecycle for list
 * responses and singletonWithLifecycle for single-value responses. The service is injected from
 * the application's apiComponent while the object is being built. Callers subscribe to the
 * returned stream themselves, and no state is kept besides the service.
 */
package qualador.aihuishouapp.recycle.inquirymodule.request

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.homeModule.bean.category.BrandTab
import qualador.aihuishouapp.recycle.inquirymodule.bean.CreateSimpleInquiryEntity
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryDetailEntity
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryProperty
import qualador.aihuishouapp.recycle.service.SimpleInquiryService
import qualador.aihuishouapp.recycle.utils.RxUtil
import io.reactivex.Observable
import javax.inject.Inject

class SimpleInquiryRequest {

  @Inject
  lateinit var simpleInquiryService: SimpleInquiryService

  /**
   * This must run in init because simpleInquiryService is lateinit, and any method called before
   * injection would throw UninitializedPropertyAccessException.
   */
  init {
    AppApplication.get().apiComponent.inject(this)
  }

  fun getProperties(categoryId: Int): Observable<ListResponseEntity<SimpleInquiryProperty>> {
    return simpleInquiryService.getProperties(categoryId).compose(RxUtil.listWithLifecycle())
  }

  /**
   * Brand tabs come from the service's getCategories endpoint.
   */
  fun getBrandTabs(): Observable<ListResponseEntity<BrandTab>> {
    return simpleInquiryService.getCategories().compose(RxUtil.listWithLifecycle())
  }

  fun getSkuId(hashMap: HashMap<String, Any>): Observable<SingletonResponseEntity<Int>> {
    return simpleInquiryService.getSku(hashMap).compose(RxUtil.singletonWithLifecycle())
  }

  fun getInquiryDetail(skuId: Int): Observable<SingletonResponseEntity<SimpleInquiryDetailEntity>> {
    return simpleInquiryService.getInquiryDetail(skuId).compose(RxUtil.singletonWithLifecycle())
  }

  /**
   * The result type allows null data, so the subscriber has to handle a missing id.
   */
  fun createInquiry(request: CreateSimpleInquiryEntity.Request): Observable<SingletonResponseEntity<Int?>> {
    return simpleInquiryService.submitAppointment(request).compose(RxUtil.singletonWithLifecycle())
  }
}

/*
 * Builds inquiry requests against JkxService and DubaiNewService, both field-injected in init. The
 * captcha and inquiry fetches pass through to JkxService. The two create calls first add fixed
 * fields and sensor parameters to the caller's map, then apply RxUtil.applySchedulers with the
 * activity.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity
import qualador.aihuishouapp.recycle.service.DubaiNewService
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil

import io.reactivex.Observable

import javax.inject.Inject

class InquiryPriceModel {

    init {
        // Must run before any method: the two lateinit services are set only by this call.
        AppApplication.get().apiComponent.inject(this)
    }

    @Inject
    lateinit var jkxService: JkxService

    @Inject
    lateinit var dubaiNewService: DubaiNewService

    fun getInquiryCaptcha(): Observable<SingletonResponseEntity<ImageCaptchaEntity>> {
        // Returned without a scheduler or lifecycle composition, so the caller chooses the
        // threads.
        return jkxService.fetchImageCaptcha("inquiry")
    }

    fun getInquiry(mActivity: BaseCompatActivity, inquiryKey: String): Observable<SingletonResponseEntity<InquiryEntity>> {
        return jkxService.fetchInquiry(inquiryKey)
                .compose(RxUtil.applySchedulers(mActivity))
    }

    fun doRecycleInquiry(mActivity: BaseCompatActivity, req: HashMap<String, Any>, inquiryType: String?): Observable<SingletonResponseEntity<InquiryEntity>> {
        // Mutates the caller's map in place, so the added key stays in req after the call.
        req["ahsAgent"] = "AHS_ANDROID"
        val params = SensorsDataUtil.addSensorsParam(req)
        return dubaiNewService.createInquiry(inquiryType, params).compose(RxUtil.applySchedulers(mActivity))
    }

    fun doEnvironmentInquiry(mActivity: BaseCompatActivity, req: HashMap<String, Any>): Observable<SingletonResponseEntity<InquiryEntity>> {
        req["ahsAgent"] = "AHS_ANDROID"
        // ppvIds is always sent as an empty list, replacing any value the caller had put in.
        req["ppvIds"] = kotlin.collections.ArrayList<String>()
        val params = SensorsDataUtil.addSensorsParam(req)
        return dubaiNewService.createEnvironmentalInquiry(params).compose(RxUtil.applySchedulers(mActivity))
    }

    companion object {
    }
}

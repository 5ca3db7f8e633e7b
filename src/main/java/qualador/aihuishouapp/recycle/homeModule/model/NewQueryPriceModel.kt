/*
 * Provides the network calls for one price-inquiry screen. Quick-inquiry data and price properties
 * come straight from the injected JkxService. Submissions and the image captcha go through an
 * InquiryPriceModel created along with this object. The constructor's activity is kept for the
 * object's whole life and is used for lifecycle binding or scheduling on every call. Injection
 * runs in init, so jkxService is set before any method can use it.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.inquiries.InquiryEntity
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.RecycleProductQuickInquiryEntity
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil
import com.qualador.commonlibrary.base.BaseActivity
import io.reactivex.Observable
import javax.inject.Inject

class NewQueryPriceModel(mActivty: BaseCompatActivity) {

    @Inject
    lateinit var jkxService: JkxService
    private var inquiryPriceModel: InquiryPriceModel
    private val activity = mActivty

    init {
        AppApplication.getInstance().apiComponent.inject(this)
        inquiryPriceModel = InquiryPriceModel()
    }


    /**
     * productId!! throws NullPointerException for a null id before any request is made. The
     * activity cast throws ClassCastException unless the activity is also a BaseActivity.
     */
    fun getQuickInquiry(productId: String?): Observable<SingletonResponseEntity<RecycleProductQuickInquiryEntity>> =
        jkxService.fetchRecycleProductQuickInquiry(productId!!).compose(
            RxUtil.singletonWithLifecycle(
                activity as BaseActivity
            )
        )

    fun getInquiryPropertyInfo(
        productId: String?,
        quickInquiryValue: Int?
    ): Observable<SingletonResponseEntity<PricePropertyInfoEntity>> =
        jkxService.fetchPricePropertyInfo(
            productId!!,
            quickInquiryValue,
            AppApplication.getInstance().locationCode
        ).compose(
            RxUtil.singletonWithLifecycle(
                activity as BaseActivity
            )
        )

    fun submitInquiry(
        map: HashMap<String, Any>,
        inquiryKey: String?
    ): Observable<SingletonResponseEntity<InquiryEntity>> {
        // Hands the held activity, the map and inquiryKey to InquiryPriceModel unchanged. Its
        // Observable is returned as is, with nothing composed here.
        return inquiryPriceModel.doRecycleInquiry(activity, map, inquiryKey)
    }

    fun submitInquiryWithoutRemark(map: HashMap<String, Any>): Observable<SingletonResponseEntity<InquiryEntity>> {
        return inquiryPriceModel.doEnvironmentInquiry(activity, map)
    }

    /**
     * Unlike the two JkxService calls, the captcha stream gets RxUtil.applySchedulers instead of
     * singletonWithLifecycle.
     */
    fun getImageCaptcha(): Observable<SingletonResponseEntity<ImageCaptchaEntity>> =
        inquiryPriceModel.getInquiryCaptcha().compose(
            RxUtil.applySchedulers(
                activity as BaseActivity
            )
        )
}

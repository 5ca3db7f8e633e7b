/*
 * Forwards each membership request (trial membership, rights exchange, trade-in order creation and
 * payment, pay results, the processing order and the coupon sale plan) to the injected
 * MemberService and returns its Observable after composing RxUtil.singletonWithLifecycle. The two
 * trial-member calls pass the caller's BaseActivity into that transformer, and the rest use its
 * no-argument form. memberService is filled by the injection in init, so it is set before any
 * method can run.
 */
package qualador.aihuishouapp.recycle.userModule.model

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.member.CouponsSalePlanV3Entity
import qualador.aihuishouapp.recycle.entity.member.MemberPayResultEntity
import qualador.aihuishouapp.recycle.entity.member.ProcessingMemberOrderEntity
import qualador.aihuishouapp.recycle.entity.member.TradeInOrderEntity
import qualador.aihuishouapp.recycle.entity.member.TradeInOrderPayTransactionEntity
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntity
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntityV2
import qualador.aihuishouapp.recycle.service.MemberService
import qualador.aihuishouapp.recycle.utils.RxUtil
import com.qualador.commonlibrary.base.BaseActivity
import io.reactivex.Observable
import javax.inject.Inject

class MemberModel {

    @Inject
    lateinit var memberService: MemberService

    init {
        // memberService is lateinit, so reading it before this injection would throw
        // UninitializedPropertyAccessException.
        AppApplication.get().apiComponent.inject(this)
    }

    fun getTrialMember(mActivity: BaseActivity, inquiryKey: String): Observable<SingletonResponseEntity<TrialMemberEntity>> =
            memberService.fetchTrialMember(inquiryKey).compose(RxUtil.singletonWithLifecycle(mActivity))

    /**
     * Adds the app's current locationCode to the inquiry key and passes quotedPrice to the service
     * unchanged, including when it is null.
     */
    fun getTrialMemberV2(mActivity: BaseActivity, inquiryKey: String,quotedPrice:Int?): Observable<SingletonResponseEntity<TrialMemberEntityV2>> =
            memberService.fetchTrialForQuotedPrice(AppApplication.get().locationCode, inquiryKey,quotedPrice).compose(RxUtil.singletonWithLifecycle(mActivity))

    /**
     * Wraps the single rightsId in a map because exchangeRights takes a params map as its
     * body.
     */
    fun exchangeRights(rightsId: Int): Observable<SingletonResponseEntity<Boolean>> {
        val params = HashMap<String, Any>()
        params["rightsId"] = rightsId
        return memberService.exchangeRights(params).compose(RxUtil.singletonWithLifecycle())
    }

    fun createTradeInOrder(params: HashMap<String, Any>): Observable<SingletonResponseEntity<TradeInOrderEntity>> {
        return memberService.createMemberOrder(params).compose(RxUtil.singletonWithLifecycle())
    }

    /**
     * Sends the caller's params map together with orderNo to the service's prePayTradeInOrder.
     */
    fun payTradeInOrder(orderNo: String, params: HashMap<String, Any>): Observable<SingletonResponseEntity<TradeInOrderPayTransactionEntity>> {
        return memberService.prePayTradeInOrder(orderNo, params).compose(RxUtil.singletonWithLifecycle())
    }

    fun prePayTradeInOrder(orderNo: String): Observable<SingletonResponseEntity<TradeInOrderPayTransactionEntity>> {
        return memberService.fetchPrePayResult(orderNo).compose(RxUtil.singletonWithLifecycle())
    }

    fun getPayResult(orderNo: String): Observable<SingletonResponseEntity<MemberPayResultEntity>> {
        return memberService.fetchMemberPayResult(orderNo).compose(RxUtil.singletonWithLifecycle())
    }

    /**
     * The data type is nullable, so a successful response may carry no processing order and
     * subscribers must check for null.
     */
    fun getProcessingOrder(): Observable<SingletonResponseEntity<ProcessingMemberOrderEntity?>> {
        return memberService.fetchProcessingMemberOrder().compose(RxUtil.singletonWithLifecycle())
    }

    /**
     * The request carries locationCode as a string, for example 310 becomes "310".
     */
    fun getCouponsSalePlan(): Observable<SingletonResponseEntity<CouponsSalePlanV3Entity.Response>> =
            memberService.fetchSalePlan(CouponsSalePlanV3Entity.Request(AppApplication.get().locationCode.toString())).compose(RxUtil.singletonWithLifecycle())

}

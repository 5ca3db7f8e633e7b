/*
 * Wraps the account and common network services for the bank-card screens and hands each call back
 * as an Observable. Both service references are fetched from RepositoryHelper once, when the model
 * is constructed. Most methods only pass the service Observable through RxUtil.transform(). The
 * two captcha methods apply RxUtil.ioMainTransformer() instead and then use flatMap to turn the
 * raw response into either a plain value or an error.
 */
package qualador.aihuishouapp.recycle.activity.bankcard.model

import qualador.aihuishouapp.basics.repository.RepositoryHelper
import qualador.aihuishouapp.basics.utils.RxUtil
import qualador.aihuishouapp.recycle.entity.BankEntity
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.service.AccountService
import qualador.aihuishouapp.recycle.service.CommonService
import qualador.aihuishouapp.recycle.utils.AESUtil

import com.welsafen.aihuishouapp.basics.net.ApiException
import com.welsafen.aihuishouapp.basics.net.BaseResponseEntity
import com.welsafen.aihuishouapp.basics.net.ListResponseEntity
import com.welsafen.aihuishouapp.basics.net.SingletonResponseEntity
import com.welsafen.aihuishouapp.basics.viewmodel.BaseModel

import io.reactivex.Observable

class AccountModel : BaseModel() {

    private val accountService: AccountService =
        RepositoryHelper.getApiService().getApiService(AccountService::class.java)

    private val commonService: CommonService =
        RepositoryHelper.getApiService().getApiService(CommonService::class.java)

    fun getAllBanks(): Observable<ListResponseEntity<BankEntity>> {
        return commonService.getBankList().compose(RxUtil.transform())
    }

    /**
     * 绑定银行卡
     */
    fun bindBankCard(map: HashMap<String, Any>, code: String): Observable<BaseResponseEntity> {
        return accountService.bindBank(map, code).compose(RxUtil.transform())
    }

    /**
     * 校验身份
     */
    fun checkIdentity(map: HashMap<String, Any>): Observable<BaseResponseEntity> {
        return accountService.checkIdentification(map).compose(RxUtil.transform())
    }

    /**
     * 设置支付密码
     */
    fun savePayPassword(
        map: HashMap<String, Any>,
        code: String
    ): Observable<BaseResponseEntity> {
        return accountService.setPayPassword(map, code).compose(RxUtil.transform())
    }

    /**
     * 获取图形验证码
     */
    fun getImageCaptcha(): Observable<String> {
        // The literal "smsCaptcha" is sent as the argument to commonService.getImageCaptcha.
        return commonService.getImageCaptcha("smsCaptcha")
            .compose(RxUtil.ioMainTransformer())
            .flatMap { response ->
                if (response.isSuccessful) {
                    val data = response.data
                    // A successful response still fails unless data is non-null and its url is
                    // non-empty. A blank url therefore reaches the subscriber as an error, not as
                    // an empty image address.
                    if (data != null && data.url.isNotEmpty()) {
                        Observable.just(data.url)
                    } else {
                        Observable.error(Throwable("获取图片验证码失败"))
                    }
                } else {
                    // Any unsuccessful response becomes an ApiException carrying the server code
                    // and message, so subscribers can show the server's text.
                    Observable.error(ApiException(response.code, response.message))
                }
            }
    }

    /**
     * 获取短信验证码
     */
    fun getSmsCaptcha(
        mobile: String,
        type: String,
        imageCode: String?
    ): Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> {
        val map = HashMap<String, Any>()
        // The mobile number is passed through AESUtil.encrypt before it is sent under the key
        // "apor".
        map["apor"] = AESUtil.encrypt(mobile)
        map["type"] = type
        return commonService.sendSmsCaptcha(map, imageCode)
            .compose(RxUtil.ioMainTransformer())
            .flatMap { response ->
                when {
                    response.isSuccessful -> {
                        Observable.just(response)
                    }
                    // Responses with code "3001" or "3002" are emitted as normal values, just like
                    // successful ones. Callers receive the whole response and must check its code;
                    // only other failure codes become an ApiException.
                    response.code == "3001" -> {
                        Observable.just(response)
                    }
                    response.code == "3002" -> {
                        Observable.just(response)
                    }
                    else -> {
                        Observable.error(ApiException(response.code, response.message))
                    }
                }
            }
    }


}

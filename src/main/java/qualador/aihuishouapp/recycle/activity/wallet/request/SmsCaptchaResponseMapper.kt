/*
 * Filters the SMS captcha responses for getSmsCaptcha. Successful responses and those with code
 * 3001 or 3002 pass through unchanged as values, and every other response becomes an ApiException
 * carrying its code and message. Subscribers therefore have to check isSuccessful and the code of
 * each value, because an emitted value is not always a success.
 */
package qualador.aihuishouapp.recycle.activity.wallet.request

import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.exception.ApiException
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object SmsCaptchaResponseMapper :
        Function<SingletonResponseEntity<CheckImageCaptchaEntity>, Observable<SingletonResponseEntity<CheckImageCaptchaEntity>>> {

    override fun apply(response: SingletonResponseEntity<CheckImageCaptchaEntity>): Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> {
        return checkSmsCaptchaResponse(response)
    }

    // Codes 3001 and 3002 are passed on so the caller can handle the image captcha
    private fun checkSmsCaptchaResponse(response: SingletonResponseEntity<CheckImageCaptchaEntity>): Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> =
            when {
                // Success is checked first, so a successful response passes whatever its code is.
                // For example, an unsuccessful "3002" is emitted as a value, while an unsuccessful
                // "5000" becomes an error.
                response.isSuccessful -> {
                    Observable.just(response)
                }
                response.code == "3001" -> {
                    Observable.just(response)
                }
                response.code == "3002" -> {
                    Observable.just(response)
                }
                else ->
                    Observable.error(ApiException(response.code, response.message))
            }
}

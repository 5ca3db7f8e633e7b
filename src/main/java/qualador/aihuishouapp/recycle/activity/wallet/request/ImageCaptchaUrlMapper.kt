/*
 * Reduces an image captcha response to its URL. A successful response with data emits data.url,
 * and anything else emits an ApiException with the response's code and message, so subscribers see
 * failure only through onError.
 */
package qualador.aihuishouapp.recycle.activity.wallet.request

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object ImageCaptchaUrlMapper : Function<SingletonResponseEntity<ImageCaptchaEntity>, Observable<String>> {

    override fun apply(t: SingletonResponseEntity<ImageCaptchaEntity>): Observable<String> {
        return toImageCaptchaUrl(t)
    }

    private fun toImageCaptchaUrl(response: SingletonResponseEntity<ImageCaptchaEntity>): Observable<String> =
            when {
                // A successful response whose data is null still counts as a failure.
                response.isSuccessful && response.data != null ->
                    Observable.just(response.data!!.url)
                else ->
                    Observable.error(ApiException(response.code, response.message))
            }
}

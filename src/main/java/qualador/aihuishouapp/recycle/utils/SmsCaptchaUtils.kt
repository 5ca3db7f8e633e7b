/*
 * Turns an SMS captcha response into an RxJava source chosen by its string code: some codes pass
 * the entity through and others fail the stream.
 */
package qualador.aihuishouapp.recycle.utils

import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 发送短信验证码工具类
 */
object SmsCaptchaUtils {

    /**
     * 根据响应码转换短信验证码的响应结果
     */
    fun mapCaptchaResponse(captchaResponseEntity: SingletonResponseEntity<CheckImageCaptchaEntity>): ObservableSource<out SingletonResponseEntity<CheckImageCaptchaEntity>> {
        // Codes are compared as exact strings, and the first matching branch wins.
        return when {
            //成功
            captchaResponseEntity.code == "200" ->
                Observable.just(captchaResponseEntity)
            //提醒获取验证码过于频繁
            captchaResponseEntity.code == "1005" ->
                Observable.error(Throwable("获取短信验证码过于频繁"))
            // 1002, 1003 and 1049 are not treated as failures: the entity is emitted unchanged,
            // just as for 200.
            captchaResponseEntity.code == "1002" -> {
                Observable.just(captchaResponseEntity)
            }
            captchaResponseEntity.code == "1003" -> {
                Observable.just(captchaResponseEntity)
            }
            captchaResponseEntity.code == "1049" -> {
                Observable.just(captchaResponseEntity)
            }
            else ->{

                // Any unlisted code fails the stream, using the response's own message as the
                // error text.
                Observable.error(Throwable(captchaResponseEntity.message))
            }
        }
    }
}

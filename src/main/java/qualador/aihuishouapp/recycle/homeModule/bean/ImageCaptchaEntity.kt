/*
 * Holds a captcha image URL with an optional code, its creation and expiry times and send-count
 * limits, plus two key-type constants.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class ImageCaptchaEntity(
    val url: String,
    val code: String?,
    val createDt: String?,
    val dailyLimit: Int?,
    val expireDt: String?,
    val sendedCount: Int?
) {

    companion object {

        const val KEY_TYPE_SMS = "smsCaptcha"

        const val KEY_TYPE_INQUIRY = "inquiry"

    }


}

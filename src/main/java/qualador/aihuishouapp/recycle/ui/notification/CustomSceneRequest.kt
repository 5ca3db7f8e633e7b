/*
 * Singleton that turns server replies into banner actions. A fetched scene message is handed to
 * CustomSceneManager for display, and a coupon claim reports its outcome to the user as a toast.
 */
package qualador.aihuishouapp.recycle.ui.notification

import qualador.aihuishouapp.recycle.utils.ToastKt

class CustomSceneRequest private constructor() {
    private val mRequest by lazy { SceneRequest() }

    fun requestSceneMessage(messageId: Int) {
        mRequest.fetchScene(messageId)
                .subscribe({
                    if (it.data != null) {
                        CustomSceneManager.instance.show(it.data!!)
                    }
                }, {

                })
    }

    fun receiveCoupon(code: String?) {
        // Null or empty codes return before any request is made; a failed response and an error
        // both show the same long toast.
        if (code.isNullOrEmpty()) {
            return
        }
        mRequest.receiveCoupon(code)
                .subscribe({
                    if (it.isSuccessful) {
                        ToastKt.showShortIfPresent("领取成功")
                    } else {
                        ToastKt.showLongIfPresent("啊哦，领取失败")

                    }
                }, {
                    ToastKt.showLongIfPresent("啊哦，领取失败")
                })
    }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CustomSceneRequest() }
    }

}

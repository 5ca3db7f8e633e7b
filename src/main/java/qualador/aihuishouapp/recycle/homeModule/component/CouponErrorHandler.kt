/*
 * Error consumer for coupon loading that drops every Throwable it receives, so a failed request
 * stays silent.
 */
package qualador.aihuishouapp.recycle.homeModule.component

import io.reactivex.functions.Consumer

internal object CouponErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onError(t)
        }

        // 加载失败时忽略错误
        private fun onError(t:Throwable) {
        }
}

/*
 * Emits the value given to the constructor once, then completes; an exception thrown while
 * emitting goes to onError and does not escape subscribe.
 */
package qualador.aihuishouapp.recycle.common

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 发送给定数据后立即完成的订阅器
 */
class CreateDataSubscriber<T : Any>(
    private var value: Any?
) : ObservableOnSubscribe<T> {

    override fun subscribe(subscriber: ObservableEmitter<T>) {
        try {
            @Suppress("UNCHECKED_CAST")
            subscriber.onNext(value as T)
            subscriber.onComplete()
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }
}

/*
 * Supplies RxJava transformers. io_main subscribes upstream on the io scheduler and emits on the
 * Android main thread. transform adds a success check on each BaseResponseEntity, letting
 * successes through and ending the stream with an ApiException otherwise. The two aliases return
 * these same transformers.
 */
package qualador.aihuishouapp.basics.utils

import com.welsafen.aihuishouapp.basics.net.ApiException
import com.welsafen.aihuishouapp.basics.net.BaseResponseEntity
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object RxUtil {

    fun <T> io_main(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
        }

    }

    /**
     * 线程切换为io到main
     * flatMap检测返回结果，成功则继续，失败则转发错误
     */
    fun <T : BaseResponseEntity> transform(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.compose(io_main()).flatMap { response ->
                if (response.isSuccessful) {
                    Observable.just(response)
                } else {
                    val exception = ApiException(response.code, response.message)
                    // This runs on the main thread, because flatMap follows observeOn, and before
                    // the subscriber receives the error.
                    handleApiException(exception)
                    Observable.error(exception)
                }
            }
        }
    }

    /** [io_main] under the name the models call it by. */
    fun <T> ioMainTransformer(): ObservableTransformer<T, T> = io_main()

    /** [transform] under the name the models call it by. */
    fun <T : BaseResponseEntity> responseTransformer(): ObservableTransformer<T, T> = transform()

    /**
     * 特定 code 码处理
     *
     * @param exception
     */
    private fun handleApiException(exception: ApiException) {
        // Only code "1003" posts the "login_out" event on the default EventBus; other codes just
        // raise the error.
        if (exception.code == "1003") {
            EventBus.getDefault().post("login_out")
        }
    }
}

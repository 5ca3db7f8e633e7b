/*
 * Declares the contract for the new-query screen. The abstract ViewModel fetches quick-inquiry and
 * property data for a product and submits the inquiry map. NewView is the screen side: it shows
 * messages, errors, loading, empty, network-error, content and retry states.
 */
package qualador.aihuishouapp.recycle.homeModule.contract

import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import com.qualador.commonlibrary.base.BaseView

/**
 * 新建查询的契约类
 */
interface NewQueryContract {

    abstract class ViewModel {
        abstract fun queryQuickInquiry(productId: String?)
        abstract fun queryPropertyInfo(productId: String?, quickInquiryValue: Int?)
        /**
         * The inquiry is passed as a string-keyed map. submitInquiryWithCaptcha takes the same map
         * plus a nullable code.
         */
        abstract fun submitInquiry(map: HashMap<String, Any>)
        abstract fun submitInquiryWithCaptcha(map: HashMap<String, Any>, code: String?)
    }

    interface NewView : BaseView {
        fun showMessage(message: String)
        fun showError(error: Throwable?)
        fun showLoading(loading: Boolean)
        fun showEmptyState(empty: Boolean)
        fun showNetworkError()
        fun showContent()
        fun getCompatActivity(): BaseCompatActivity
        fun showRetry()
        fun collectSelections()
    }
}

/*
 * Queues dialogs per page key and shows them one at a time on the main thread. enqueue makes sure
 * the dialog's page has a queue, then a pool task puts it in and calls tryDispatch. If nothing
 * blocks, a consume task polls the current page's queue, then "global", and posts to the main
 * handler. The dialog is shown there only if it belongs to the current or global page and bypass
 * is off; otherwise it is put back. currentDialog and showing are shared between pool threads and
 * the main thread. Setting bypass to false or calling dispatch retries.
 */
package qualador.aihuishouapp.recycle.common

import qualador.aihuishouapp.AppApplication

import android.text.TextUtils

import com.orhanobut.dialogplus.DialogPlus

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 弹窗队列
 */
object DialogPriorityQueue {

    /**
     * Last polled dialog, or null when both queues were empty; written on a pool thread and read
     * on the main thread.
     */
    @Volatile
    private var currentDialog: DialogPlus? = null

    /**
     * True from the moment a dialog is polled until the main-thread task ends, so dispatches in
     * that window are blocked.
     */
    @Volatile
    private var showing: Boolean = false

    @Volatile
    var bypass: Boolean = false
        set(value) {
            field = value
            // Only turning bypass off dispatches, which releases dialogs held back while it was
            // on.
            if (!value) {
                tryDispatch()
            }
        }

    @Volatile
    private var currentPage = "global"

    var page: String
        get() = currentPage
        set(value) {
            // Empty input maps to "global", so page = "" makes only global dialogs eligible.
            currentPage = if (TextUtils.isEmpty(value)) {
                "global"
            } else {
                value
            }
        }

    /**
     * 存放页面的弹窗队列
     * key对应DialogPlus.f
     * value对应弹窗队列
     *
     */
    private val queues = HashMap<String, PriorityBlockingQueue<DialogPlus>>()

    /**
     * 线程池
     * 用于出入队
     */
    private val executor = ThreadPoolExecutor(
        3, 5, 1L, TimeUnit.SECONDS, LinkedBlockingQueue(10)
    )

    /**
     * 入队
     */
    fun enqueue(plus: DialogPlus?) {
        plus ?: return
        if (queues.containsKey(plus.getPage()).not()) {
            queues[plus.getPage()] = PriorityBlockingQueue(6)
        }
        submitEnqueue(plus)
    }

    fun dispatch() {
        tryDispatch()
    }

    private fun submitEnqueue(plus: DialogPlus) {
        executor.execute {
            // If reset cleared the map before this task runs, the safe call finds no queue and the
            // dialog is dropped.
            queues[plus.getPage()]?.put(plus)
            tryDispatch()
        }
    }

    private fun tryDispatch() {
        if (isBlocked().not()) {
            submitConsume()
        }
    }

    private fun isBlocked(): Boolean {
        // Covers the gap between polling a dialog and showing it, when isShowing() is still false.
        if (showing) {
            return true
        }
        // A dialog that reports isShowing() and belongs to the current or global page holds the queue. A
        // dialog left from another page does not.
        if (currentDialog != null && currentDialog?.isShowing() == true && isCurrentPage()) {
            return true
        }
        return false
    }

    /**
     * Only the submission is locked; the poll itself runs later on a pool thread.
     */
    @Synchronized
    private fun submitConsume() {
        executor.execute {
            // Overwritten even with null when both queues are empty, which also stops isBlocked
            // from holding on the old dialog.
            currentDialog = pollDialog()
            postShowDialog()
        }
    }

    private fun pollDialog(): DialogPlus? {
        // Example: page "home" with an empty queue and one global dialog, so the global one is
        // returned.
        val dialog = queues[currentPage]?.poll()
        return dialog ?: queues["global"]?.poll()
    }

    private fun postShowDialog() {
        if (currentDialog != null) {
            // Set before posting so that dispatches arriving meanwhile see the queue as blocked.
            showing = true
            AppApplication.getMainHandler().post {
                // 在主线程中重新读取当前弹窗，不属于当前页面或被跳过时重新入队
                val dialog = currentDialog
                if (dialog != null) {
                    if (!(dialog.getPage() == currentPage
                                || dialog.getPage() == "global") || bypass
                    ) {
                        showing = false
                        if (bypass) {
                            // Held back until bypass is turned off, which dispatches again.
                            queues.getOrPut(dialog.getPage()) { PriorityBlockingQueue(6) }.put(dialog)
                        } else {
                            // enqueue puts it back through the pool and dispatches again; since
                            // its page is neither current nor global, it stays queued until that
                            // page becomes current.
                            enqueue(currentDialog)
                        }
                    } else {
                        currentDialog?.show()
                        // After show(), blocking relies on currentDialog.isShowing() together with
                        // isCurrentPage().
                        showing = false
                    }
                } else {
                    showing = false
                }
            }
        }
    }

    /**
     * 重置，清空全部弹窗状态
     */
    fun reset() {
        // showing is not touched here, and any pending enqueue tasks lose their dialog because
        // their queue is gone.
        currentDialog = null
        queues.clear()
    }

    /**
     * 当前弹窗是否属于当前页面
     */
    fun isCurrentPage(): Boolean {
        // False when currentDialog is null, since a null page equals neither string.
        return currentDialog?.getPage() == currentPage
                || currentDialog?.getPage() == "global"
    }
}

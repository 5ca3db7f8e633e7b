/*
 * Logging entry point whose verbose, debug and error methods currently discard every message.
 */
package com.welsafen.aihuishouapp.basics.log

object ALogManager : ILogManager {

    private const val TAG = "AHS_APP"

    // 日志输出当前关闭，以下方法不做任何处理
    fun logVerbose(m: String) {
    }

    fun logDebug(m: String) {
    }

    fun logError(m: String) {
    }

}

/*
 * Exception carrying a server error code, whose message is replaced during construction. Codes
 * 11001, 11005 and 11006 get a generic try-again-later text, and 11007 gets a too-frequent text.
 * Any other code keeps the given message, with null turned into an empty string.
 */
package com.welsafen.aihuishouapp.basics.net

import android.text.TextUtils

data class ApiException(val code: String? = "",
                        override var message: String? = "") :
        Exception() {
    companion object {
        private val FAIL_CODE_11001 = "11001"
        private val FAIL_CODE_11005 = "11005"
        private val FAIL_CODE_11006 = "11006"
        private val FAIL_CODE_11007 = "11007"
    }

    init {
        message = when (code) {
            FAIL_CODE_11001 -> "访问异常，请稍后再试"
            FAIL_CODE_11005 -> "访问异常，请稍后再试"
            FAIL_CODE_11006 -> "访问异常，请稍后再试"
            FAIL_CODE_11007 -> "访问太频繁，请稍后再试"
            else -> {
                if (TextUtils.isEmpty(message)) {
                    ""
                } else {
                    message
                }
            }
        }
    }


}

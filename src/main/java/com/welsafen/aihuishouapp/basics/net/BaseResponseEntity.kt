/*
 * Common response envelope: success means code "0" or "200", and message never returns null.
 */
package com.welsafen.aihuishouapp.basics.net

open class BaseResponseEntity {
    var code: String? = null
    var resultMessage: String? = null
    val message: String
        get() = resultMessage ?: ""

    val isSuccessful: Boolean
        get() = "0" == code || "200" == code

}

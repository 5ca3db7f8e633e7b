/*
 * Returns the shared NetHelper singleton as the INetHelper interface.
 */
package com.welsafen.aihuishouapp.basics.net

object NetHelperFactory {

    fun getNetHelper(): INetHelper {
        return NetHelper.instance
    }
}

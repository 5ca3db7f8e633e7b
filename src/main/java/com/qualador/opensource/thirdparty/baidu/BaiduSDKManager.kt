/*
 * Initializes the Baidu map SDK and sets a flag so later init calls return early.
 */
package com.qualador.opensource.thirdparty.baidu

import android.app.Application

import com.baidu.mapapi.SDKInitializer

import kotlin.jvm.JvmStatic

object BaiduSDKManager {
    private var initialized = false

    @JvmStatic
    fun init(context: Application) {
        if(initialized) return
        SDKInitializer.initialize(context)
        initialized = true
    }

}

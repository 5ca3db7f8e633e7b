/*
 * Turns Getui push on or off through PushManager.
 */
package com.qualador.opensource.thirdparty.push

import android.app.Application

import com.igexin.sdk.PushManager

object GTSDKManager {

    private fun initPush(application: Application) {
        PushManager.getInstance().initialize(application)
    }

    /**
     * Initializes the push SDK before turning push on; disablePush skips initialization.
     */
    fun enablePush(context: Application){
        initPush(context)
        PushManager.getInstance().turnOnPush(context)
    }

    fun disablePush(context: Application){
        PushManager.getInstance().turnOffPush(context)
    }
}

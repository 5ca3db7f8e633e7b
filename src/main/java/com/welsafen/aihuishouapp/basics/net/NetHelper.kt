/*
 * Process-wide, lazily created registry that keeps one RetrofitManager per base URL. The first
 * request for a URL builds a manager with the application and stores it, and later requests for
 * the same URL return that same instance.
 */
package com.welsafen.aihuishouapp.basics.net

import com.welsafen.aihuishouapp.BasicsApplication

class NetHelper : INetHelper {

    private val retrofitBaseUrlMap = HashMap<String, RetrofitManager>()

    override fun getRetrofitManager(baseUrl: String): RetrofitManager {
        return if (retrofitBaseUrlMap.containsKey(baseUrl) && retrofitBaseUrlMap[baseUrl] != null) {
            retrofitBaseUrlMap[baseUrl]!!
        } else {
            val newRetrofitManager = RetrofitManager(BasicsApplication.getApplication(), baseUrl)
            retrofitBaseUrlMap[baseUrl] = newRetrofitManager
            newRetrofitManager
        }
    }

    companion object {
        val instance: NetHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetHelper() }
    }
}

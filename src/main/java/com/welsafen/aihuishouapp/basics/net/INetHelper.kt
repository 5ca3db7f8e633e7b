/*
 * Contract for obtaining an API service manager for a given base URL.
 */
package com.welsafen.aihuishouapp.basics.net

interface INetHelper {
    fun getRetrofitManager(baseUrl: String): IApiService;
}

/*
 * Contract for exposing a Retrofit instance and creating API interfaces from it.
 */
package com.welsafen.aihuishouapp.basics.net

import retrofit2.Retrofit

interface IApiService {
    fun <T> getApiService(service: Class<T>): T
    fun provideRetrofit(): Retrofit
}

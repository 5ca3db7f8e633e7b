/*
 * OkHttp interceptor type that declares no members of its own.
 */
package com.welsafen.aihuishouapp.basics.net

import okhttp3.Interceptor

interface IHeaderInterceptor : Interceptor {
}

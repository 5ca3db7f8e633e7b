/*
 * Base application that stores itself in a companion property for global access and initializes
 * MMKV key-value storage on creation. Subclasses supply an optional header interceptor, which is
 * null when none is needed.
 */
package com.welsafen.aihuishouapp

import com.qualador.commonlibrary.BaseApplication

import com.welsafen.aihuishouapp.basics.net.IHeaderInterceptor
import com.tencent.mmkv.MMKV

abstract class BasicsApplication : BaseApplication() {
//    app应用程序添加初始化
    private val appInitClasses = ArrayList<Class<out BaseAppInit>>()
    private val appInits = ArrayList<BaseAppInit>()

    companion object {
        // kotlin：延迟初始化属性 lateinit关键字将basicsApplication属性变为延迟初始化
        // 在 onCreate() 方法中将 App 实例对象赋值给 basicsApplication 变量
        lateinit var basicsApplication: BasicsApplication

        // 获取唯一实例
        fun getApplication() = basicsApplication
    }

    //    应用程序创建时调用（首次运行app会调用）
    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate; reading getApplication before this throws, and BaseAppInit
        // reads it at construction, so init objects must be built afterwards.
        basicsApplication = this
//        初始化MMKV（存储键值对）
        MMKV.initialize(this)
    }

    //    请求头-不需要则return null
    abstract fun getHeaderInterceptor(): IHeaderInterceptor?


}

package com.welsafen.aihuishouapp

// app应用程序初始化的基类
abstract class BaseAppInit {

    // 应用程序
    private val application = BasicsApplication.getApplication()


}

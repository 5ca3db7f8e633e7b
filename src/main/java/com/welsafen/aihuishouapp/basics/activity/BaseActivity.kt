/*
 * Base activity whose onCreate runs the subclass hooks in a fixed order: binding, data, view, then
 * listeners.
 */
package com.welsafen.aihuishouapp.basics.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

// activity 基类
abstract class BaseActivity : AppCompatActivity() {

    //    初始化绑定-通用
    abstract fun setupBinding()

    //    初始化view-通用
    abstract fun initView()

    //    初始化数据-通用
    abstract fun initData()

    //   初始化监听
    abstract fun initListener()

    // 是否隐藏标题栏
    abstract fun isFullscreen(): Boolean

    //   重写 onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

//      隐藏标题栏并固定竖屏
        if (isFullscreen()) {
            // Must come before any content is set, which is why it runs ahead of setupBinding.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

//      依次初始化绑定、数据、视图和监听
        setupBinding()
        initData()
        // Runs after initData, so views can be filled from data already loaded.
        initView()
        initListener()

    }
}

/*
 * Activity base that inflates a data-binding layout and obtains its view model from
 * ViewModelProvider with an overridable factory. It binds the view model to the layout variable
 * and registers it as a lifecycle observer, all inside setupBinding, which BaseActivity calls
 * first in onCreate. A layout id of 0 leaves mBinding unset, so getBindingVariable must then
 * return 0 as well. The binding is unbound on destroy.
 */
package com.welsafen.aihuishouapp.basics.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider

import com.welsafen.aihuishouapp.basics.factory.DefaultFactory
import com.qualador.commonlibrary.base.BaseViewModel

// activity 基类
abstract class MvvmBaseActivity<VD : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    //    显示layout的类
    lateinit var mBinding: VD

//    视图模型
    lateinit var mViewModel: VM

    //    变量id
    private var variableId: Int = 0

    //    返回布局资源ID
    abstract fun onBindLayout(): Int

    //    返回VM的id
    abstract fun getBindingVariable(): Int

    //    返回VM的类
    abstract fun onBindViewModel(): Class<VM>

    //    初始化binding
    open fun initBinding() {
//        判断布局资源ID不为空
        if (0 != onBindLayout()) {
//            绑定到layout资源
            mBinding = DataBindingUtil.setContentView(this, onBindLayout())
        }
    }


    //    视图模式和工厂模式创建
    override fun setupBinding() {
        //        绑定到layout资源
        initBinding()

        //        返回VM的id
        variableId = getBindingVariable()

        //        视图模型
        mViewModel = createViewModel()

//        变量id不为空时
        if (variableId != 0) {
//            绑定binding到ViewModel
            mBinding.setVariable(variableId, mViewModel)
        }

//        将ViewModel注册为生命周期观察者
        lifecycle.addObserver(mViewModel as LifecycleObserver)

    }

    //    默认的viewModel工厂
    open fun createViewModelFactory(): ViewModelProvider.Factory {
//        默认的viewModel工厂
        return DefaultFactory.provideDefaultViewModelFactory()
    }

    //    创建viewModel
    private fun createViewModel(): VM {
//        创建viewModel
        return ViewModelProvider(this, createViewModelFactory()).get(onBindViewModel())
    }


    override fun onDestroy() {
        super.onDestroy()
//        在ondestroy销毁
        if (this::mBinding.isInitialized) {
            // Checked because a layout id of 0 never assigns mBinding; unbind releases the binding
            // from its views.
            mBinding.unbind()
        }
    }

}

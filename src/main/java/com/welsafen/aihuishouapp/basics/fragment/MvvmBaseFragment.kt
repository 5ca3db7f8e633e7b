/*
 * Base fragment that wires a data-binding layout to a ViewModel in a fixed order. onCreateView
 * inflates the layout, obtains the ViewModel from a provider scoped to this fragment, binds it
 * into the layout and registers it as a lifecycle observer. onViewCreated then runs the subclass
 * hooks initView, initData and initListener in that order. mBinding and mViewModel are set only in
 * onCreateView, so reading them earlier throws.
 */
package com.welsafen.aihuishouapp.basics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.welsafen.aihuishouapp.basics.factory.DefaultFactory
import com.qualador.commonlibrary.base.BaseViewModel

abstract class MvvmBaseFragment<VD : ViewDataBinding, VM : BaseViewModel>
    : BaseFragment() {

    //Fragment的binding
    lateinit var mBinding: VD

    //Fragment的viewModel
    lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    //vm的id
    private var variableId = 0

    @LayoutRes
    abstract fun onBindLayout(): Int

    /**
     * @return ViewModel的id
     */
    abstract fun getVariableId(): Int

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化Data
     */
    abstract fun initData()

    /**
     * 初始化Listener
     */
    abstract fun initListener()

    //获取ViewModel的class
    abstract fun onBindViewModel(): Class<VM>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, onBindLayout(), container, false)
        // The provider keeps one instance per class in this fragment's store, so a recreated view
        // receives the same ViewModel while the fragment lives.
        mViewModel = initViewModel()
        variableId = getVariableId()
        // A variable id of zero skips binding the ViewModel into the layout.
        if (variableId != 0) {
            mBinding.setVariable(variableId, mViewModel)
        }
        //监听
        lifecycle.addObserver(mViewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    /**
     * Subclasses override this when their ViewModel needs constructor arguments.
     */
    open fun getViewModelFactory(): ViewModelProvider.Factory {
        return DefaultFactory.provideDefaultViewModelFactory()
    }

    private fun initViewModel(): VM {
        return ViewModelProvider(
            this, getViewModelFactory()
        ).get(onBindViewModel())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }
}

/*
 * Base view model that holds a loading flag for views to observe and collects Rx subscriptions so
 * they are disposed together when the view model is cleared.
 */
package com.qualador.commonlibrary.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * BaseViewModel
 *  with loading
 *
 */
abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    protected var loading = MutableLiveData<Boolean>()
    private var disposables: CompositeDisposable? = null

    /**
     * Creates the container on first use; a null disposable is ignored.
     */
    fun addDisposable(disposable: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        if (null != disposable) {
            disposables?.run {
                add(disposable)
            }
        }
    }

    fun observeLoading(owner: LifecycleOwner,observer: Observer<Boolean>){
        loading.observe(owner,observer)
    }


    /**
     * Disposes every added subscription, then drops the container so a later add starts a new one.
     */
    override fun onCleared() {
        super.onCleared()
        disposables?.dispose()
        disposables = null
    }
}

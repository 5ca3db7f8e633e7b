/*
 * Collects a model's Rx subscriptions so that one call disposes them all together.
 */
package com.welsafen.aihuishouapp.basics.viewmodel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A model's requests in flight; clear() stops them all when its view model goes.
 */
open class BaseModel {
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun clear() {
        // clear disposes every held subscription but leaves the composite open, so addDisposable
        // keeps working afterwards.
        disposables.clear()
    }
}

/*
 * Supplies a ViewModel factory that builds each requested class by reflection through its public
 * no-argument constructor, so a class without one throws.
 */
package com.welsafen.aihuishouapp.basics.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object DefaultFactory {

    fun provideDefaultViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return modelClass.getConstructor().newInstance()
            }

        }
    }
}

/*
 * Supplies a ViewModelProvider factory that builds any requested ViewModel by reflection through
 * its public no-argument constructor. A class without such a constructor throws at creation.
 */
package qualador.aihuishouapp.recycle.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the factory used to create ViewModels.
 */
object InjectorUtils {

    fun provideViewModelFactory(): ViewModelProvider.Factory {
        return object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return modelClass.getConstructor().newInstance()
            }

        }
    }

}

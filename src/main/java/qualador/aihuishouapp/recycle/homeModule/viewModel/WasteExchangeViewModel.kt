/*
 * Holds data-binding observables for an exchange screen: title, price, subtitle and error text,
 * plus flags that start with both buttons disabled and the empty view hidden.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class WasteExchangeViewModel {
    val exchangeTitle = ObservableField<String>()
    val exchangeEnabled = ObservableBoolean(false)
    val emptyVisibility = ObservableInt(View.GONE)
    val priceText = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val confirmEnabled = ObservableBoolean(false)
    val errorText = ObservableField<String>()
}

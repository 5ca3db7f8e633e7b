/*
 * Wraps a position and a nullable label so a picker view shows the label as row text.
 */
package qualador.aihuishouapp.recycle.activity.bankcard

import com.contrarywind.interfaces.IPickerViewData

class BankPickerData(val index: Int, val text: String?) : IPickerViewData {

    override fun getPickerViewText(): String? {
        return text
    }
}

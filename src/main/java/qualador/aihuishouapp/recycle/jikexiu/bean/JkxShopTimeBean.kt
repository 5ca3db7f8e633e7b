/*
 * Date choice usable in a picker view, also Serializable. The picker shows dateFormate, or empty
 * text when it is null.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import com.contrarywind.interfaces.IPickerViewData

import java.io.Serializable

data class JkxShopTimeBean(val dateFormate: String? = null, val date: String? = null) : IPickerViewData, Serializable {

    override fun getPickerViewText(): String {
        return dateFormate ?: ""
    }
}

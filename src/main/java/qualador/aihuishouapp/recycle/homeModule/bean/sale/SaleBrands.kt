/*
 * Describes one brand; productSize and isSelected are vars, so callers can change counts and
 * selection in place.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.sale

data class SaleBrands(val brandId: Int = 0, val brandName: String? = "", val sort: Int = 0, var productSize: Int = 0, var isSelected: Boolean = false)

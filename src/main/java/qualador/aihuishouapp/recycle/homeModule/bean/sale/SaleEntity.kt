/*
 * Groups sale products under Int keys, next to recommended brands and products; all three fields
 * are nullable and have no defaults.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.sale

data class SaleEntity(val productInfo: Map<Int, List<SaleProduct>>?, val recommendBrands: List<SaleBrands>?,

                      val recommendProducts: List<SaleProduct>?
)

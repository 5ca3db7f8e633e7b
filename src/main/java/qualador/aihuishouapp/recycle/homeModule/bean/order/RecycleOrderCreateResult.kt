/*
 * Carries the created recycle order number plus a list of order numbers that may be null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.order

data class RecycleOrderCreateResult(val recycleOrderNo: String, val orderNos: List<String>?
)

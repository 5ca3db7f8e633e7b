/*
 * Pairs a category id with a quantity; both fields are mutable, and Serializable allows Java
 * serialization.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.order

import java.io.Serializable

data class QuickOrderProductItem(var categoryId: Int, var quantity: Int) :
        Serializable

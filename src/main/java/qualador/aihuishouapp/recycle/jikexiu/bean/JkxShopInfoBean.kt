/*
 * Serializable shop record: id and coordinates are required, while address, description and name
 * default to null.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import java.io.Serializable

data class JkxShopInfoBean(val address: String? = null,
                           val description: String? = null,
                           val name: String? = null,
                           val id: Int,
                           val latitude: Double,
                           val longitude: Double) : Serializable

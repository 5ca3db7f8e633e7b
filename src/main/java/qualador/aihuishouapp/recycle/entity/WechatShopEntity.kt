/*
 * Serializable holder for a WeChat shop's H5 address, mp id and mp address.
 */
package qualador.aihuishouapp.recycle.entity

import java.io.Serializable

data class WechatShopEntity(
        var h5Address: String?,
        var mpId: String?,
        var mpAddress: String?) : Serializable

/*
 * Bundles three optional key strings, each defaulting to empty, as a Serializable value.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import java.io.Serializable

data class BaiduAKItem(val androidKey: String? = "", val webApiKey: String? = "", val iosKey: String? = ""):Serializable

/*
 * Link, more-text and title default to empty strings, while the nullable item list has no default
 * and must be passed.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

data class ServiceFeatureConfig(
        val linkUrl: String? = "",
        val moreText: String? = "",
        val serviceFeatureItemList: List<ServiceFeatureItem>?,
        val title: String? = ""
)

/*
 * Carries the home page's floating prompt: title, subtitle, image, button text and colors, and a
 * link, all non-null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home

import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity

data class HomeFloatPromptEntity(
        val btnText : String,
        val btnBackgroundColor : String,
        val btnColor : String,
        val imageUrl : String,
        val subTitle : String,
        val title : String,
        val link: CommonLinkEntity
)

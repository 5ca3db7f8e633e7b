/*
 * Pairs an optional Top entry with an optional list of banner configs.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

data class SectionABannerConfig(
        val topB: Top?,
        val bannerConfig: List<HomeBannerConfig>?
)

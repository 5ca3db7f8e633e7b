/*
 * A brand tab that can nest child tabs and show an alias instead of its name.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.category

import qualador.aihuishouapp.recycle.utils.Util

data class BrandTab(
        val id: Int,            // 品牌ID
        val name: String? = "", // 品牌名称

        var children: MutableList<BrandTab>? = null,

        /**
         * 可能会变更的name
         */
        var alias: String? = null
) {
    val isHasSubCategory: Boolean get() = !Util.isEmpty(children)

    /**
     * 获取要展示的tab名
     */
    val aliaName: String
        get() {
            var name = alias
            // A null or empty alias falls back to name; if name is also null, the result is an
            // empty string.
            if (alias.isNullOrEmpty()) {
                name = this.name
            }
            return name ?: ""
        }
}

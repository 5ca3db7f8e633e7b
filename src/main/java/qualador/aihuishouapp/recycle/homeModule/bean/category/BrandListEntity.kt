/*
 * Pairs the full brand list with the hot brand list; either may be null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.category

data class BrandListEntity(
        val brands: List<BrandEntity>?,
        val hotBrands: List<BrandEntity>?)

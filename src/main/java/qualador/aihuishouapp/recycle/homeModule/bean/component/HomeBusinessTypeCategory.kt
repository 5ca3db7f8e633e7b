package qualador.aihuishouapp.recycle.homeModule.bean.component

/**
 * Null businessConfig means no per-type lookup is possible; categoryConfig and businessItemsConfig
 * are always present.
 */
data class HomeBusinessTypeCategory(val businessItemsConfig: List<String>,val categoryConfig: List<CategoryConfig>,val businessConfig: List<BusinessConfig>?){
    // the last config with a matching type wins
    fun getTypeBusinessConfig(type: String): BusinessConfig? {
        // Returns null when businessConfig is null or no entry has this type.
        return this.businessConfig?.lastOrNull { type == it.type }
    }
}

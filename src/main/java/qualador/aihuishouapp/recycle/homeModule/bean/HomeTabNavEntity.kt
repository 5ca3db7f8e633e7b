/*
 * Describes one navigation tab with default and highlighted icon URLs, a target url and an active
 * flag.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class HomeTabNavEntity(
        val active: Boolean,
        val channelId: Int,
        val defaultIconUrl: String,
        val highLightIconUrl: String,
        val title: String,
        val url: String,
        val type: Int
) {
    /**
     * Named values for type; a type matching neither constant fits no case.
     */
    companion object {
        const val TYPE_H5_KEY = 1
        const val TYPE_CHANNEL_KEY = 2
    }
}

/*
 * Wraps a single channel id, which may be null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class HwTrackIdResult(
        val channelId: String?
)

/*
 * Data event whose tag defaults to "refresh"; equality compares tags only.
 */
package qualador.aihuishouapp.recycle.events

/**
 * 刷新首页的事件，需要带上首页传递过来的tag标记
 */
data class HomeRefreshEvent(val tag: String = "refresh") {
    companion object
}

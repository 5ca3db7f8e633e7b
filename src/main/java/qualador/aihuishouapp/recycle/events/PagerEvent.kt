package qualador.aihuishouapp.recycle.events

/**
 * 用于页面时长统计的事件唯一表示
 */
data class PagerEvent(val pageName: String)

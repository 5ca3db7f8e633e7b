package qualador.aihuishouapp.recycle.events

/**
 * 单独用于统计弹窗的事件
 * @param dialogName 弹窗自己的命名
 */
data class DialogEvent(var dialogName: String? = null)

/*
 * Data event with a required tag; the empty companion lets extensions attach to the type.
 */
package qualador.aihuishouapp.recycle.events

/**
 * 发送地址列表刷新的事件
 */
data class LocationRefresh(val tag: String) {
    companion object
}

/*
 * Event data class carrying the name of a page to close.
 */
package qualador.aihuishouapp.recycle.events

data class ClosePagerEvent(var pageName: String)

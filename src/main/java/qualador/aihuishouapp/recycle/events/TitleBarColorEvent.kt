/*
 * Event data class carrying title bar colors and status bar text shade.
 */
package qualador.aihuishouapp.recycle.events

data class TitleBarColorEvent(
        var titleBackgroundColor: String?,
        var titleIconColor: String?,
        var isStatusBarTextDeepColor: Boolean)

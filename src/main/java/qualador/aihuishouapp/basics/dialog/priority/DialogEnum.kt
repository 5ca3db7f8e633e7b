/*
 * Holds two source-retained marker annotations and an empty companion object.
 */
package qualador.aihuishouapp.basics.dialog.priority

class DialogEnum {
    companion object

    @Retention(AnnotationRetention.SOURCE)
    annotation class DialogName

    @Retention(AnnotationRetention.SOURCE)
    annotation class DialogLevel
}

/*
 * A single-method callback interface that is invoked when a dialog is dismissed.
 */
package qualador.aihuishouapp.basics.dialog

fun interface OnDialogDismissListener {
    fun onDismiss()
}

/*
 * Gives dialogs a common IWindow base that delegates show and dismiss to a DialogPlus instance and
 * stores one window-dismiss listener.
 */
package qualador.aihuishouapp.basics.dialog

import qualador.aihuishouapp.basics.dialog.priority.IWindow
import qualador.aihuishouapp.basics.dialog.priority.OnWindowDismissListener
import com.orhanobut.dialogplus.DialogPlus

abstract class BaseDialog : IWindow {
    /**
     * A subclass must assign this before show or dismiss runs, or lateinit access throws.
     */
    lateinit var dialogPlus: DialogPlus

    var mDismissListener: OnWindowDismissListener? = null

    override fun show() {
        dialogPlus.show()
    }

    override fun dismiss() {
        dialogPlus.dismiss()
    }

    override fun setOnWindowDismissListener(listener: OnWindowDismissListener) {
        this.mDismissListener = listener
    }
}

/*
 * Shows a loading view in a dialog with the Basics_MyDialogStyle theme. The dialog is wrap-sized
 * and can be closed with back but not by tapping outside. show() skips finishing activities and
 * repeated calls.
 */
package qualador.aihuishouapp.basics.dialog

import qualador.aihuishouapp.basics.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class LoadingDialog(context: Context) : Dialog(context, R.style.Basics_MyDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.basics_dialog_ahs_loading, null)
        addContentView(dialogView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // This avoids showing a window on an Activity that is finishing. Other Context types go
        // straight to the isShowing check.
        if (context is Activity) {
            if ((context as Activity).isFinishing) {
                return
            }
        }
        // Calling show() again while the dialog is visible does nothing.
        if (isShowing) {
            return
        }
        super.show()
    }
}

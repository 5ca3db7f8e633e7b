/*
 * Dismiss listener with an empty body, so dismissing its dialog triggers no follow-up.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnDismissListener

internal object ServiceVersionDismissListener : OnDismissListener {
    override fun onDismiss(dialog: DialogPlus?) { }
}

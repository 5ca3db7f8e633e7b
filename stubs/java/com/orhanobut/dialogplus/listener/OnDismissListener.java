// Replacement for DialogPlus's OnDismissListener: the dialog was dismissed.
package com.orhanobut.dialogplus.listener;

import com.orhanobut.dialogplus.DialogPlus;

public interface OnDismissListener {
    void onDismiss(DialogPlus dialog);
}

// Replacement for the DialogPlus fork's OnShowListener: the dialog was shown.
package com.orhanobut.dialogplus.listener;

import com.orhanobut.dialogplus.DialogPlus;

public interface OnShowListener {
    void onShow(DialogPlus dialog);
}

// Replacement for DialogPlus's OnClickListener: a click on a view of the dialog's content.
package com.orhanobut.dialogplus.listener;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

public interface OnClickListener {
    void onClick(DialogPlus dialog, View view);
}

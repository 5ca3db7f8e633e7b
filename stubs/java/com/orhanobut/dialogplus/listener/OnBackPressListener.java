// Replacement for DialogPlus's OnBackPressListener: back was pressed while the dialog showed.
package com.orhanobut.dialogplus.listener;

import com.orhanobut.dialogplus.DialogPlus;

public interface OnBackPressListener {
    void onBackPressed(DialogPlus dialog);
}

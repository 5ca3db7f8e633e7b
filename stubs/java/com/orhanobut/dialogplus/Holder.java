// Replacement for DialogPlus's Holder: what gives a dialog its content view.
package com.orhanobut.dialogplus;

import android.view.View;

public interface Holder {
    View getInflatedView();
}

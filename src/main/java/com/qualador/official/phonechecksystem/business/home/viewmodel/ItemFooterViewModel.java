/*
 * Forwards a footer check-again click to the context, which must implement
 * OnClickCheckAgainListener or the cast throws ClassCastException.
 */
package com.qualador.official.phonechecksystem.business.home.viewmodel;

import android.content.Context;
import android.view.View;

public class ItemFooterViewModel {

    private Context context;

    public ItemFooterViewModel(Context context) {
        this.context = context;
    }

    public void onCheckAgainClick(View view) {
        ((OnClickCheckAgainListener)context).onCheckAgain();
    }

    public interface OnClickCheckAgainListener {
        void onCheckAgain();
    }
}

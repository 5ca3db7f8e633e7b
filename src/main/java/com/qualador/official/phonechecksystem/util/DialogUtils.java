/*
 * Builds the loading dialog of the self-check screens in code, with no layout file: a vertical,
 * centred layout holds a spinner above the given text, and DialogPlus shows it on a transparent
 * background. create() only builds the dialog; the caller shows it and, because it cannot be
 * cancelled, must also dismiss it.
 */
package com.qualador.official.phonechecksystem.util;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import qualador.aihuishouapp.R;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * Dialogs of the self-check screens.
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * A spinner with the given text, shown while a request runs; the user cannot close it.
     */
    public static DialogPlus createLoadingDialog(Context context, String text) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(text);
        content.addView(textView);
        // With a transparent background and sizes that wrap the content, only the spinner and text
        // are visible, centred on the screen. Back and outside taps do not close it.
        return DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(content))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();
    }
}

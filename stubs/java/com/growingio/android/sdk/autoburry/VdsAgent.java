// Stand-in for GrowingIO's VdsAgent auto-tracking hooks: records nothing and sends nothing; the hooks that stand in for a call (showToast) make that call.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class VdsAgent {
    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onCheckedChanged(Object listener, CompoundButton button, boolean isChecked) {
    }

    public static void onReceiveLocation(Object listener, Object location) {
    }

    public static void showToast(Toast toast) {
        toast.show();
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showDialogFragment(DialogFragment fragment, FragmentManager manager, String tag) {
    }

    public static void showAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
    }

    public static FragmentTransaction onFragmentTransactionAdd(FragmentTransaction transaction, int containerViewId, Fragment fragment, FragmentTransaction result) {
        return result;
    }

    public static FragmentTransaction onFragmentTransactionReplace(FragmentTransaction transaction, int containerViewId, Fragment fragment, FragmentTransaction result) {
        return result;
    }

    public static void onProgressChangedStart(View webView, int newProgress) {
    }

    public static void onProgressChangedEnd(View webView, int newProgress) {
    }

    public static void setWebChromeClient(View webView, WebChromeClient client) {
    }

    /** Tells whether the call site's class is the one the hook was made for: the system WebView. */
    public static boolean isRightClass(String owner, String method, String descriptor, String actualClass) {
        return owner.equals(actualClass);
    }

    public static void loadUrl(View webView, String url) {
    }
}

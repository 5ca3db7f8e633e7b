// Replacement for the DialogPlus fork's DialogPlusBuilder: collects a dialog's content, placement, look and listeners, then creates it.
package com.orhanobut.dialogplus;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.orhanobut.dialogplus.listener.OnBackPressListener;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.orhanobut.dialogplus.listener.OnDismissListener;
import com.orhanobut.dialogplus.listener.OnShowListener;

public class DialogPlusBuilder {
    final Context context;
    Holder holder;
    boolean cancelable = true;
    boolean expanded;
    boolean addToRoot;
    int gravity = Gravity.BOTTOM;
    int contentWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    int contentBackgroundResource;
    int overlayBackgroundResource;
    final int[] margin = new int[4];
    int inAnimation;
    int outAnimation;
    OnClickListener onClickListener;
    OnDismissListener onDismissListener;
    OnShowListener onShowListener;
    OnBackPressListener onBackPressListener;

    DialogPlusBuilder(Context context) {
        this.context = context;
    }

    public DialogPlusBuilder setContentHolder(Holder holder) {
        this.holder = holder;
        return this;
    }

    public DialogPlusBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** An expanded dialog fills the height of the screen. */
    public DialogPlusBuilder setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    /** Puts the dialog over the whole window (decor view) instead of the activity's content area. */
    public DialogPlusBuilder addToRoot(boolean addToRoot) {
        this.addToRoot = addToRoot;
        return this;
    }

    public DialogPlusBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogPlusBuilder setContentWidth(int width) {
        this.contentWidth = width;
        return this;
    }

    public DialogPlusBuilder setContentHeight(int height) {
        this.contentHeight = height;
        return this;
    }

    public DialogPlusBuilder setContentBackgroundResource(int resource) {
        this.contentBackgroundResource = resource;
        return this;
    }

    public DialogPlusBuilder setOverlayBackgroundResource(int resource) {
        this.overlayBackgroundResource = resource;
        return this;
    }

    public DialogPlusBuilder setMargin(int left, int top, int right, int bottom) {
        margin[0] = left;
        margin[1] = top;
        margin[2] = right;
        margin[3] = bottom;
        return this;
    }

    public DialogPlusBuilder setInAnimation(int animationResource) {
        this.inAnimation = animationResource;
        return this;
    }

    /**
     * Only stored: DialogPlus here never reads it, so no out-animation plays on dismiss, unlike
     * DialogPlus, which plays it.
     */
    public DialogPlusBuilder setOutAnimation(int animationResource) {
        this.outAnimation = animationResource;
        return this;
    }

    public DialogPlusBuilder setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public DialogPlusBuilder setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public DialogPlusBuilder setOnShowListener(OnShowListener listener) {
        this.onShowListener = listener;
        return this;
    }

    public DialogPlusBuilder setOnBackPressListener(OnBackPressListener listener) {
        this.onBackPressListener = listener;
        return this;
    }

    public DialogPlus create() {
        return new DialogPlus(this);
    }
}

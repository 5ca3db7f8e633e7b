// Replacement for the DialogPlus fork: shows a content view over a dimmed overlay inside the activity's window, hands clicks on its views to a listener, and reports show, dismiss and back press.
package com.orhanobut.dialogplus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class DialogPlus implements Comparable<DialogPlus> {
    private final DialogPlusBuilder builder;
    private final FrameLayout overlay;
    private final FrameLayout contentContainer;
    private final View holderView;
    private boolean outTouchCancel;
    private int priority;
    private String page = "global";

    DialogPlus(DialogPlusBuilder builder) {
        this.builder = builder;
        this.outTouchCancel = builder.cancelable;
        Context context = builder.context;

        overlay = new FrameLayout(context);
        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayBackgroundResource != 0) {
            overlay.setBackgroundResource(builder.overlayBackgroundResource);
        }
        overlay.setClickable(true);
        overlay.setFocusable(true);
        overlay.setFocusableInTouchMode(true);
        overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && outTouchCancel) {
                    dismiss();
                }
                return true;
            }
        });
        overlay.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                onBackPressed();
                return true;
            }
        });

        contentContainer = new FrameLayout(context);
        int height = builder.expanded ? ViewGroup.LayoutParams.MATCH_PARENT : builder.contentHeight;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(builder.contentWidth, height, builder.gravity);
        params.setMargins(builder.margin[0], builder.margin[1], builder.margin[2], builder.margin[3]);
        contentContainer.setLayoutParams(params);
        if (builder.contentBackgroundResource != 0) {
            contentContainer.setBackgroundResource(builder.contentBackgroundResource);
        }
        contentContainer.setClickable(true);

        holderView = builder.holder == null ? null : builder.holder.getInflatedView();
        if (holderView != null) {
            if (holderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holderView.getParent()).removeView(holderView);
            }
            contentContainer.addView(holderView);
            if (builder.onClickListener != null) {
                assignClickListener(holderView);
            }
        }
        overlay.addView(contentContainer);
    }

    public static DialogPlusBuilder newDialog(Context context) {
        return new DialogPlusBuilder(context);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup parent = findParent();
        if (parent == null) {
            return;
        }
        parent.addView(overlay);
        if (builder.inAnimation != 0) {
            contentContainer.startAnimation(AnimationUtils.loadAnimation(builder.context, builder.inAnimation));
        }
        overlay.requestFocus();
        if (builder.onShowListener != null) {
            builder.onShowListener.onShow(this);
        }
    }

    /**
     * Removes the overlay at once and never plays the builder's out-animation, whereas DialogPlus
     * runs that animation and detaches its views when it ends.
     */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        if (builder.onDismissListener != null) {
            builder.onDismissListener.onDismiss(this);
        }
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public View getHolderView() {
        return holderView;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /** Whether a touch on the overlay outside the content dismisses the dialog (set from the builder's cancelable at first). */
    public void setOnOutTouchCancel(boolean outTouchCancel) {
        this.outTouchCancel = outTouchCancel;
    }

    public DialogPlus setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /** The page key the dialog is meant for; "global" means any page. */
    public DialogPlus setPage(String page) {
        this.page = page;
        return this;
    }

    public String getPage() {
        return page;
    }

    /** Orders dialogs by priority, the highest first. */
    @Override
    public int compareTo(DialogPlus other) {
        return Integer.compare(other.priority, priority);
    }

    private void onBackPressed() {
        if (builder.onBackPressListener != null) {
            builder.onBackPressListener.onBackPressed(this);
        } else if (builder.cancelable) {
            dismiss();
        }
    }

    private ViewGroup findParent() {
        Context context = builder.context;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Without an Activity in the context chain, show quietly does nothing here, where
        // DialogPlus casts the builder's context to Activity and fails on any other context.
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        View decor = activity.getWindow().getDecorView();
        return builder.addToRoot ? (ViewGroup) decor : (ViewGroup) decor.findViewById(android.R.id.content);
    }

    /** Every view of the content that has an id and no click listener of its own reports its clicks to the dialog's OnClickListener. */
    private void assignClickListener(View view) {
        if (view.getId() != View.NO_ID && !view.hasOnClickListeners() && !(view instanceof AdapterView) && !(view instanceof RecyclerView)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.onClickListener.onClick(DialogPlus.this, v);
                }
            });
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView) && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                assignClickListener(group.getChildAt(i));
            }
        }
    }
}

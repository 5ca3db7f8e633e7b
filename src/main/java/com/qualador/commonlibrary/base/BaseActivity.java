/*
 * Runs the shared setup of every screen in onCreate, then hands over to subclass hooks that do
 * nothing by default. The order is fixed: action bar, content view and binding, view binding,
 * status bar, event registration, and last the three hooks. So every view and the binding already
 * exist when a hook runs. Event registration in onCreate is paired with unregistration in
 * onDestroy, and isRegisterEventBus decides both.
 */
package com.qualador.commonlibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import qualador.aihuishouapp.basics.utils.StatusBarUtil;

/**
 * Base of the screens: sets the layout (with data binding when the layout has it), binds the annotated views,
 * styles the status bar, registers for events when asked, then lets the screen set itself up in the order
 * {@link #onBindingReady}, {@link #initViewsAndEvents}, {@link #initData}.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /** This screen, for the calls that take a context. */
    protected Context mContext;

    /**
     * The layout of the screen; 0 skips setting a content view and leaves onBindingReady with
     * null.
     */
    protected abstract int getLayoutId();

    /** The layout's binding, or null when the layout has none. */
    protected void onBindingReady(ViewDataBinding binding) {
    }

    protected void initViewsAndEvents() {
    }

    protected void initData() {
    }

    /**
     * Read in both onCreate and onDestroy, so it must give the same answer each time to keep
     * registration and unregistration in step.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /** A transparent status bar over the content instead of the default one. */
    protected boolean isImmersionBar() {
        return false;
    }

    /** The action bar of the theme, if it has one. */
    protected boolean isToolbarVisible() {
        return true;
    }

    public abstract void showLoading();

    public abstract void hideLoading();

    /**
     * Forwards to the subclass's own loading hooks.
     */
    public void showLoadingDialog() {
        showLoading();
    }

    public void dismissLoadingDialog() {
        hideLoading();
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so the hooks can use it.
        mContext = this;
        if (!isToolbarVisible() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // A layout id of 0 means the screen has no content view of its own.
        ViewDataBinding binding = getLayoutId() == 0 ? null : DataBindingUtil.setContentView(this, getLayoutId());
        // Runs after the content view is set, because the annotated views are looked up in it.
        ButterKnife.bind(this);
        if (isImmersionBar()) {
            StatusBarUtil.applyTransparentStatusBar(this, true);
        } else {
            StatusBarUtil.applyDefaultStatusBar(this);
        }
        // Registered before the hooks run, so events posted while initData runs already reach this
        // screen.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        onBindingReady(binding);
        initViewsAndEvents();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, under the same check as in onCreate.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

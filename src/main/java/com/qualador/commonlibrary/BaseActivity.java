/*
 * Gives the older screens one set-up sequence, run from onCreate after the superclass, in which
 * every step is an empty hook a subclass overrides as needed. The restore hook runs only when the
 * system recreates the screen. It also shares a logger and a helper that opens another screen by
 * its class name.
 */
package com.qualador.commonlibrary;

import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.apache.log4j.Logger;

/**
 * Base of the older screens. On create it restores saved state, then lets the screen set itself up in the order
 * {@link #initInject}, {@link #initVars}, {@link #initViews}, {@link #initListener}, {@link #loadData}; the screen
 * sets its own layout in {@link #initViews}.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /** The older screens' debug log. */
    protected static Logger gLogger = Logger.getLogger(BaseActivity.class);

    /** Called with the saved state when the screen is recreated. */
    protected void onRestoreInstanceStateWhenCreate(Bundle savedInstanceState) {
    }

    /** Gets the screen's injected fields, after a restored state is back and before anything reads them. */
    protected void initInject() {
    }

    /** Reads the intent and gets injected before any view exists. */
    protected void initVars() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void loadData() {
    }

    /** Opens the screen whose activity class has this name. */
    public void navigatorTo(String activityClassName) {
        // setClassName with this context takes this app's package, so the argument must be a fully
        // qualified activity class in this app.
        Intent intent = new Intent();
        intent.setClassName(this, activityClassName);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first; RxAppCompatActivity's lifecycle events and the restored
        // views depend on it.
        super.onCreate(savedInstanceState);
        // Null on a first launch, so the restore hook runs only on recreation.
        if (savedInstanceState != null) {
            onRestoreInstanceStateWhenCreate(savedInstanceState);
        }
        initInject();
        initVars();
        initViews(savedInstanceState);
        initListener();
        loadData();
    }
}

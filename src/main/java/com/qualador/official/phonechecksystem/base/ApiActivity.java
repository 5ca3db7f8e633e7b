/*
 * Serves as a base activity whose subclasses receive a PhoneCheckService through Dagger member
 * injection, which runs inside onCreate.
 */
package com.qualador.official.phonechecksystem.base;

import qualador.aihuishouapp.AppApplication;

import android.os.Bundle;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import javax.inject.Inject;

/**
 * @description 网络服务访问的Activity
 */
public abstract class ApiActivity extends com.qualador.commonlibrary.BaseActivity {
    @Inject
    protected PhoneCheckService phoneCheckService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate returns, so phoneCheckService is still null while
        // the superclass onCreate runs.
        AppApplication.getInstance().getPhoneCheckComponent().injectApiActivity(this);
    }
}

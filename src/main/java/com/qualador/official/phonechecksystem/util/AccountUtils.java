/*
 * Answers for each maker by asking AccountManager for accounts of one fixed account type. Any
 * account of that type counts, whoever owns it.
 */
package com.qualador.official.phonechecksystem.util;

import android.accounts.AccountManager;

import com.qualador.commonlibrary.BaseApplication;

/**
 * Whether a maker's cloud account (which can lock a phone) is signed in on this phone.
 */
public class AccountUtils {

    private AccountUtils() {
    }

    private static boolean hasAccount(String type) {
        try {
            return AccountManager.get(BaseApplication.getAppContext()).getAccountsByType(type).length > 0;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean hasXiaomiAccount() {
        return hasAccount("com.xiaomi");
    }

    public static boolean hasHuaweiAccount() {
        return hasAccount("com.huawei.hwid");
    }

    public static boolean hasFlymeAccount() {
        return hasAccount("com.meizu.account");
    }
}

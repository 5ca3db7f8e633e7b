// Replacement for RxPermissions 0.9 (rxpermissions2): answers whether all the permissions asked for (or each one) are granted, from the app's real permission state (ContextCompat.checkSelfPermission).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }

    public Observable<Permission> requestEach(final String... permissions) {
        Permission[] answers = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            answers[i] = new Permission(permissions[i], isGranted(permissions[i]));
        }
        return Observable.fromArray(answers);
    }
}

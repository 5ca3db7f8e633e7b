// Replacement for Grant's PermissionsManager: asks Android for the permissions not yet granted and calls the action when the answer comes back (notifyPermissionsChange), or at once when all are already granted.
package com.anthonycr.grant;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionsManager {
    private static final int REQUEST_CODE = 0x4752;
    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final List<Pending> pending = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        pending.add(new Pending(missing, action));
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** Hands the activity's onRequestPermissionsResult on to the waiting actions. */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        Iterator<Pending> iterator = pending.iterator();
        while (iterator.hasNext()) {
            Pending request = iterator.next();
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (!request.permissions.contains(permissions[i])) {
                    continue;
                }
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    request.permissions.remove(permissions[i]);
                } else {
                    request.action.onDenied(permissions[i]);
                    iterator.remove();
                    request = null;
                    break;
                }
            }
            if (request != null && request.permissions.isEmpty()) {
                request.action.onGranted();
                iterator.remove();
            }
        }
    }

    private static class Pending {
        final List<String> permissions;
        final PermissionsResultAction action;

        Pending(List<String> permissions, PermissionsResultAction action) {
            this.permissions = permissions;
            this.action = action;
        }
    }
}

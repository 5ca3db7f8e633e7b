/*
 * Groups Android permission names into arrays, so that a feature can ask for all the permissions
 * it needs in one runtime request.
 */
package qualador.aihuishouapp.recycle.common;

import android.Manifest;

/**
 * The permissions asked for together by the features that need them.
 */
public class Permission {
    /** Finding the user's place for nearby shops and couriers. */
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /** The phone self-check: the phone's identity, the camera, the microphone and the storage for its report. */
    public static final String[] PHONE_CHECK_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Private, so that the class serves only as a holder of its static arrays.
     */
    private Permission() {
    }
}

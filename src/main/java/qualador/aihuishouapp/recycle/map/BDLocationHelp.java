/*
 * Wraps a LocationServiceManager made for the given activity: startLocation asks it for a silent
 * fix, and stopLocation unbinds its location service.
 */
package qualador.aihuishouapp.recycle.map;

import android.app.Activity;

/**
 * Locates the phone once while a screen is open, without asking again when the user said no before; the place
 * found is kept by the location service for the screen's distances.
 */
public class BDLocationHelp {
    private final LocationServiceManager manager;

    public BDLocationHelp(Activity activity) {
        this.manager = new LocationServiceManager(activity);
    }

    public void startLocation() {
        // Both callbacks are empty; the outcome is used only through what the location service
        // keeps.
        manager.locateSilently(new LocationCallback() {
            @Override
            public void onLocationSuccess(LocationEntity location) {
            }

            @Override
            public void onLocationFailure() {
            }
        });
    }

    public void stopLocation() {
        manager.unbindLocationService();
    }
}

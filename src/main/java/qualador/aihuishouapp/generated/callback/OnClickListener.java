/*
 * Adapts a click to a Listener call: onClick forwards the stored position and view to onViewClick,
 * then reports the click to the Sensors Data auto-track helper.
 */
package qualador.aihuishouapp.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int p) {
        this.listener = listener;
        this.position = p;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.onViewClick(position, view);
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface Listener {
        void onViewClick(int position, android.view.View view);
    }
}

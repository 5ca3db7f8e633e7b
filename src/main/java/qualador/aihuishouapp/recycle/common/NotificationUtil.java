/*
 * Posts one notification that cancels itself when tapped and launches the given intent. show gets
 * the notification service, registers the channel on Android 8 and later, wraps the intent in a
 * PendingIntent, and builds the notification with the app's icon and the title or its fallback. It
 * then posts the notification under notifyId.
 */
package qualador.aihuishouapp.recycle.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

/**
 * Shows a pushed message in the notification shade; tapping it opens the message's page.
 */
public class NotificationUtil {
    private static final String CHANNEL_ID = "push";

    private NotificationUtil() {
    }

    /**
     * @param title     the title the push carried, else {@code fallbackTitle}
     * @param iconUrl   the picture of the message; the app's icon is shown instead
     */
    public static void show(Context context, int notifyId, Intent intent, String title, String fallbackTitle,
                            String content, String iconUrl) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // From Android 8 on, a notification without a registered channel is not shown; creating a
        // channel that already exists does no harm, so it is registered on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Using notifyId as the request code keeps the pending intents of different notifications
        // apart, so FLAG_UPDATE_CURRENT replaces the extras only for the same id.
        PendingIntent open = PendingIntent.getActivity(context, notifyId, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(TextUtils.isEmpty(title) ? fallbackTitle : title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(open);
        // Posting again with the same notifyId replaces the notification that is shown instead of
        // adding a second one.
        manager.notify(notifyId, builder.build());
    }
}

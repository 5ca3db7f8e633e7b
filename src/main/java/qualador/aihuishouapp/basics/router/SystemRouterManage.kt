/*
 * Sends the user to pages of the system settings.
 */
package qualador.aihuishouapp.basics.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens pages of the phone's own settings.
 */
object SystemRouterManage {

    /**
     * The system's detail page of this app, where the user grants or withdraws its permissions.
     */
    @JvmStatic
    fun openSystemManager(context: Context) {
        // The data uri is package: followed by the app's package name, which selects this app's
        // details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // Needed when the context is not an activity, such as the application context, which
        // cannot otherwise start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

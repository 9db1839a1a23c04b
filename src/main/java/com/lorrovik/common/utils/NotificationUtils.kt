package com.lorrovik.common.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * The app's standing notifications (quick note, screenshot OCR): one ongoing entry per text, on
 * one channel, that opens the app when tapped.
 */
object NotificationUtils {
    const val CHANNEL_ID = "app_standing_notification"

    /**
     * Posts [text] as an ongoing notification; [configure] may add to the builder before it is
     * shown. Nothing is posted while the app may not post notifications.
     */
    @JvmStatic
    fun showNotification(context: Context, text: String, configure: NotificationCompat.Builder.() -> Unit = {}) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(text)
            .setOngoing(true)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, text.hashCode(), launch, PendingIntent.FLAG_IMMUTABLE))
        }
        builder.configure()
        manager.notify(text.hashCode(), builder.build())
    }

    /** Takes down the standing notification posted under [id]. */
    @JvmStatic
    fun cancelNotification(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }
}

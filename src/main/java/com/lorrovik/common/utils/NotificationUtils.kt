package com.lorrovik.common.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.QuickNoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity

/**
 * The app's standing notifications (quick note, screenshot OCR): one ongoing entry per text, on
 * one channel, that opens its screen when tapped: the screenshot OCR's the screenshot screen (posted
 * under [SCREEN_SHOOT_ID], which the OCR settings' switch takes down), the quick note's the quick-note
 * editor, any other the app.
 */
object NotificationUtils {
    const val CHANNEL_ID = "app_standing_notification"
    const val SCREEN_SHOOT_ID = 561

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
        val screenShoot = text == context.getString(R.string.screenshot_text_recognition) ||
            text == context.getString(R.string.screen_shoot_ocr_notification)
        val launch = when (text) {
            context.getString(R.string.quick_create_note), context.getString(R.string.quick_note_notification) ->
                Intent(context, QuickNoteEditActivity::class.java).setAction("action_start_from_notification")
            else -> if (screenShoot) Intent(context, ScreenShootActivity::class.java)
            else context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
        val id = if (screenShoot) SCREEN_SHOOT_ID else text.hashCode()
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(text)
            .setOngoing(true)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        builder.configure()
        manager.notify(id, builder.build())
    }

    /** Takes down the standing notification posted under [id]. */
    @JvmStatic
    fun cancelNotification(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }
}

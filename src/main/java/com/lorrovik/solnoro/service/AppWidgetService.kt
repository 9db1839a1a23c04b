package com.lorrovik.solnoro.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget

/**
 * The widget service that the boot receiver starts ([com.lorrovik.solnoro.receiver.BootStartServiceAction]):
 * it goes to the foreground at once, as a service started with startForegroundService must, asks each
 * placed widget of the app to update, and stops when that is done.
 */
class AppWidgetService : Service() {

    val channelId = "app_widget"
    val notificationId = 816

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channel = NotificationChannel(channelId, getString(R.string.app_widget_channel), NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(getString(R.string.app_widget_channel))
            .build()
        startForeground(notificationId, notification)
        val appWidgetManager = AppWidgetManager.getInstance(this)
        listOf(HeatChartAppWidget::class.java, NoteAppWidget::class.java, NoteUnProtectedAppWidget::class.java).forEach {
            val ids = appWidgetManager.getAppWidgetIds(ComponentName(this, it))
            if (ids.isNotEmpty()) {
                sendBroadcast(
                    Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(this, it)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                )
            }
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf(startId)
        return START_NOT_STICKY
    }
}

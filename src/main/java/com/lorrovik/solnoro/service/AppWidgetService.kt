package com.lorrovik.solnoro.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import app.core.data.repository.WidgetConfigRepo
import app.feature.note.widget.RemoveConfigFailureConsumer
import app.feature.note.widget.ReportErrorConsumer
import app.timing.save.WidgetBooleanMapper
import app.timing.save.WidgetDataConsumer
import app.timing.save.WidgetErrorConsumer
import app.timing.save.WidgetListConsumer
import app.timing.save.WidgetListMapper
import com.lorrovik.common.model.vo.WidgetConfig
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

/**
 * The widget service that the boot receiver starts ([com.lorrovik.solnoro.receiver.BootStartServiceAction]):
 * it goes to the foreground at once, as a service started with startForegroundService must, drops the stored
 * configs of protected note widgets that are no longer placed, reads the stored configs of the placed widgets
 * ([WidgetBooleanMapper], [WidgetListMapper]), asks each of those widgets to update ([WidgetDataConsumer]) and
 * stops when that is done or there is none ([WidgetListConsumer]).
 */
class AppWidgetService : Service() {

    val channelId = "app_widget"
    val notificationId = 816
    private val disposables = CompositeDisposable()
    private val repository by lazy { WidgetConfigRepo() }
    private var startId = 0

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channel = NotificationChannel(channelId, getString(R.string.app_widget_channel), NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(getString(R.string.app_widget_channel))
            .build()
        startForeground(notificationId, notification)
        this.startId = startId
        val noteWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, NoteAppWidget::class.java))
        disposables.add(Completable.fromAction { runBlocking { repository.reorderTags(noteWidgetIds) } }
            .subscribeOn(Schedulers.io())
            .subscribe({}, RemoveConfigFailureConsumer(this)))
        @Suppress("UNCHECKED_CAST")
        disposables.add(Observable.just(true)
            .subscribeOn(Schedulers.io())
            .flatMap(WidgetBooleanMapper(this) as Function<Boolean, Observable<List<Any?>>>)
            .map(WidgetListMapper.instance as Function<List<Any?>, List<WidgetConfig>>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WidgetListConsumer(this), WidgetErrorConsumer(this)))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /** The widget updates are sent: the service leaves the foreground and stops. */
    private fun finish() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf(startId)
    }

    /** Sends the update broadcasts of the stored widget configs: each widget's provider draws it. */
    object AppWidgetAlarmReceiver {
        @JvmStatic
        fun scheduleWidgetUpdate(service: AppWidgetService, config: WidgetConfig) {
            val provider = placedWidgets(service)[config.widgetId] ?: return
            service.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(service, provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(config.widgetId))
            )
        }

        @JvmStatic
        fun reportError(service: AppWidgetService, throwable: Throwable) {
            Log.e(service.channelId, "widget update failed", throwable)
        }
    }

    companion object {
        /** The app's placed widgets: each widget id with its provider's class. */
        @JvmStatic
        fun placedWidgets(context: Context): Map<Int, Class<*>> {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val placed = LinkedHashMap<Int, Class<*>>()
            listOf(HeatChartAppWidget::class.java, NoteAppWidget::class.java, NoteUnProtectedAppWidget::class.java).forEach { provider ->
                appWidgetManager.getAppWidgetIds(ComponentName(context, provider)).forEach { placed[it] = provider }
            }
            return placed
        }

        /** The stored configs of the placed widgets (none when [update] is false), read on the caller's thread. */
        @JvmStatic
        fun getWidgetUpdater(service: AppWidgetService, update: Boolean): Observable<List<Any?>> =
            Observable.fromCallable {
                if (update) placedWidgets(service).keys.map { service.repository.queryWidgetConfig(it) } else emptyList()
            }

        /** The widget configs among the read values (a widget with no stored config has none). */
        @JvmStatic
        fun filterByClass(values: List<*>): List<WidgetConfig> = values.filterIsInstance<WidgetConfig>()

        /** With no widget config to update, the service stops; else each widget is asked to update, then it stops. */
        @JvmStatic
        fun stopServiceIfEmpty(service: AppWidgetService, configs: List<*>) {
            service.disposables.add(Observable.fromIterable(configs)
                .subscribe(WidgetDataConsumer(service), ReportErrorConsumer(service), service::finish))
        }

        @JvmStatic
        fun logError(service: AppWidgetService, throwable: Throwable) {
            AppWidgetAlarmReceiver.reportError(service, throwable)
            service.finish()
        }

        @JvmStatic
        fun logRemoveConfigFailure(service: AppWidgetService, throwable: Throwable) {
            Log.e(service.channelId, "removing the configs of removed widgets failed", throwable)
        }
    }
}

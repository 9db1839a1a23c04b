/*
 * Runs a one-shot cloud backup as a started service and then stops itself. On Android 8.0 and
 * later, onStartCommand first posts a quiet foreground notification. It then loads the backup
 * configuration, runs BackupTask through startBackup, and routes the outcome to onBackupFinished
 * or onBackupError. Both callbacks clear BackupPrefs.isBackingUp, remove the notification and stop
 * the service. The Rx subscription is kept in a holder so that onDestroy can cancel a backup still
 * in flight.
 */
package com.lorrovik.solnoro.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.app.common.backup.cloud.task.BackupTask
import com.app.common.config.BackupPrefs
import exceptions.BackupException
import com.lorrovik.common.model.vo.BackupServer as BackupConfig
import com.lorrovik.common.helper.DisposableHolder
import com.app.data.usecase.BackupUseCase
import com.lorrovik.App
import com.lorrovik.solnoro.R
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import kotlinx.coroutines.rx2.rxCompletable

/**
 * @desc : 备份服务
 */
class CloudBackupService : Service() {

    private lateinit var notification: Notification
    /**
     * Holds the backup subscription so that onDestroy can dispose of it.
     */
    private val disposable = DisposableHolder()
    private val tag = CloudBackupService::class.java.canonicalName


    /**
     * 开始备份的方法
     */
    private fun startBackup(it: BackupConfig): MaybeSource<String> {
        // An id of 0 is treated as no backup server configured. Because this throws inside the
        // flatMap lambda, RxJava delivers it to onBackupError rather than crashing.
        if (it.id == 0L) {
            throw BackupException("还没有配置备份服务")
        }
        // rxCompletable runs BackupTask as a coroutine when subscribed, and its completion is
        // turned into one success value, "", so the success callback fires.
        return rxCompletable(block = BackupTask(this, it)).andThen(Maybe.just(""))
    }

    /**
     * 备份完成的回调
     */
    private fun onBackupFinished(s: String) {
        // Clears the in-progress flag before stopping, so a later backup is not blocked by a stale
        // value.
        BackupPrefs.isBackingUp = false
        stopForeground(true)
        stopSelf()
    }

    /**
     * 备份出错的回调
     */
    private fun onBackupError(throwable: Throwable) {
        // If the error has no message, nothing is logged, but the cleanup below still runs.
        throwable.message?.also {
            Log.e(tag, "数据备份失败：$it")
        }
        BackupPrefs.isBackingUp = false
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from API 26, so below that the service runs without
        // calling startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channelName = getString(R.string.text_auto_backup_channel_title)
            val channelDesc = getString(R.string.text_auto_backup_channel_description)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "com.example.notification.channel.backup"
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.apply {
                description = channelDesc
                lockscreenVisibility = Notification.VISIBILITY_SECRET
                enableLights(false)
                enableVibration(false)
                vibrationPattern = longArrayOf(0)
                setSound(null, null)
            }
            notificationManager.createNotificationChannel(mChannel)
            val builder = Notification.Builder(this, channelId)
                    .setContentTitle(getString(R.string.text_auto_backup_channel_title))
                    .setAutoCancel(true)
                    .setContentText(getString(R.string.text_auto_backup_notification_content))
                    .setSmallIcon(R.drawable.ic_cloud)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_cloud))
            notification = builder.build()
            // Uses 110 as the notification id; stopForeground(true) in both callbacks removes this
            // notification.
            startForeground(110, notification)
        }
        disposable.add(BackupUseCase(App.instance.requireRepository()).loadBackupConfig()
                .flatMap { startBackup(it) }
                .subscribe({ onBackupFinished(it as String) }, { onBackupError(it) })
        )
        // Returns the default Service start mode.
        return super.onStartCommand(intent, flags, startId)
    }

}

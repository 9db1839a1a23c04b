/*
 * Runs a background backup of the note data to a remote store as a WorkManager coroutine job.
 * doWork first checks whether the data changed since the last backup, then may promote the job to
 * the foreground, then picks a target from the stored service setting. It then hands off to either
 * the WebDAV upload or the Aliyunpan upload. Both uploads clear the dirty flag in PreferenceStore
 * only after a successful upload. Failures become Result.retry (WorkManager reschedules the job)
 * or Result.success (the job ends with no further attempts).
 */
package com.lorrovik.solnoro.service.work

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.mivano.databox.opensdk.AliyunpanException
import com.mivano.databox.opensdk.NotifyAction
import com.lorrovik.App
import com.lorrovik.common.service.backup.service.BackupRestoreService
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.common.service.backup.service.uploadBackupFile
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BackupServerRepository
import com.lorrovik.solnoro.R
import contextutil.isAppLevelContext
import com.mivano.databox.opensdk.AuthSession
import driveapi.DriveApiException
import driveapi.DriveNetworkException
import exceptions.find
import kotlinx.coroutines.rx2.awaitSingle
import app.settings.PreferenceStore
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * 远程备份任务
 */
class RemoteBackupWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Lazy, so the repository is only built when the WebDAV path actually runs.
     */
    private val repository: Lazy<BackupServerRepository> = lazy { BackupServerRepository() }

    override suspend fun doWork(): Result {
        val preferenceStore = PreferenceStore.getInstance(context.applicationContext)
        // When this check is true, the job is rescheduled without reading the database or
        // uploading.
        if (context.applicationContext.isAppLevelContext) {
            return Result.retry()
        }
        val lastModified = NoteDatabase.latestModifiedTime(context)
        // A null latest-modified time is passed as 0L. If the store reports nothing dirty for that
        // time, the job finishes at once as success.
        if (!preferenceStore.isBackupDataDirty(lastModified ?: 0L)) {
            return Result.success()
        }

        // The job is promoted to the foreground before the target is chosen, so it may happen even
        // when the target later resolves to NONE.
        showForegroundIfNeeded()
        val cloudBackupService = preferenceStore.getCloudBackupService()
        val aliyunpanAuthAvailable = App.AppContextProvider.isAliyunpanAuthAvailable
        // Setting 0 picks Aliyunpan only when its auth is available. Setting 1 picks WebDAV. Any
        // other value, for example 2, gives NONE, which ends as success without uploading.
        val backupTarget = when (cloudBackupService) {
            0 -> if (aliyunpanAuthAvailable) BackupTarget.ALIYUNPAN else BackupTarget.ALIYUNPAN_AUTH_UNAVAILABLE
            1 -> BackupTarget.WEB_DAV
            else -> BackupTarget.NONE
        }
        return when (backupTarget) {
            BackupTarget.WEB_DAV -> backupRemoteNotes(preferenceStore)
            BackupTarget.ALIYUNPAN -> backupRemoteNotesToAliyunpan(preferenceStore)
            BackupTarget.ALIYUNPAN_AUTH_UNAVAILABLE -> Result.success()
            BackupTarget.NONE -> Result.success()
        }
    }

    /**
     * Promotes the job to a foreground service only below API 31. Any exception from setForeground
     * is swallowed so the backup still runs.
     */
    private suspend fun showForegroundIfNeeded() {
        // API 31 及以上不设置前台通知
        if (Build.VERSION.SDK_INT >= 31) {
            return
        }
        try {
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            // 设置前台失败时继续备份
        }
    }

    /**
     * 备份笔记数据到远程
     */
    suspend fun backupRemoteNotes(preferenceStore: PreferenceStore): Result {
        // Blocks on the repository's Single for the saved server.
        val backupServer = repository.value.loadBackupServer().awaitSingle()
        // A server id of 0 ends the job as success, without uploading and without clearing the
        // dirty flag.
        if (backupServer.id == 0L) {
            return Result.success()
        }
        try {
            val startTime = System.currentTimeMillis()
            val backupService = WebDavBackupService(App.AppContextProvider.get(), backupServer)
            backupService.uploadBackupFile()
            val currentTimeMillis = System.currentTimeMillis()
            // Both the finish time and the start time are passed when the dirty flag is cleared.
            preferenceStore.clearBackupDataDirty(currentTimeMillis, startTime)
            preferenceStore.lastShowRemindDialogTime = currentTimeMillis
            return Result.success()
        } catch (e: Exception) {
            // Every WebDAV failure, whatever its type, is treated as retryable.
            return Result.retry()
        }
    }

    /**
     * 备份笔记数据到阿里云盘，失败时根据异常决定重试、放弃或退出登录
     */
    private suspend fun backupRemoteNotesToAliyunpan(preferenceStore: PreferenceStore): Result {
        try {
            val startTime = System.currentTimeMillis()
            // A null authSession makes !! throw inside the try. No matching exception type is then
            // found, so that case ends as SKIP_RETRY, which means success.
            val backupService = BackupRestoreService(context, AuthSession.authSession!!)
            backupService.createBackup()
            val currentTimeMillis = System.currentTimeMillis()
            preferenceStore.clearBackupDataDirty(currentTimeMillis, startTime)
            preferenceStore.lastShowRemindDialogTime = currentTimeMillis
            return Result.success()
        } catch (e: Exception) {
            val apiException = find(DriveApiException::class.java, e)
            // The checks run in this order, and the first match wins. A "PermissionDenied" code
            // means logout. Timeout, IO or drive-network errors mean retry. An SDK UploadError
            // whose message contains "upload url expired" means retry.
            val errorAction = if (apiException?.code == "PermissionDenied") {
                ErrorAction.AUTH_INVALID
            } else if (find(SocketTimeoutException::class.java, e) != null
                || find(IOException::class.java, e) != null
                || find(DriveNetworkException::class.java, e) != null
            ) {
                ErrorAction.RETRY
            } else {
                val sdkException = find(AliyunpanException::class.java, e)
                if (sdkException != null
                    && sdkException.code == "UploadError"
                    && sdkException.message?.contains("upload url expired", ignoreCase = true) == true
                ) {
                    ErrorAction.RETRY
                } else {
                    // This branch runs only when the earlier checks failed. Code "429" retries. A
                    // numeric code in 500..599 retries, for example "503" gives 503. "404", or a
                    // non-numeric code where toIntOrNull gives null, skips. No DriveApiException
                    // at all also skips.
                    val lastApiException = find(DriveApiException::class.java, e)
                    if (lastApiException == null) {
                        ErrorAction.SKIP_RETRY
                    } else if (lastApiException.code == "429") {
                        ErrorAction.RETRY
                    } else {
                        val statusCode = lastApiException.code.toIntOrNull()
                        if (statusCode != null && statusCode in 500..599) {
                            ErrorAction.RETRY
                        } else {
                            ErrorAction.SKIP_RETRY
                        }
                    }
                }
            }
            when (errorAction) {
                // A logout is attempted. NOTIFY_LOGOUT is posted to sharedLiveData only if that
                // logout call throws. Either way, control falls through to the final success.
                ErrorAction.AUTH_INVALID -> {
                    try {
                        AuthSession.authSession?.logout()
                    } catch (e: Exception) {
                        App.sharedLiveData.postValue(NotifyAction.NOTIFY_LOGOUT)
                    }
                }

                ErrorAction.RETRY -> {
                    return Result.retry()
                }

                ErrorAction.SKIP_RETRY -> {
                    return Result.success()
                }
            }
        }
        // Reached only after the AUTH_INVALID branch, because the try block and the other two
        // branches all return.
        return Result.success()
    }


    /** 远程备份目标，用于决策应该调用哪个备份实现 */
    enum class BackupTarget {
        WEB_DAV,
        ALIYUNPAN,
        /**
         * Aliyunpan was selected but its auth is not available. doWork ends as success without
         * backing up.
         */
        ALIYUNPAN_AUTH_UNAVAILABLE,
        NONE
    }

    /**
     * 备份失败时的处理策略
     */
    enum class ErrorAction {
        /** 鉴权失效，应退出登录 */
        AUTH_INVALID,

        /** 可恢复的错误，应交给 WorkManager 重试 */
        RETRY,

        /** 客户端/资源错误，直接放弃 */
        SKIP_RETRY
    }


    /**
     * Creates or updates a silent, low-importance channel that is hidden on the lock screen. It
     * then builds the progress notification shown while the job runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = "com.lorrovik.notification.channel.backup"
        val channelName = context.getString(R.string.title_backup_channel)
        val channelDescription = context.getString(R.string.description_notification_backup)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        channel.description = channelDescription
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET // 锁屏中不可见
        channel.enableLights(false) // 呼吸灯
        channel.enableVibration(false) // 震动
        channel.vibrationPattern = longArrayOf(0)
        channel.setSound(null, null) // 静音
        notificationManager.createNotificationChannel(channel)
        val build: Notification =
            Notification.Builder(context, channelId)
                .setContentTitle(context.getString(R.string.title_for_remote_backup))
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.text_content_remote_backup_in_progress))
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_notification
                    )
                )
                .build()
        // The notification id 110 and the data-sync foreground service type are passed to
        // WorkManager along with the notification.
        return ForegroundInfo(110, build, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }


}

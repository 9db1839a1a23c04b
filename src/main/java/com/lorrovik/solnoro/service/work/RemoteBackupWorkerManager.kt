/*
 * Schedules remote backups through WorkManager as one unique periodic job or one unique expedited
 * one-time job, both running RemoteBackupWorker. The periodic entry points read the Wi-Fi-only
 * flag and the interval from preferences and pass them, with a policy, to enqueuePeriodicBackup,
 * which builds and enqueues the request. The one-time path reads only the Wi-Fi flag. All paths
 * share the lazily created WorkManager and preference store.
 */
package com.lorrovik.solnoro.service.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.notes.DriveNoteSource
import app.settings.PreferenceStore
import java.util.concurrent.TimeUnit

/**
 * 创建周期和一次性远程备份任务
 */
class RemoteBackupWorkerManager(val appContext: Context) {

    /**
     * Created on first access; getWorkManagerInstance returns this same instance.
     */
    val workManager by lazy {
        WorkManager.getInstance(appContext)
    }
    private val settings by lazy {
        PreferenceStore.getInstance(appContext.applicationContext)
    }

    /**
     * 执行周期备份任务
     * 使用 [ExistingPeriodicWorkPolicy#REPLACE] 策略，当一个非一次性任务开启时，如果已经存在则替换
     */

    fun replacePeriodicBackup() {
        val onlyWifiEnv =
            settings.preferences.getBoolean("backup_only_in_wifi_env", false)
        // Defaults to 1800000 ms, which is 30 minutes, when no interval has been saved.
        val backupInterval = settings.preferences.getLong(
            "backup_interval",
            1800000L,
        )
        // REPLACE cancels any periodic backup already queued under the shared unique name, so a
        // changed interval or Wi-Fi flag takes effect.
        enqueuePeriodicBackup(
            onlyWifiEnv,
            backupInterval,
            ExistingPeriodicWorkPolicy.REPLACE,
        )
    }

    /**
     * 没有存在时开启备份任务
     */
    fun keepPeriodicBackup() {
        val onlyWifiEnv =
            settings.preferences.getBoolean("backup_only_in_wifi_env", false)
        val backupInterval = settings.preferences.getLong(
            "backup_interval",
            1800000L,
        )
        // KEEP leaves an existing periodic backup untouched, so new preference values are ignored
        // until replacePeriodicBackup runs.
        enqueuePeriodicBackup(onlyWifiEnv, backupInterval, ExistingPeriodicWorkPolicy.KEEP)
    }

    fun enqueuePeriodicBackup(
        onlyWifiEnv: Boolean,
        backupInterval: Long,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
    ) {
        val constraintsBuilder = DriveNoteSource.createConstraints(onlyWifiEnv)
        val backupRequest =
            PeriodicWorkRequest.Builder(RemoteBackupWorker::class.java, backupInterval, TimeUnit.MILLISECONDS)
                .addTag("tag_periodic_remote_backup")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 0, TimeUnit.MILLISECONDS)
                .apply {
                    workSpec.constraints = constraintsBuilder
                }
                .build()
        workManager.enqueueUniquePeriodicWork(
            "RemoteBackupWorker-period",
            existingPeriodicWorkPolicy,
            backupRequest,
        )
    }

    /**
     * 开始执行一次性的远程备份请求。
     */
    fun enqueueOneTimeBackup() {
        val onlyWifiEnv = settings.preferences.getBoolean("backup_only_in_wifi_env", false)
        val constraintsBuilder = DriveNoteSource.createConstraints(onlyWifiEnv)
        val backupRequest = OneTimeWorkRequest.Builder(RemoteBackupWorker::class.java)
                .addTag("tag_one_time_remote_backup")
                .apply {
                    // Requests expedited execution. If the app's expedited quota is used up, the
                    // next line lets the job run as ordinary work instead of being dropped.
                    workSpec.expedited = true
                    workSpec.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                }
                .setBackoffCriteria(BackoffPolicy.LINEAR, 0, TimeUnit.MILLISECONDS)
                .apply {
                    workSpec.constraints = constraintsBuilder
                }
                .build()
        // KEEP discards this request while a one-time backup with the same unique name is still
        // pending or running, so repeated calls do not stack.
        workManager.enqueueUniqueWork(
                "RemoteBackupWorker-onetime",
                ExistingWorkPolicy.KEEP,
                backupRequest
        )
    }

    fun getWorkManagerInstance() : WorkManager {
        return workManager
    }
}

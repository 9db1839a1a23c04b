/*
 * Runs backup work on the IntentService worker thread, choosing by intent action among a local
 * export, a local import and a WebDAV upload. Export and import copy the SQLite database with its
 * -wal and -shm companions, plus the shared-preferences file, between the app's storage and a
 * folder named by the "backupName" extra under BackupFiles.getBackupDir(). Each branch reports a
 * localized success or failure text through LiveEventBus, each on its own key. On Android O and
 * later, onCreate posts a foreground notification with id 1. The export and WebDAV paths cancel it
 * when they finish; notificationManager stays null on older versions, so every cancel checks for
 * null first.
 */
package com.lorrovik.common.service.backup;

import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import core.app.common.DrawableRes;
import core.app.common.StringRes;
import core.app.common.backup.DavBackupper;
import core.app.common.entity.dav.WebDavConfig;
import core.app.common.util.BackupFiles;
import core.tools.android.ext.util.AppUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.Date;

import m.b.m_2;

/**
 * 这是一个数据备份与恢复的IntentService
 */
public class DataBackupService extends IntentService {

    /**
     * Log tag, used only for the WebDAV failure message.
     */
    public static final String TAG = DataBackupService.class.getSimpleName();
    /**
     * Assigned only in onCreate on API 26 and later; stays null below that.
     */
    public NotificationManager notificationManager;

    public DataBackupService() {
        // The name passed to IntentService labels its worker thread.
        super("db-backup-service");
    }


    /**
     * 自动备份成功的回调函数
     *
     * @param backupResult 备份结果
     */
    public void onAutoBackupFinished(Boolean backupResult) {

        // 更新最后一次备份成功的时间
        String dateTimeText = AppUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
        Context applicationContext = getApplicationContext();
        // Reads the preferences file whose name BackupFiles derives from the application context.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(BackupFiles.getSharedPrefsName(applicationContext), MODE_PRIVATE);
        String name = applicationContext.getResources().getString(StringRes.text_preference_auto_backup_to_dav);
        // The timestamp is stored whatever backupResult holds, and commit() writes synchronously,
        // so the value is on disk before the event below is posted.
        sharedPreferences.edit().putString("last_backup_date_time", dateTimeText).commit();
        // 发送自动备份成功的通知
        LiveEventBus
                .get("auto_backup_success_notify", String.class)
                .post(dateTimeText);
        // Removes the foreground notification posted in onCreate under id 1.
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26, so below that the service runs without a
        // foreground notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(StringRes.text_backup_channel_name);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("com.example.notes.notification.channel.backup", channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(getString(StringRes.text_backup_notification_desc));
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(this, "com.example.notes.notification.channel.backup")
                    .setContentTitle(channelName)
                    .setAutoCancel(true)
                    .setContentText(getString(StringRes.text_backup_notification_content))
                    .setSmallIcon(DrawableRes.ic_feather_pen).setLargeIcon(BitmapFactory.decodeResource(this.getResources(), DrawableRes.ic_feather_pen)).build();
            // Id 1 is the same id cancelled after an export and after a WebDAV backup.
            startForeground(1, notification);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // 导出备份
        if ("__action_export".equals(intent.getAction())) {
            // A missing backupName extra gives null here, and new File(parent, null) throws
            // NullPointerException.
            String backupName = intent.getStringExtra("backupName");
            File desDir = new File(BackupFiles.getBackupDir(), backupName);
            boolean isBackup = false;
            // An existing folder of that name is reused; if it cannot be created, isBackup stays
            // false and the failure text is sent.
            if (desDir.exists() || desDir.mkdirs()) {
                // 备份配置
                File sharePrefFile = BackupFiles.getSharedPrefsFile(getBaseContext());
                File backupSharePrefFile = new File(desDir, BackupFiles.getSharedPrefsFileName(getBaseContext()));
                // A missing preferences file counts as failure, so the export can only succeed
                // once preferences have been written.
                boolean isBackupPreferences = !sharePrefFile.exists() ? false : BackupFiles.copyFile(sharePrefFile, backupSharePrefFile);

                // 复制数据库文件
                File dbFile = BackupFiles.getDatabaseFile(getBaseContext());
                // SQLite in WAL mode can keep committed pages in the -wal file, so the three files
                // are copied as a set.
                File walFile = new File(dbFile.getPath() + "-wal");
                File shmFile = new File(dbFile.getPath() + "-shm");
                File desDbFile = new File(desDir, "xm_note.db");
                File desWalFile = new File(desDir, "xm_note.db-wal");
                File desShmFile = new File(desDir, "xm_note.db-shm");
                boolean hasBackup = false;
                if (dbFile.exists()) {
                    // Each copy is its own statement, so all three are attempted even after an
                    // earlier one fails; success needs all three.
                    boolean db = BackupFiles.copyFile(dbFile, desDbFile);
                    boolean shm = BackupFiles.copyFile(shmFile, desShmFile);
                    boolean wal = BackupFiles.copyFile(walFile, desWalFile);
                    hasBackup = db && shm && wal;
                }
                if (notificationManager != null) {
                    notificationManager.cancel(1);
                }
                // 如果配置与数据库都备份成功了，则标记备份成功
                isBackup = hasBackup && isBackupPreferences;
            }
            // The outcome goes out on the "restart_app" key, including when the folder could not
            // be made.
            String backupFeedback = isBackup ? getString(StringRes.text_backup_success) : getString(StringRes.text_backup_failed);
            LiveEventBus
                    .get("restart_app", String.class)
                    .post(backupFeedback);

            // 数据导入
        } else if ("__action_import".equals(intent.getAction())) {
            String backupName = intent.getStringExtra("backupName");
            File backupDir = new File(BackupFiles.getBackupDir(), backupName);
            File backupDbFIle = new File(backupDir, "xm_note.db");
            File backupWalFile = new File(backupDir, "xm_note.db-wal");
            File backupShmFile = new File(backupDir, "xm_note.db-shm");

            boolean isRestoreBackup = false;
            File dbFile = BackupFiles.getDatabaseFile(getBaseContext());
            File shmFile = new File(dbFile.getParent(), dbFile.getName() + "-shm");
            File walFile = new File(dbFile.getParentFile(), dbFile.getName() + "-wal");
            // Live files are deleted only when all three backup files exist. Otherwise nothing is
            // touched, and the && short-circuits below skip every copy, leaving the database
            // result false.
            boolean backupComplete = backupDbFIle.exists() && backupShmFile.exists() && backupWalFile.exists();
            if (backupComplete && shmFile.exists()) {
                // Removing the old -shm and -wal keeps stale pages from being paired with the
                // restored database.
                shmFile.delete();
            }
            if (backupComplete && walFile.exists()) {
                walFile.delete();
            }
            if (backupComplete && dbFile.exists()) {
                dbFile.delete();
            }
            boolean restoreDb = backupComplete && BackupFiles.copyFile(backupDbFIle, dbFile);
            boolean restoreSHM = backupComplete && BackupFiles.copyFile(backupShmFile, shmFile);
            boolean restoreWal = backupComplete && BackupFiles.copyFile(backupWalFile, walFile);
            boolean backupDbResult = restoreDb && restoreSHM && restoreWal;


            // 恢复备份配置
            File restoreBackupSharedPrefFile = new File(backupDir, BackupFiles.getSharedPrefsFileName(getBaseContext()));
            // Unlike the database files, the preferences are deleted and copied back even when the
            // database restore was skipped or failed.
            File sharedPrefDir = BackupFiles.getSharedPrefsFile(getBaseContext());
            if (sharedPrefDir.exists()) {
                sharedPrefDir.delete();
            }
            boolean sharedPrefsResult = BackupFiles.copyFile(restoreBackupSharedPrefFile, sharedPrefDir);

            // 如果配置与数据库都恢复成功，则标记成功
            isRestoreBackup = backupDbResult && sharedPrefsResult;
            String restoreBackupFeedback = isRestoreBackup ? getString(StringRes.text_backup_setting_restoring_backup_success)
                    : getString(StringRes.text_backup_setting_restoring_backup_failed);
            // Restore results use a different key from export results, so listeners must subscribe
            // to "key_data_restore_action".
            LiveEventBus
                    .get()
                    .with("key_data_restore_action", String.class)
                    .post(restoreBackupFeedback);
        } else if ("__action_web_dav_backup".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                WebDavConfig config = (WebDavConfig) bundle.getSerializable("__web_dav_config");
                // Nothing is reported when the extras or config are missing, or when validate()
                // returns false.
                if (config != null && config.validate()) {
                    DavBackupper davBackupper = DavBackupper.create(config);
                    Application application = getApplication();
                    // The lambda hands its emitter and the Application to davBackupper.backup;
                    // onAutoBackupFinished is passed as the first handler and a logging lambda as
                    // the second.
                    m_2.d(emitter -> davBackupper.backup(application, false, emitter))
                            .k(this::onAutoBackupFinished, throwable -> {
                                throwable.printStackTrace();
                                Log.e(TAG, "自动备份失败：\n" + throwable.toString());
                            });
                }
            }

        }


    }


}

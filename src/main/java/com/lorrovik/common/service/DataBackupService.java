package com.lorrovik.common.service;

import com.lorrovik.data.db.NoteDatabase;
import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.R;
import com.lorrovik.common.helper.WebDavHelper;
import com.lorrovik.common.model.vo.WebDavConfig;
import com.lorrovik.common.utils.DateUtil;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.helper.StorageFile;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Date;

/**
 * 备份和还原数据
 */
public class DataBackupService extends IntentService {

    /**
     * Extras key for the serialized WebDavConfig that the WebDav backup action reads.
     */
    public static final String KEY_BUNDLE_WEB_DAV_CONFIG = "__web_dav_config";
    /**
     * 导出数据的Action
     */
    public static final String ACTION_EXPORT = "__action_export";

    /**
     * 导入数据的Action
     */
    public static final String ACTION_IMPORT = "__action_import";

    /**
     * 备份数据到WebDav
     */
    public static final String ACTION_WEB_DAV_BACKUP = "__action_web_dav_backup";


    /**
     * IntentService handles intents one at a time on this named worker thread, so export and
     * import never run at the same time.
     */
    public DataBackupService() {
        super("db-backup-service");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Intents with any other action are ignored.
        if (ACTION_EXPORT.equals(intent.getAction())) {
            boolean isSuccess = exportData(intent);
            // Export and import both post their result text on the "restart_app" channel, so its
            // listener receives one message per finished export or import.
            String msg = isSuccess ? getString(R.string.text_backup_success) : getString(R.string.text_backup_failed);
            // 发布消息
            LiveEventBus.get("restart_app", String.class).post(msg);
        } else if (ACTION_IMPORT.equals(intent.getAction())) {
            boolean isSuccess = importData(intent);
            String msg = isSuccess ? getString(R.string.text_backup_setting_restoring_backup_success) : getString(R.string.text_backup_setting_restoring_backup_failed);
            LiveEventBus.get("restart_app", String.class).post(msg);
        } else if (ACTION_WEB_DAV_BACKUP.equals(intent.getAction())) {
            // Passes false, so a backup started through this service never shows a toast on
            // success.
            exportToWebDav(intent, false);
        }
    }

    /**
     * 将数据备份到 WebDav
     *
     * @param isToast 当备份成功以后是否要 Toast 提示用户
     */
    @SuppressLint("CheckResult")
    private void exportToWebDav(Intent intent, boolean isToast) {
        // Missing extras, a missing config or a config that fails validation all end silently with
        // no event posted.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        WebDavConfig webDavConfig = (WebDavConfig) (extras.getSerializable(KEY_BUNDLE_WEB_DAV_CONFIG));
        if (webDavConfig == null) {
            return;
        }
        if (!webDavConfig.validate()) {
            return;
        }

        // 获取 WebDavHelper 单例对象
        WebDavHelper webDavHelper = WebDavHelper.getInstance(webDavConfig);
        // The subscription is not kept. Success posts the finish time as "yyyy-MM-dd HH:mm:ss" on
        // "auto_backup_success_notify", and failure is only logged.
        webDavHelper.exportToWebDav(getApplication(), isToast)
                .subscribe(aBoolean -> {
                    // WebDav 备份成功之后，使用 LiveEventBus 发布备份时间
                    String time = DateUtil.formatDate(new Date(System.currentTimeMillis()), DateUtil.YYYY_MM_DD_HH_MM_SS);
                    // 发布备份成功的消息
                    LiveEventBus
                            .get("auto_backup_success_notify", String.class)
                            .post(time);
                }, throwable -> {
                    // 自动备份失败,记录log
                    Logger.i("自动备份失败：\n" + throwable.toString());
                });
    }


    /**
     * 从本地导入数据
     *
     * @return true:导入成功 false:导入失败
     */
    private boolean importData(Intent intent) {
        // backupName names a subfolder under the external backup root, the same folder exportData
        // writes to.
        String backupName = intent.getStringExtra("backupName");
        StorageFile backupRoot = FileUtil.getExternalBackupRootDir();
        StorageFile backupRootDir = backupRoot == null ? null : backupRoot.findFile(backupName);
        if (backupRootDir == null) {
            return false;
        }
        // The open database is closed first (the next use reopens it), so that closing it writes no log over the
        // restored files.
        NoteDatabase.Companion.destroyInstance();
        // Both restores always run, even if the first fails, and the result is true only when both
        // succeed.
        boolean isDbRestoreSuccess = importDb(backupRootDir);
        boolean isPrefRestoreSuccess = importPreference(backupRootDir);
        return (isDbRestoreSuccess && isPrefRestoreSuccess);
    }

    /**
     * 备份数据到本地
     *
     * @return true:导出成功 false:导出失败
     */
    private boolean exportData(Intent intent) {
        // 1.备份根目录，用以存放所有的备份文件。
        String backupName = intent.getStringExtra("backupName");
        // The folder is created on demand in the backup folder chosen on the storage settings; if it can't be made,
        // nothing is copied and the export reports failure.
        StorageFile backupRoot = FileUtil.getExternalBackupRootDir();
        // 初始化备份根目录
        StorageFile backupRootDir = backupRoot == null ? null : backupRoot.createDirectory(backupName);
        if (backupRootDir == null) {
            return false;
        }
        // 2.备份 preference 文件至备份根目录
        boolean isBackupPrefSuccess = exportPreference(backupRootDir);
        // 3.备份数据库文件
        boolean isBackupDbSuccess = exportDb(backupRootDir);
        // Preferences are copied before the database, and both copies are attempted regardless of
        // the other's result.
        return isBackupPrefSuccess && isBackupDbSuccess;
    }


    /***
     * 导出SharePref
     *
     * @param backupDir 备份根目录
     * @return true:导出成功 false:导出失败
     */
    private boolean exportPreference(StorageFile backupDir) {
        File preferenceFilePath = FileUtil.getPreferencesFile(getBaseContext());
        // With no preference file on disk, nothing is copied and the export counts as failed.
        if (!preferenceFilePath.exists()) {
            return false;
        }
        return FileUtil.copyFile(preferenceFilePath, backupDir, FileUtil.getPreferencesName(getBaseContext()));
    }

    /**
     * 导出数据库到本地（导出WAL模式数据）
     * 数据库使用WAL（write-ahead Logging 预写日志）模式，
     * 因此除数据库文件外还需同时导出 -wal 和 -shm 文件。
     *
     * @param backupDir 备份目录
     * @return true:导出成功 false:导出失败
     */
    private boolean exportDb(StorageFile backupDir) {
        File dbFile = FileUtil.getDatabaseFile(getBaseContext());
        File dbWalFile = new File(dbFile.getPath() + "-wal");
        File dbShmFile = new File(dbFile.getPath() + "-shm");
        // Without a main database file, the -wal and -shm files are not copied either.
        if (!dbFile.exists()) {
            return false;
        }
        // All three copies are attempted, and any one failing makes the whole database export
        // fail.
        // 数据库备份文件
        boolean isBackupDbSuccess = FileUtil.copyFile(dbFile, backupDir, "xm_note.db");
        boolean isBackupShmSuccess = FileUtil.copyFile(dbShmFile, backupDir, "xm_note.db-shm");
        boolean isBackupWalSuccess = FileUtil.copyFile(dbWalFile, backupDir, "xm_note.db-wal");
        return isBackupDbSuccess && isBackupShmSuccess && isBackupWalSuccess;
    }

    /***
     * 导入数据库
     *
     * @param backupRootDir 备份根目录
     * @return true:导入成功 false:导入失败
     */
    private boolean importDb(StorageFile backupRootDir) {

        // 恢复不同数据库模式下的数据库
        File dbFile = FileUtil.getDatabaseFile(getBaseContext());
        // Sibling files of the live database, named by appending -wal and -shm to its file name.
        File dbWalRecoverFile = new File(dbFile.getParent(), dbFile.getName() + "-wal");
        File dbShmRecoverFile = new File(dbFile.getParent(), dbFile.getName() + "-shm");
        // A backup without the database file is refused before anything is deleted, so the live data stays.
        if (backupRootDir.findFile("xm_note.db") == null) {
            return false;
        }
        // Existing -wal and -shm files are removed first so they are not combined with the
        // restored main file. Delete results are not checked.
        if (dbWalRecoverFile.exists()) {
            dbWalRecoverFile.delete();
        }
        if (dbShmRecoverFile.exists()) {
            dbShmRecoverFile.delete();
        }
        // Deletion comes before copying, so if the copy itself fails the live file is already gone.
        if (dbFile.exists()) {
            dbFile.delete();
        }
        // 恢复WAL模式下的数据
        // 备份的数据库文件: the names must match the ones exportDb writes.
        boolean isRecoverDbSuccess = FileUtil.copyFile(backupRootDir, "xm_note.db", dbFile);
        boolean isRecoverShmSuccess = FileUtil.copyFile(backupRootDir, "xm_note.db-shm", dbShmRecoverFile);
        boolean isRecoverWalSuccess = FileUtil.copyFile(backupRootDir, "xm_note.db-wal", dbWalRecoverFile);
        return isRecoverDbSuccess && isRecoverShmSuccess && isRecoverWalSuccess;
    }

    /**
     * 导入SharePreference
     *
     * @param backupRootDir 备份根目录
     * @return true:导入成功 false:导入失败
     */
    private boolean importPreference(StorageFile backupRootDir) {
        File recoverPrefFile = FileUtil.getPreferencesFile(getBaseContext());
        // 1.如果还原的目标位置已存在文件，则删除。
        if (recoverPrefFile.exists()) {
            // The current preference file is deleted before the copy, so a failed copy leaves no
            // preference file.
            recoverPrefFile.delete();
        }
        // 2.开始还原文件: the same file name that exportPreference wrote into the backup folder.
        return FileUtil.copyFile(backupRootDir, FileUtil.getPreferencesName(getBaseContext()), recoverPrefFile);
    }
}

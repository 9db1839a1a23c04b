/*
 * Backs up the app's database file, its -wal and -shm companions and its preferences file to a
 * WebDAV server through a Sardine client, and restores them again. One instance and client are
 * made once, but every getInstance call rewrites the static credentials, config, server URL and
 * backup folder path, so it must run before any other method, and all callers share the latest
 * config. Export first prunes old backup folders, then uploads the four files into a new folder
 * named by time and device. Listing and pruning both read the backup folder, skip its first entry
 * and turn each resource path into a full URL. Restore checks that all four remote files exist,
 * closes the database, then downloads each over its local file.
 */
package com.lorrovik.common.helper;

import com.lorrovik.data.db.NoteDatabase;
import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import com.lorrovik.common.R;
import com.lorrovik.common.model.vo.WebDavConfig;
import com.lorrovik.common.utils.DateUtil;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.utils.IOUtil;
import com.lorrovik.common.utils.RxUtil;
import com.orhanobut.logger.Logger;
import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.Sardine;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Desc WebDav备份与恢复
 */
public class WebDavHelper {

  /**
   * Static state filled by getInstance and read by every method; a later getInstance call with
   * another config switches all existing callers to it.
   */
  private static String mDavServerUrl;
  private static String mDavBackupDirPath;
  private static Sardine mSardine;
  private static WebDavConfig mWebDavConfig;
  private static WebDavHelper sInstance;
  /**
   * 维护远程（WebDav服务器）备份保留的历史备份文件夹数量
   */
  private final static int MAINTAIN_HISTORY_BACKUP_COUNT = 19;

  /**
   * The client is built only once; its credentials are applied in getInstance, not here.
   */
  private WebDavHelper() {
    mSardine = new OkHttpSardine();
  }

  public static WebDavHelper getInstance(WebDavConfig webDavConfig) {
    if (sInstance == null) {
      synchronized (WebDavHelper.class) {
        if (sInstance == null) {
          sInstance = new WebDavHelper();
        }
      }
    }
    // Credentials are set again on every call, so the shared client always uses the most recent
    // config.
    mSardine.setCredentials(webDavConfig.getUserName(), webDavConfig.getPassword());
    mWebDavConfig = webDavConfig;
    mDavServerUrl = webDavConfig.getWebDavUrl();
    // 上传备份文件所在文件夹
    String fileDir = "书伴备份";
    // The server URL is joined without a separator, so it must end with "/" for the backup folder
    // to sit under it.
    mDavBackupDirPath = mDavServerUrl + fileDir + "/";
    return sInstance;
  }

  /**
   * 保存备份数据到WebDav服务中
   *
   * @param backResult 备份结果,如果备份成功，该变量值为true,否则为false
   * @return 如果上传成功返回backResult的值，否则抛出异常进行提示
   */
  @SuppressLint("CheckResult")
  public Maybe<Boolean> exportToWebDav(Application application, boolean backResult) {
    return Maybe.create(emitter -> {
      // 移除超出保留数量的旧备份
      removeOlderBackup(mDavBackupDirPath);
      // 本次备份写入的文件夹命名规则：日期-手机型号
      String prefFileNameDir =
          DateUtil.formatDate(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss") + "-"
              + Build.DEVICE + "/";
      // Ends with "/", as putFiles needs, because it appends bare file names.
      String remoteFileDirUrl = mDavBackupDirPath + prefFileNameDir;
      // 创建本次备份的文件夹
      if (!mSardine.exists(remoteFileDirUrl)) {
        mSardine.createDirectory(remoteFileDirUrl);
      }
      if (mWebDavConfig == null) {
        emitter.onError(
            new Exception(application.getString(R.string.text_backup_setting_backup_failed)));
        return;
      }
      // 待上传备份文件
      File dbLocalFile = FileUtil.getDatabaseFile(application);
      File prefsXmlFile = FileUtil.getPreferencesFile(application);
      File walFile = new File(dbLocalFile.getPath() + "-wal");
      File shmFile = new File(dbLocalFile.getPath() + "-shm");
      // putFiles has no scheduler of its own, so it runs on the thread running this Maybe, and its
      // completion or error is passed on to the outer emitter.
      putFiles(remoteFileDirUrl, dbLocalFile, walFile, shmFile, prefsXmlFile).subscribe(
          () -> emitter.onSuccess(backResult),
          e -> emitter.onError(e)
      );
    });
  }

  /**
   * 获取WebDav服务上的书伴备份目录下的备份文件列表
   */
  public Maybe<List<String>> getHistoryBackupList() {
    return Maybe.<List<String>>create(emitter -> {
      List<DavResource> resources = mSardine.list(mDavBackupDirPath);
      List<String> backupPathList = new ArrayList<>();
      // 由于服务器上记录的备份文件夹不能超过一定的数量，所以列表显示的历史备份最大数量与此对应
      // 从索引1开始取的原因是排除备份目录本身，保证获取的集合元素均来自于书伴备份文件夹。
      for (int i = 1; i < resources.size(); i++) {
        // Entries stay in the order the server lists them.
        backupPathList.add(getBackupPathFromDavResource(resources.get(i)));
      }
      emitter.onSuccess(backupPathList);
    }).compose(RxUtil.maybeThreadScheduler());
  }

  /**
   * 删除远程的指定目录下的旧备份数据
   */
  private void removeOlderBackup(String destPath) throws IOException {
    // Uses the same listing and skip of the first entry as getHistoryBackupList, so both see the
    // same folders.
    List<DavResource> resources = mSardine.list(destPath);
    List<String> backupPathList = new ArrayList<>();
    for (int i = 1; i < resources.size(); i++) {
      backupPathList.add(getBackupPathFromDavResource(resources.get(i)));
    }
    // 获取到备份文件夹的数量
    int backupDirSize = backupPathList.size();
    // 这里做逻辑处理，防止远程备份文件夹的数量超过设定值
    if (backupDirSize > MAINTAIN_HISTORY_BACKUP_COUNT) {
      // 计算应该删除备份文件夹的数量
      int needRemoveDirSize = backupDirSize - MAINTAIN_HISTORY_BACKUP_COUNT;
      // 因为Webdav上的文件夹命名是保持时间有序的，所以按照顺序，从头开始删除
      for (int index = 0; index < needRemoveDirSize; index++) {
        // Example: with 22 folders, 22 - 19 = 3, so indices 0 to 2 are deleted and 19 remain.
        String needRemoveDirPath = backupPathList.get(index);
        // Deleting a folder URL removes that whole backup.
        mSardine.delete(needRemoveDirPath);
        Logger.i("移除旧的备份: " + needRemoveDirPath);
      }
    }
  }

  /**
   * <p> 通过 DavResource 拼接出文件或者文件夹的完整地址：WebDav服务地址加上
   * DavResource 的Path中去掉第一级目录后的部分
   * </p>
   */
  private String getBackupPathFromDavResource(DavResource resource) {
    resource.getPath();
    //这个路径是WebDav服务器上的真实路径
    String[] pathSplit = resource.getPath().split("/");
    // WebDav服务地址
    StringBuilder webDavXmlDavPathBuilder = new StringBuilder();
    webDavXmlDavPathBuilder.append(mDavServerUrl);
    // Example: a path "/a/b/c/" splits into "", "a", "b", "c" (split drops the trailing empty
    // string); starting at index 2 skips the empty part and "a", so "b/c" is appended to the
    // server URL.
    for (int pathSplitIndex = 2; pathSplitIndex < pathSplit.length; pathSplitIndex++) {
      webDavXmlDavPathBuilder.append(pathSplit[pathSplitIndex]);
      // No slash follows the last segment, so returned paths have no trailing "/".
      if (pathSplitIndex != pathSplit.length - 1) {
        webDavXmlDavPathBuilder.append("/");
      }
    }
    return webDavXmlDavPathBuilder.toString();
  }

  /**
   * 从WebDav服务上恢复数据。
   *
   * @param backupPath 待恢复备份文件所在路径
   */
  public Completable restoreFromWebDav(Application application, String backupPath) {
    return Completable.create(emitter -> {
      if (mWebDavConfig == null) {
        return;
      }
      // Returns the same single instance and re-applies the current config to it.
      WebDavHelper webDavHelper = WebDavHelper.getInstance(mWebDavConfig);
      // 复制恢复的数据库文件和偏好文件到指定的文件全路径（数据库、偏好的文件路径通过FileUtil获取）
      File databaseFile = FileUtil.getDatabaseFile(application);
      File prefsFile = FileUtil.getPreferencesFile(application);
      String prefsXmlFileName = prefsFile.getName();
      String dbFileName = databaseFile.getName();
      String dbWalFileName = dbFileName + "-wal";
      String dbShmFileName = dbFileName + "-shm";

      // Backup paths from getHistoryBackupList have no trailing slash, so "/" is inserted before
      // each file name.
      String remoteDbFilePath = backupPath + "/" + dbFileName;
      String remoteDbWalFilePath = backupPath + "/" + dbWalFileName;
      String remoteDbShmFilePath = backupPath + "/" + dbShmFileName;
      String remotePrefsFileName = backupPath + "/" + prefsXmlFileName;

      boolean hasDbFile = mSardine.exists(remoteDbFilePath);
      boolean hasDbWalFile = mSardine.exists(remoteDbWalFilePath);
      boolean hasDbShmFile = mSardine.exists(remoteDbShmFilePath);
      boolean hasPrefsFile = mSardine.exists(remotePrefsFileName);
      // Local files are touched only when all four remote files exist.
      boolean hasAllBackupFile = hasDbFile && hasDbWalFile && hasDbShmFile && hasPrefsFile;
      if (hasAllBackupFile) {
        // The open database is closed first (the next use reopens it), so that closing it writes no log over the
        // restored files.
        NoteDatabase.Companion.destroyInstance();
        // The database goes back to its own path; the -wal and -shm files go into the same folder
        // beside it.
        webDavHelper.getFile(remoteDbFilePath, databaseFile);
        webDavHelper.getFile(remoteDbWalFilePath, new File(databaseFile.getParent(), dbWalFileName));
        webDavHelper.getFile(remoteDbShmFilePath, new File(databaseFile.getParent(), dbShmFileName));
        webDavHelper.getFile(remotePrefsFileName,
            new File(prefsFile.getParent(), prefsXmlFileName));
      } else {
        emitter.onError(
            new Exception(application.getString(R.string.text_backup_setting_restore_failed)));
      }
      emitter.onComplete();
    }).compose(RxUtil.completableThreadScheduler());

  }

  /**
   * 创建备份目录
   */
  public Maybe<String> createDir(String destDirPath) {
    // Emits the path whether the folder was just created or already existed.
    return Maybe.<String>create(emitter -> {
      if (mSardine.exists(destDirPath)) {
        // 文件或文件夹已经存在，无需创建
        emitter.onSuccess(destDirPath);
        return;
      }
      //文件或文件夹不存在
      mSardine.createDirectory(destDirPath);
      emitter.onSuccess(destDirPath);
    }).compose(RxUtil.maybeThreadScheduler());
  }

  /**
   * 上传File到WebDav 服务器中。
   *
   * @param destFileUrlDirPath 写入的目标文件夹
   * @param localBackupFiles 需要备份的数据
   */
  public Completable putFiles(String destFileUrlDirPath, File... localBackupFiles) {
    return Completable.create(emitter -> {
      for (File localBackupFile : localBackupFiles) {
        // The destination must end with "/" because the file's name is appended directly.
        String remoteUrl = destFileUrlDirPath + localBackupFile.getName();
        // Files go up one at a time in argument order; if a put throws, RxJava routes the
        // exception to onError and later files are not sent.
        mSardine.put(remoteUrl, localBackupFile, "multipart/form-data");
      }
      emitter.onComplete();
    });
  }

  /**
   * 从Webdav服务中获取指定的文件
   *
   * @param remoteFileUrl 远程文件Url
   * @param localRestoreFile 备份恢复的本地文件
   */
  public void getFile(String remoteFileUrl, File localRestoreFile) throws IOException {
    // Any existing local file is removed first so the download fully replaces it.
    if (localRestoreFile != null && localRestoreFile.exists()) {
      localRestoreFile.delete();
    }
    // Opening and closing a stream leaves an empty file at the target before the remote content is
    // written into it.
    new FileOutputStream(localRestoreFile).close();
    IOUtil.writeStreamToFile(mSardine.get(remoteFileUrl), localRestoreFile);
  }

  /**
   * Holds the path set by the most recent getInstance call; null before the first one.
   */
  public String getDavBackupPath() {
    return mDavBackupDirPath;
  }
}

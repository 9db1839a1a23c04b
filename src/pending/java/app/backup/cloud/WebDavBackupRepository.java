/*
 * Keeps note backups on a WebDAV server in a single folder under the server address, through one
 * lazily created Sardine client. backup first runs deleteBackups to trim old entries, then zips
 * the shared-preferences file and uploads it under a timestamped name. getBackupList and
 * emitLatestBackupDate read the same folder listing, and restore fetches one backup, either as a
 * zip or as four loose files, over the local database and storage files. Every operation builds
 * the folder listing fresh, and most run through CommonUtils thread-scheduling transformers.
 */
package app.backup.cloud;

import com.lorrovik.solnoro.R;
import com.app.notes.data.model.ServerInfo;
import com.app.notes.data.model.backup.NoteBackup;
import com.app.notes.util.BackupTasks;
import app.clipboard.DateUtilsKt;
import com.app.notes.util.EmptyAction;
import app.clipboard.FileUtils;
import com.app.notes.util.PathUtils;

import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import common.util.CommonUtils;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class WebDavBackupRepository implements BackupRepository {
    public final Context                 context;
    /**
     * Retention limit used by deleteBackups; with 20 it prunes down to 19 entries, so the upload
     * that follows in backup brings the total back to 20.
     */
    public final int                     maxBackupCount;
    public final ServerInfo              server;
    public final String                  baseDir;
    /**
     * The client is built only on the first getSardine call, with the account and password read
     * from server at that moment, and the same instance is reused afterwards.
     */
    public final Lazy<OkHttpSardine>     davClient;

    public WebDavBackupRepository(Context context, ServerInfo server) {
        this.context = context;
        this.server = server;
        this.maxBackupCount = 20;
        // Folder URL for every backup; it ends in a slash so that backup can append a file name
        // directly.
        this.baseDir = server.getServerAddress() + "\u7eb8\u95f4\u4e66\u6458\u5907\u4efd/";
        this.davClient = LazyKt.lazy(() -> {
            OkHttpSardine davClient = new OkHttpSardine();
            davClient.setCredentials(server.getAccount(), server.getPassword());
            return davClient;
        });
    }

    /**
     * Emits the newest modification time among the folder entries, or the epoch (Date(0)) when the
     * folder is missing or empty; IOExceptions from the WebDAV calls are thrown to the caller
     * rather than passed to the emitter.
     */
    public static void emitLatestBackupDate(WebDavBackupRepository repository, MaybeEmitter<Date> emitter) throws IOException {
        OkHttpSardine webDav = repository.getSardine();
        if (!webDav.exists(repository.baseDir)) {
            emitter.onSuccess(new Date(0L));
            return;
        }
        List<DavResource> davResList = webDav.list(repository.baseDir);
        // skip the base directory entry
        if (!davResList.isEmpty() && CollectionsKt.first(davResList).isDirectory()) {
            CollectionsKt.removeFirst(davResList);
        }
        // 找出最新
        Long timestamp = null;
        for (int i = 0, c = davResList.size(); i < c; i++) {
            Date date = davResList.get(i).getModified();
            // An entry with no modified date counts as 0, so it can only win when every entry
            // lacks a date.
            Long temp = date != null ? date.getTime() : 0L;
            if ((timestamp == null) || timestamp.compareTo(temp) < 0) {
                timestamp = temp;
            }
        }

        // Still null only when the listing held nothing besides the folder itself.
        if (timestamp == null) {
            emitter.onSuccess(new Date(0L));
            return;
        }
        emitter.onSuccess(new Date(timestamp));
    }

    /**
     * Listing the server root is the credential check: a failed request throws inside the create
     * lambda and RxJava delivers it as onError; on success the server's id is emitted.
     */
    public final Maybe<Long> login() {
        return Maybe.<Long>create(emitter -> {
                    OkHttpSardine webDav = getSardine();
                    // login
                    webDav.list(server.getServerAddress());

                    emitter.onSuccess(server.getId());
                }).compose(CommonUtils::maybeThreadScheduler);
    }

    public final OkHttpSardine getSardine() {
        return davClient.getValue();
    }

    @Override
    public Completable restore(NoteBackup backup) {
        // The backup's isZip flag picks the layout: a single zip archive, or a folder holding the
        // database, its -wal and -shm companions and the storage file.
        return Completable.create(emitter -> {
            OkHttpSardine webDav = getSardine();
            if (backup.isZip()) {
                // local database files
                File file = FileUtils.getCacheFile(context);
                String tmpBasePath = file.getParent();
                // The WAL and shared-memory companions must be removed together with the database
                // file, or stale journal data could be applied to the restored database.
                File sharmFrom = new File(file.getPath() + "-shm");
                File walFrom = new File(file.getPath() + "-wal");
                File storagePath = FileUtils.getCachePath(context);

                // download zip
                InputStream stream = webDav.get(backup.path);
                // save zip
                File localZipFile = new File(file.getParent(), CommonUtils.getBackupZipName());
                // The zip is saved next to the local database and then unpacked into that same
                // directory.
                CommonUtils.writeToFile(stream, localZipFile);

                // delete local files
                FileUtils.deleteFiles(CollectionsKt.listOf(file, sharmFrom, walFrom, storagePath));

                // unzip
                FileUtils.unzipFile(localZipFile.getPath(), tmpBasePath);

                // rename
                File sourceFile = new File(tmpBasePath, storagePath.getName());
                // The unpacked entry is expected to carry the same name as the storage path; it is
                // moved into place, and afterwards the downloaded zip and the leftover entry are
                // deleted.
                FileUtils.renameFile(sourceFile, storagePath);

                // clean up
                FileUtils.deleteFiles(CollectionsKt.listOf(localZipFile, sourceFile));

                emitter.onComplete();
            } else {
                // local files
                File file = FileUtils.getCacheFile(context);
                File storageFile = FileUtils.getCachePath(context);
                // from
                String dbName = file.getName();
                String dbWalFrom = dbName + "-wal";
                String dbShmFrom = dbName + "-shm";
                String storageFileName = storageFile.getName();

                // to
                String dbTo = backup.path + "/" + dbName;
                String dbWalTo = backup.path + "/" + dbWalFrom;
                String dbShmTo = backup.path + "/" + dbShmFrom;
                String storageTo = backup.path + "/" + storageFileName;

                // check exists
                boolean dbExists = webDav.exists(dbTo);
                boolean dbWalExists = webDav.exists(dbWalTo);
                boolean dbShmExists = webDav.exists(dbShmTo);
                boolean sharedPrefsExists = webDav.exists(storageTo);
                // All four remote files must exist before anything local is deleted, so a partial
                // backup leaves the local data untouched and reports the restore-failed message
                // instead.
                if (dbExists && dbWalExists && dbShmExists && sharedPrefsExists) {
                    // delete local file
                    FileUtils.deleteFiles(CollectionsKt.listOf(file,
                            new File(file.getParent(), dbWalFrom),
                            new File(file.getParent(), dbShmFrom),
                            storageFile));

                    // download files
                    CommonUtils.writeToFile(webDav.get(dbTo), file);
                    // Each download targets the same local names that were just deleted, so the
                    // restored set lines up with the database file name.
                    CommonUtils.writeToFile(webDav.get(dbWalTo), new File(file.getParent(), dbWalFrom));
                    CommonUtils.writeToFile(webDav.get(dbShmTo), new File(file.getParent(), dbShmFrom));
                    CommonUtils.writeToFile(webDav.get(storageTo), storageFile);

                    emitter.onComplete();
                } else {
                    emitter.onError(new Exception(context.getString(R.string.text_backup_setting_restore_failed)));
                }
            }
        }).compose(CommonUtils::completableThreadScheduler);
    }

    @Override
    public Completable deleteBackups(List<NoteBackup> backupList) {
        // The backupList argument is not read; expiry is worked out from the server listing alone.
        return Completable.create(emitter -> {
            OkHttpSardine webDav = getSardine();
            if (webDav.exists(baseDir)) {
                List<DavResource> davResourceList = webDav.list(baseDir);
                // skip the base directory entry
                if (!davResourceList.isEmpty() && CollectionsKt.first(davResourceList).isDirectory()) {
                    CollectionsKt.removeFirst(davResourceList);
                }
                // oldest first
                if (davResourceList.size() > 1) {
                    // Sorts ascending by modification time, with a missing date treated as 0, so
                    // the oldest entries come first.
                    CollectionsKt.sortWith(davResourceList, (first, second) -> {
                        Date date = first.getModified();
                        Long time = date != null ? date.getTime() : 0L;
                        Date date1 = second.getModified();
                        return ComparisonsKt.compareValues(time, date1 != null ? date1.getTime() : 0L);
                    });
                }
                List<NoteBackup> expiredList = new ArrayList<>();
                // Index of the last entry to delete. Example: 25 entries with a limit of 20 give
                // last = 5, so indices 0 to 5 (six oldest) go and 19 remain; with 19 entries last
                // is -1 and nothing is deleted.
                int last = davResourceList.size() - maxBackupCount;
                int i = 0;
                if (last >= 0) {
                    while (true) {
                        // The resource path is merged onto the server address to form a full URL,
                        // the same form getBackupList produces.
                        String url = PathUtils.connectStrAndMergeSamePath(server.getServerAddress(),
                                davResourceList.get(i).getPath());
                        expiredList.add(new NoteBackup(url));
                        // The loop runs inclusively from 0 to last, which is why it breaks only
                        // after adding the entry at index last.
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                for (NoteBackup expired : expiredList) {
                    webDav.delete(expired.path);
                }
            }
            // Also completes when the folder does not exist yet, so backup can continue on a first
            // run.
            emitter.onComplete();
        });
    }

    @Override
    public Maybe<List<NoteBackup>> getBackupList() {
        return Maybe.<List<NoteBackup>>create(emitter -> {
            OkHttpSardine webDav = getSardine();
            List<NoteBackup> backups = new ArrayList<>();
            if (webDav.exists(baseDir)) {
                List<DavResource> davResourceList = webDav.list(baseDir);
                // skip the base directory entry
                if (!davResourceList.isEmpty() && CollectionsKt.first(davResourceList).isDirectory()) {
                    CollectionsKt.removeFirst(davResourceList);
                }
                // newest first
                if (davResourceList.size() > 1) {
                    // The arguments are compared in reverse order, giving newest first, again with
                    // a missing date treated as 0.
                    CollectionsKt.sortWith(davResourceList, (first, second) -> {
                        Date date = second.getModified();
                        Long time = date != null ? date.getTime() : 0L;
                        Date date1 = first.getModified();
                        return ComparisonsKt.compareValues(time, date1 != null ? date1.getTime() : 0L);
                    });
                }
                int size = davResourceList.size();
                for (int i = 0; i < size; i++) {
                    String url = PathUtils.connectStrAndMergeSamePath(server.getServerAddress(),
                            davResourceList.get(i).getPath());
                    backups.add(new NoteBackup(url));
                }
            }
            // Emits an empty list rather than completing empty when the folder is missing, so
            // subscribers always receive a value.
            emitter.onSuccess(backups);
        }).compose(CommonUtils::maybeThreadScheduler);
    }

    @Override
    public Completable backup(String backupName) {
        Completable[] completableList = new Completable[2];

        // Pruning comes first and concat waits for it, so the new upload is never counted among
        // the entries to expire.
        completableList[0] = deleteBackups(new ArrayList<>());

        completableList[1] = Completable.create(emitter -> {
            // 检查目录是否存在
            OkHttpSardine webDav = getSardine();
            // Created on demand because deleteBackups and the listing methods skip work when the
            // folder is absent.
            if (!webDav.exists(baseDir)) {
                webDav.createDirectory(baseDir);
            }
            String time = DateUtilsKt.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd-HH-mm-ss");
            // Names sort by time because the timestamp leads, and the device name plus the -v3
            // suffix separate uploads from different phones.
            String filename = time + '-' + Build.DEVICE + "-v3";
            String url = baseDir + filename;

            // Only the shared-preferences file is zipped here, into the export directory, before
            // upload.
            File tmpZipFile = new File(FileUtils.getExportPdfDir(context), CommonUtils.getBackupZipName());
            FileUtils.zip(FileUtils.getSharedPrefsFile(context), tmpZipFile);

            webDav.put(url, tmpZipFile, "multipart/form-data");
            // The post-upload task runs in its own fire-and-forget subscription on the io
            // scheduler; its errors are only printed and never reach this Completable, which
            // completes right away.
            Completable.create(e -> BackupTasks.afterUpload(context, e))
                    .subscribeOn(Schedulers.io())
                    .subscribe(EmptyAction.INSTANCE, Throwable::printStackTrace);
            emitter.onComplete();
        });

        // concat subscribes to the two steps in array order, and the whole chain goes through the
        // shared completable scheduler transformer.
        return Completable.concat(CollectionsKt.listOf(completableList))
                .compose(CommonUtils::completableThreadScheduler);
    }
}

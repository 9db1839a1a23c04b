package com.lorrovik.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.lorrovik.BaseApplication;
import com.lorrovik.common.helper.StorageFile;

import io.reactivex.Observable;
import kotlin.io.FilesKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc: 文件工具类: the app's cache, export and backup folders, the database and preference files
 * that backups copy, and file copy, delete, save and share.
 */
public class FileUtil {

    /** The database file name, the one Room opens and backups store. */
    private static final String DATABASE_NAME = "xm_note.db";

    /** The app's folder on shared storage; exports and local backups go under it. */
    private static final String EXTERNAL_ROOT_NAME = "Solnoro";

    private FileUtil() {

    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File getExternalRootDir() {
        return new File(Environment.getExternalStorageDirectory(), EXTERNAL_ROOT_NAME);
    }

    /** Cached images (covers, photos, crops) in the app's cache folder. */
    public static File getImageCacheDir(Context context) {
        return mkdirs(new File(context.getCacheDir(), "image"));
    }

    /**
     * Local backups, one sub-folder each: the backup folder in the folder chosen on the storage settings
     * (ExportPathProvider.backupDir), null while none can be had (Android 11 and later, before a folder is chosen).
     */
    public static StorageFile getExternalBackupRootDir() {
        try {
            return new ExportPathProvider(BaseApplication.app()).backupDir();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public static File getTxtExportDir() {
        return mkdirs(new File(getExternalRootDir(), "export/txt"));
    }

    public static File getMarkdownExportDir() {
        return mkdirs(new File(getExternalRootDir(), "export/markdown"));
    }

    public static File getDatabaseFile(Context context) {
        return context.getDatabasePath(DATABASE_NAME);
    }

    /** The file name of the default preferences (the file SpSettingHelper reads). */
    public static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences.xml";
    }

    public static File getPreferencesFile(Context context) {
        return new File(new File(context.getApplicationInfo().dataDir, "shared_prefs"), getPreferencesName(context));
    }

    /**
     * Copies source over target, creating the target's folder.
     *
     * @return false when the source is missing or the copy fails
     */
    public static boolean copyFile(File source, File target) {
        if (source == null || !source.exists()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            mkdirs(parent);
        }
        try {
            IOUtil.writeStreamToFile(new FileInputStream(source), target);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies source into the folder dir under name.
     *
     * @return false when the source is missing or the copy fails
     */
    public static boolean copyFile(File source, StorageFile dir, String name) {
        if (source == null || !source.exists()) {
            return false;
        }
        StorageFile target = dir.findFile(name);
        if (target == null) {
            target = dir.createFile(name);
        }
        if (target == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = target.openOutputStream()) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the file name of the folder dir over target, creating the target's folder.
     *
     * @return false when the folder or the file is missing or the copy fails
     */
    public static boolean copyFile(StorageFile dir, String name, File target) {
        StorageFile source = dir == null ? null : dir.findFile(name);
        if (source == null) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            mkdirs(parent);
        }
        try {
            IOUtil.writeStreamToFile(source.openInputStream(), target);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the backup file, or the folder with all it holds. */
    public static boolean delete(Context context, StorageFile file) {
        if (file.getFile() != null) {
            return FilesKt.deleteRecursively(file.getFile());
        }
        file.delete();
        return true;
    }

    /**
     * Deletes the file, or the folder with all it holds.
     *
     * @return true when nothing is left at the path
     */
    public static boolean delete(Context context, String path) {
        if (path == null) {
            return false;
        }
        return FilesKt.deleteRecursively(new File(path));
    }

    /**
     * Writes the bitmap as a PNG into the folder dirName under the pictures folder, on the io
     * thread; the file is handed on on the main thread.
     *
     * @param notifyGallery whether the media scanner is told of the new file
     */
    public static Observable<File> saveImageToGallery(Context context, String dirName, Bitmap bitmap, boolean notifyGallery) {
        return Observable.fromCallable(() -> {
            File dir = mkdirs(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName));
            File file = new File(dir, System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (notifyGallery) {
                MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getPath()}, new String[]{"image/png"}, null);
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Opens the system share sheet for the image, through the FileProvider of the given authority.
     */
    public static void shareImage(Context context, String authority, String path) {
        Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

package com.lorrovik.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Saves pictures into the app's pictures folder. */
public final class BackupFiles {

    private BackupFiles() {
    }

    /**
     * Writes the bitmap as a PNG (or JPEG when png is false) into the folder of that name under the app's pictures
     * folder, off the main thread; the file, on the main thread.
     */
    public static Single<File> saveBitmap(Context context, String folder, Bitmap bitmap, boolean png) {
        return Single.fromCallable(() -> {
            File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folder);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IllegalStateException("cannot create " + dir);
            }
            File file = new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

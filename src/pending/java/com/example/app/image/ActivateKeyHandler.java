/*
 * Turns a bitmap into a File in two ways. saveBitmap stores it through MediaCache on the
 * schedulers applied by CsvFileWriter and maps the saved path to a File. compressToFile writes it
 * straight away as PNG to a given file.
 */
package com.example.app.image;

import common.util.CsvFileWriter;

import com.example.app.model.MediaTypes;
import app.clipboard.MediaCache;

import android.app.Application;
import android.graphics.Bitmap;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ActivateKeyHandler {
    public static final File toFile(String it) {
        return new File(it);
    }

    // Saves the bitmap through MediaCache and maps the resulting path to a File.
    public static final MaybeSource<File> saveBitmap(Application $app, MediaTypes.ImageType $imageType, Bitmap it) {
        Maybe<String> savedPath = Maybe.<String>create(emitter -> {
            MediaCache.saveImage($app, "", $imageType, it, emitter);
        }).compose(CsvFileWriter::applyMaybeSchedulers);
        return savedPath.map(ActivateKeyHandler::toFile);
    }

    public static final MaybeSource<File> compressToFile(File $target, Bitmap it) throws FileNotFoundException {
        try (FileOutputStream out = new FileOutputStream($target)) {
            it.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            return Maybe.error(e);
        }
        return Maybe.just($target);
    }
}

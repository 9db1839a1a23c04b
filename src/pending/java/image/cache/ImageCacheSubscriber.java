/*
 * Download subscriber that records each arriving file under its position in the hub's map and
 * reports the result to an ImageLoadCallback; progress and failure are forwarded unchanged.
 */
package image.cache;

import app.imageloader.NetworkHub;
import app.util7.AppUtilsKt;

import com.github.piasy.biv.loader.fresco.ImageDownloadSubscriber;
import com.lorrovik.App;

import java.io.File;
import java.util.HashMap;

import loader.ImageLoadCallback;

/**
 * Fresco 图片下载订阅，下载完成后写入缓存并通知回调
 */
public final class ImageCacheSubscriber extends ImageDownloadSubscriber {

    public final int position;
    public final ImageLoadCallback callback;
    public final NetworkHub cache;

    public ImageCacheSubscriber(NetworkHub cache, App context,
                                ImageLoadCallback callback, int position) {
        super(context);
        this.cache = cache;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(File file) {
        // Locking on the hub keeps this put from racing with other writers that synchronize on the
        // same object.
        synchronized (cache) {
            ((HashMap) cache.lightweightExecutor).put(position, file);
        }
        // The callbacks run after the lock is released, in the order finish, cache miss with the
        // detected image type, then success.
        callback.onFinish();
        callback.onCacheMiss(AppUtilsKt.detectImageType(file), file);
        callback.onSuccess(file);
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int progress) {
        callback.onProgress(progress);
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Exception e) {
        callback.onFail(e);
    }
}

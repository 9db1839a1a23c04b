/*
 * Bundles unrelated interface implementations on one class that keeps no instance state: an
 * HSV-to-color conversion, loader and data-source helpers, percent formatting and native library
 * loading through SoLoader. The HSV helpers are static and use only their float arguments.
 * loadLibrary inspects SoLoader's state under its read lock; when SoLoader is ready, it loads
 * through SoLoader and repeats the attempt while a check on SoLoader's state returns true, and off
 * Android without SoLoader ready it falls back to System.loadLibrary. The read lock is released
 * before any SoLoader load, so the retry path can take the write lock.
 */
package media.render;

import decode.ResourceDecoder;

import android.media.MediaMetadataRetriever;

import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.Wwwwwwwwww_2;

import dispatch.Dispatcher;

import resource.ByteSource;
import resource.DataLoader;
import resource.Loader;
import resource.ResourceFetcher;

import com.facebook.soloader.SoLoader;

import app.loader2.StreamLoader;

import data.ChapterNode;
import data.NoteType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import encode.Encoder;

import registry.ModelRegistry;

import cache.CacheKeyHolder;

import app.theme3.ValueFormatter;

import app.ui.util3.ComposeHelpers;

public final class NativeLibraryLoader implements ResourceDecoder, Dispatcher, ResourceFetcher, Encoder, ChapterNode, ModelRegistry, CacheKeyHolder, ValueFormatter {
    public static NativeLibraryLoader defaultInstance;
    public static NativeLibraryLoader instance;

    /**
     * k is the hue in sixths, offset by shift and wrapped into 0..6; the channel drops below value
     * by saturation times value, scaled by min(k, 4 - k, 1) clamped at 0. For hue 0, saturation 1,
     * value 1 and shift 5, k is 5, the factor is max(0, -1) = 0 and the channel is 1.
     */
    public static float hsvChannel(float hue, float saturation, float value, int shift) {
        float k = ((hue / 60.0f) + shift) % 6;
        return value - (Math.max(0.0f, Math.min(k, Math.min(4 - k, 1.0f))) * (saturation * value));
    }

    public static long hsvToColor(float hue, float saturation, float value) {
        int ignored = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww;
        androidx.compose.ui.graphics.colorspace.Wwwwwwwwwwwwwwwww_2 colorSpace = androidx.compose.ui.graphics.colorspace.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // Components outside hue 0..360 or saturation and value 0..1 pass a message naming the
        // allowed ranges to a helper.
        if (!(0.0f <= hue && hue <= 360.0f && 0.0f <= saturation && saturation <= 1.0f && 0.0f <= value && value <= 1.0f)) {
            Kkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("HSV (" + hue + ", " + saturation + ", " + value + ") must be in range (0..360, 0..1, 0..1)");
        }
        // Shifts 5, 3 and 1 give red, green and blue with alpha fixed at 1; hue 0 at full
        // saturation and value yields 1, 0 and 0.
        return Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(hsvChannel(hue, saturation, value, 5), hsvChannel(hue, saturation, value, 3), hsvChannel(hue, saturation, value, 1), 1.0f, colorSpace);
    }

    @Override
    public Loader buildLoader(DataLoader dataLoader) {
        // The returned loader wraps whatever loaders the data loader holds for turning a
        // ByteSource into an InputStream.
        return new StreamLoader(dataLoader.getModelLoaders(ByteSource.class, InputStream.class));
    }

    /**
     * The argument must be a List, which is emptied in place; other types fail the cast.
     */
    @Override
    public void clear2(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // The argument must be a ByteBuffer; it is wrapped in a NoteType before being handed to
        // the retriever.
        mediaMetadataRetriever.setDataSource(new NoteType((ByteBuffer) obj));
    }

    @Override
    public void onRemoved(int i, Object obj) {
    }

    @Override
    public String format(float f) {
        // A fraction becomes a percent before formatting, so 0.25 is shown as 25 followed by a
        // percent sign.
        float percent = f * 100;
        if (percent > 0.0f && percent < 1.0f) {
            return ComposeHelpers.formatNumber(percent) + "%";
        }
        if (percent > 99.0f && percent < 100.0f) {
            return ComposeHelpers.formatNumber(percent) + "%";
        }
        return ComposeHelpers.formatNumber(percent) + "%";
    }

    @Override
    public boolean loadLibrary(String s) {
        // SoLoader's state is read under this shared lock so a thread holding the write lock
        // cannot change it mid-check.
        ReentrantReadWriteLock lock = SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        lock.readLock().lock();
        // Leaving this block means SoLoader has its sources and the library is looked up through them.
        useSources: {
            boolean needsLoad;
            try {
                if (SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null) {
                    break useSources;
                }
                // On Android the field is re-read under the same reentrant read lock; still null
                // there means SoLoader was never initialized, which is an error rather than a
                // fallback.
                if ("http://www.android.com/".equals(System.getProperty("java.vendor.url"))) {
                    lock.readLock().lock();
                    int initialized;
                    try {
                        initialized = SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null ? 1 : 0;
                    } finally {
                        lock.readLock().unlock();
                    }
                    if (initialized == 0) {
                        throw new IllegalStateException("SoLoader.init() not yet called");
                    }
                    break useSources;
                }
                // Not on Android: the JVM loads the library itself.
                synchronized (SoLoader.class) {
                    // The class monitor keeps two threads from both loading one name; a name
                    // already in the set is skipped and false is returned.
                    boolean contains = SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwww.contains(s);
                    needsLoad = !contains;
                    if (!contains) {
                        System.loadLibrary(s);
                    }
                }
            } catch (Throwable e) {
                // The read lock is released before rethrowing so a failure never leaves it held.
                SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.readLock().unlock();
                throw e;
            }
            lock.readLock().unlock();
            // True only when System.loadLibrary was actually called.
            return needsLoad;
        }
        // Released before loading because the failure path takes the write lock, which would
        // deadlock while this thread still held the read lock.
        lock.readLock().unlock();
        // The bare name becomes the platform file name, for example foo becomes libfoo.so on Linux
        // and Android.
        String mappedName = System.mapLibraryName(s);
        boolean loaded = false;
        int retry;
        do {
            try {
                loaded = SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mappedName, s, 0, null);
                retry = 0;
            } catch (UnsatisfiedLinkError e) {
                // The counter is captured before locking and compared afterward to tell whether
                // any state changed since this attempt failed.
                int previousCount = SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.writeLock().lock();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A true result bumps the counter and marks the load for one more attempt;
                    // anything else ends the loop.
                    if (SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwww != null
                            && SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                        SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww++;
                        retry = 1;
                    } else {
                        retry = 0;
                    }
                } catch (IOException e1) {
                    throw new RuntimeException(e1);
                } finally {
                    SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.writeLock().unlock();
                }
                // Nothing changed, so another attempt would fail the same way.
                if (SoLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww == previousCount) {
                    throw e;
                }
            }
        } while (retry != 0);
        // Holds the result of the last, successful SoLoader attempt.
        return loaded;
    }

    @Override
    public String getUnit() {
        // The same text is returned on every call.
        return "10%";
    }

    @Override
    public Object get() {
        // Always the boxed Integer 2.
        return 2;
    }
}

package app.imageload;

import app.dispatch2.EmbeddingUtils;

import imaging.AnalysisRequest;
import imaging.BitmapAnalysis;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.LruCache;

import i3.BitmapHolder;
import i3.DrawableHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import n3.ImageCallback;

import app.image.transform.ResultHolder;

import x2.ChainedException;

import kotlin.jvm.functions.Function1;

/**
 * Analyses a bitmap for one key, shares results through a static LRU cache and passes them to the
 * registered callbacks.
 */
public final class BitmapCache implements ImageCallback {

    public LinkedList queue;
    public ArrayList callbacks;
    public String key;

    /**
     * Method for adding a callback to the callbacks list
     * @param callback The callback to be added to the list
     */
    public final void addCallback(ResultHolder callback) {
        callbacks.add(callback);
    }

    /**
     * Takes the bitmap of the given source and analyses it in the background,
     * or hands the cached analysis for the key to the callbacks
     * @param source The source of the bitmap, which can either be a BitmapDrawable or a DrawableHolder
     */
    @Override
    public final void setSource(Object source) {
        Bitmap bitmapSource = null;
        if (source instanceof BitmapDrawable) {
            bitmapSource = ((BitmapDrawable) source).getBitmap();
        } else if (source instanceof DrawableHolder) {
            // The cast assumes the holder's state source is a BitmapHolder; any other type throws
            // ClassCastException.
            bitmapSource = ((BitmapHolder) ((DrawableHolder) source).state.source).getBitmap();
        }
        // Other source types, or a null bitmap, are ignored and no callback runs.
        if (bitmapSource != null) {
            // A cache hit notifies synchronously on the calling thread; a miss analyses on the
            // shared thread pool.
            BitmapAnalysis cachedAnalysis = (BitmapAnalysis) cache.get(key);
            if (cachedAnalysis != null) {
                notifyCallbacks(cachedAnalysis);
            } else {
                AnalysisRequest request = new AnalysisRequest(bitmapSource);
                new imaging.BitmapLoadTask(request, new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(27, this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[]{request.bitmap});
            }
        }
    }

    /**
     * Method for passing the analysis to all the callbacks in the callbacks list that have a result function;
     * fails when the analysis is not null and the queue holds any entries
     * @param analysis The analysis to be passed to the callbacks
     */
    public final void notifyCallbacks(BitmapAnalysis analysis) {
        ArrayList callbacks = this.callbacks;
        // A null callback list makes the whole method a no-op, queue check included.
        if (callbacks != null) {
            for (ResultHolder callback : (ArrayList<ResultHolder>) callbacks) {
                Function1 result = callback.result;
                // Callbacks without a result function are skipped.
                if (result != null) {
                    result.invoke(analysis);
                }
            }
            if (analysis != null) {
                Iterator iterator = queue.iterator();
                if (iterator.hasNext()) {
                    throw EmbeddingUtils.unexpectedElement(iterator);
                }
            }
        }
    }



    /**
     * State changes are ignored.
     */
    @Override
    public final void onStateChanged(ChainedException exception) {
    }


    /**
     * Shared by all instances; the default sizeOf counts entries, so at most 40 analyses are kept.
     */
    public static final LruCache cache = new LruCache(40);

    /**
     * Starts every instance with empty queue and callback lists, so neither is null.
     */
    public static BitmapCache create(String key) {
        BitmapCache bitmapCache = new BitmapCache();
        bitmapCache.queue = new LinkedList();
        bitmapCache.callbacks = new ArrayList();
        bitmapCache.key = key;
        return bitmapCache;
    }
}

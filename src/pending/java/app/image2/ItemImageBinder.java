/*
 * Loads images for items through an image loader and keeps a per-item handle so a later cancel can
 * stop the work. load builds a request from the Context held by contextHolder and the item's
 * source, attaches a target that shares a flag, starts the request and records its handle in
 * ImageRequests.pending. cancel removes that handle and acts on its job.
 */
package app.image2;

import android.content.Context;

import coil.Wwwwwwwwwwwwwwwwwwwww_2;
import coil.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import coil.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import coil.request.ImageRequest$Builder;

import java.util.concurrent.atomic.AtomicBoolean;

import app.request.LoadRequest;
import app.request.RequestDisposable;

import kotlinx.coroutines.Illlllllllllllllll_2;
import kotlinx.coroutines.Kkkkkkkkkkkkkkkkkkkkkkk;
import kotlinx.coroutines.Www_2;

import nn.ImageBinder;
import nn.ImageItem;

import okhttp3.Wwwwwwwwwwwwwww_2;

public final class ItemImageBinder extends ImageBinder {
    /**
     * Its delegate must be a Context, since load casts it for the request builder.
     */
    public final ItemHolder contextHolder;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 imageLoader;

    public ItemImageBinder(Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 imageLoader, ItemHolder contextHolder) {
        this.contextHolder = contextHolder;
        this.imageLoader = imageLoader;
    }

    /**
     * No setup is done before load.
     */
    @Override
    public final void prepare(ImageItem item) {}

    @Override
    public final void load(ImageItem item) {
        // Shared between this method and the target, which receives it at construction.
        AtomicBoolean finished = new AtomicBoolean(false);
        Wwwwwwwwwwwwwww_2 target = new Wwwwwwwwwwwwwww_2(item, finished);
        ImageRequest$Builder builder = new ImageRequest$Builder((Context) contextHolder.delegate);
        builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = item.source;
        ImageRequest$Builder requestBuilder = LoadRequest.toBuilder(builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
        requestBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
        requestBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        LoadRequest request = requestBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        Wwwwwwwwwwwwwwwwwwwww_2 realLoader = (Wwwwwwwwwwwwwwwwwwwww_2) imageLoader;
        // Starts the request asynchronously on the loader's scope; the returned handle is wrapped
        // so cancel can reach its job.
        Kkkkkkkkkkkkkkkkkkkkkkk deferred = Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(realLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                null, new Wwwwwwwwwwwwwwwwwwwwwwwwww_2(realLoader, request, null), 3);
        RequestDisposable disposable = new RequestDisposable(deferred);
        // Track the request only if the target has not set the shared flag yet.
        if (!finished.get()) {
            // Setting the flag before storing makes it read true from here on.
            finished.set(true);
            ImageRequests.pending.put(item, disposable);
        }
    }

    /**
     * Removing first means a repeated cancel for the same item, or one for an item that was never
     * recorded, finds null and does nothing.
     */
    @Override
    public final void cancel(ImageItem item) {
        RequestDisposable disposable = (RequestDisposable) ImageRequests.pending.remove(item);
        if (disposable != null) {
            Illlllllllllllllll_2 job = disposable.job;
            // The job is only acted on when its check returns true.
            if (job.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                job.Wwwwwwwwwwwwwwwwwwwwwwwww(null);
            }
        }
    }
}

/*
 * Reports the outcome of an image load to a Maybe-style emitter, and the constructor used picks
 * the mode. With an image URL, a failed load becomes the most specific exception available and is
 * emitted as an error. With a Context, a failed load instead emits a bitmap decoded from a fixed
 * app resource. onSuccess does nothing in either mode, so the emitter only hears about failures.
 */
package com.lorrovik.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import com.bumptech.glide.load.engine.GlideException;

public final class BitmapDownloadObserver implements n3.ImageCallback {
    /**
     * Set to 0 by the URL constructor and 1 by the Context constructor. It also decides how url is
     * cast in onFailure.
     */
    public final int type;
    public final io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter;
    // type 0 时为图片地址，type 1 时为 Context
    public final Object url;

    public BitmapDownloadObserver(String url, io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {
        this.type = 0;
        this.url = url;
        this.emitter = emitter;
    }

    public BitmapDownloadObserver(io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter, Context context) {
        this.type = 1;
        this.emitter = emitter;
        this.url = context;
    }

    @Override
    public final void onSuccess(Object resource) {
        // 成功时无需处理
    }

    @Override
    public final void onFailure(GlideException error) {
        switch (type) {
            case 0: {
                String mUrl = (String) url;
                if (error != null) {
                    error.logRootCauses("ImageDownloadHelper");
                }

                Throwable rootEx;
                List<Throwable> roots;
                // Only the first root cause is examined. An empty list makes firstOrNull return
                // null.
                if (error != null && (roots = error.getRootCauses()) != null) {
                    rootEx = kotlin.collections.CollectionsKt.firstOrNull(roots);
                } else {
                    rootEx = null;
                }

                // 依次优先取超时异常、IO 异常、根因异常，最后退回原始异常
                Exception finalEx = android.support.v4.media.session.AppUtils.Wwwwwwwwwwww(error, SocketTimeoutException.class);
                if (finalEx == null) finalEx = android.support.v4.media.session.AppUtils.Wwwwwwwwwwww(rootEx, SocketTimeoutException.class);
                if (finalEx == null) finalEx = android.support.v4.media.session.AppUtils.Wwwwwwwwwwww(error, IOException.class);
                if (finalEx == null) finalEx = android.support.v4.media.session.AppUtils.Wwwwwwwwwwww(rootEx, IOException.class);
                if (finalEx == null && rootEx instanceof Exception) finalEx = (Exception) rootEx;
                if (finalEx == null) finalEx = error;

                // This is reached only when error itself is null, so the emitter still gets a
                // non-null exception that names the URL.
                if (finalEx == null) {
                    finalEx = new IOException("图片下载失败，imageUrl=" + mUrl);
                }

                // A disposed emitter receives no error.
                if (!emitter.isDisposed()) {
                    emitter.onError(finalEx);
                }
                return;
            }
            default: {
                Context ctx = (Context) url;
                // Here the failure is swallowed: error is never inspected, and the fallback bitmap
                // goes to onSuccess.
                Bitmap fallback = BitmapFactory.decodeResource(ctx.getResources(), 2131231097);
                emitter.onSuccess(fallback);
                return;
            }
        }
    }
}

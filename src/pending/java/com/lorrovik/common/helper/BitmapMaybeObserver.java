/*
 * Forwards a received Bitmap to a Maybe-style source, calling onSuccess and then onComplete.
 */
package com.lorrovik.common.helper;

import android.graphics.Bitmap;

public final class BitmapMaybeObserver extends o3.BitmapObserverBase {
    /**
     * Stored from the constructor. Both switch branches do the same work, so any value behaves
     * alike.
     */
    public final int type;
    public final io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 source;

    public BitmapMaybeObserver(io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                // A non-Bitmap argument throws ClassCastException before anything is emitted.
                Bitmap bitmap = (Bitmap) o;
                source.onSuccess(bitmap);
                source.onComplete();
                return;
            }
            default: {
                Bitmap bitmap = (Bitmap) o;
                source.onSuccess(bitmap);
                source.onComplete();
                return;
            }
        }
    }
}

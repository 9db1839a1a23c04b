/*
 * Carries the suspended state of a loadThumbnail call on a ThumbnailLoader, with three spilled
 * objects and one spilled int. Resuming stores the outcome and calls loadThumbnail again with this
 * object.
 */
package com.lorrovik.common.utils;

public final class UtilsContinuation1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final ThumbnailLoader loader;
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object result;
    int spilledInt;
    int label;

    public UtilsContinuation1(ThumbnailLoader loader, kotlin.coroutines.Continuation<? super UtilsContinuation1> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // The four ordinary arguments are null, null, null and 0; the resumed call takes its state
        // from this object.
        return loader.loadThumbnail(null, null, null, 0, this);
    }
}

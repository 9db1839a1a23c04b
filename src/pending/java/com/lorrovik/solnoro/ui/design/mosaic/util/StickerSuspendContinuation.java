/*
 * Holds suspended state for MosaicImageCache.cacheRemoteImage: spill fields, the resume result and
 * a state label.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StickerSuspendContinuation extends ContinuationImpl {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;
    Object result;
    int label;
    final MosaicImageCache this$0;

    public StickerSuspendContinuation(MosaicImageCache cache, Continuation<? super StickerSuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so the re-entered call can tell it is resuming
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return MosaicImageCache.cacheRemoteImage(this.this$0, null, null, null, this);
    }
}

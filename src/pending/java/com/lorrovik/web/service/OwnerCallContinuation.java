/*
 * Suspend frame for WebChapterImporter.loadChaptersByIds with one saved reference, the label and
 * the resumed result; each resume re-enters the method with the importer it was built with.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerCallContinuation extends ContinuationImpl {
    Object savedRef0;
    int state;
    Object result;
    final WebChapterImporter outer;

    public OwnerCallContinuation(WebChapterImporter importer, kotlin.coroutines.Continuation<? super OwnerCallContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outer = importer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, label 2 becomes 0x80000002, and masking with Integer.MAX_VALUE recovers 2.
        this.state |= Integer.MIN_VALUE;
        return WebChapterImporter.loadChaptersByIds(this.outer, null, this);
    }
}

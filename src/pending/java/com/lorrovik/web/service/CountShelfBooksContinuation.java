/*
 * Resume frame for WebChapterImporter.loadChapterMap with one saved long; invokeSuspend keeps the
 * delivered result and calls loadChapterMap on the owning importer again with 0L and this frame.
 */
package com.lorrovik.web.service;

public final class CountShelfBooksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long longLocal0;
    int label;
    Object result;
    final WebChapterImporter owner;

    public CountShelfBooksContinuation(WebChapterImporter importer, kotlin.coroutines.Continuation<? super CountShelfBooksContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = importer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume through the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadChapterMap(0L, this);
    }
}

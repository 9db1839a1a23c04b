/*
 * Resume frame for WebChapterImporter.collectUniqueIds, with three saved object slots and the
 * label; because collectUniqueIds is called statically, the owning importer is passed as its first
 * argument.
 */
package com.lorrovik.web.service;

public final class ClearShelfContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    int label;
    Object result;
    final WebChapterImporter owner;

    public ClearShelfContinuation(WebChapterImporter importer, kotlin.coroutines.Continuation<? super ClearShelfContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = importer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells collectUniqueIds this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return WebChapterImporter.collectUniqueIds(this.owner, null, this);
    }
}

/*
 * Resume frame for WebChapterImporter.removeBook, saving one long and two objects; the static call
 * passes the owning importer first, then 0L, null and this frame.
 */
package com.lorrovik.web.service;

public final class RemoveBookContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long longLocal0;
    Object local0;
    Object local1;
    int label;
    Object result;
    final WebChapterImporter owner;

    public RemoveBookContinuation(WebChapterImporter importer, kotlin.coroutines.Continuation<? super RemoveBookContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = importer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells removeBook that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return WebChapterImporter.removeBook(this.owner, 0L, null, this);
    }
}

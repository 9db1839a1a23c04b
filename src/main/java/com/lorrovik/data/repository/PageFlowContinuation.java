/*
 * Carries the suspended state of ChunkedNoteLoader.queryNotesInChunks between resumptions. The
 * package-private fields let that method, in the same package, save and reload its locals, label
 * and result.
 */
package com.lorrovik.data.repository;

public final class PageFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    Object savedRef3;
    Object savedRef4;
    int label;
    Object result;
    final ChunkedNoteLoader loader;


    public PageFlowContinuation(ChunkedNoteLoader loader, kotlin.coroutines.Continuation<? super PageFlowContinuation> i) {
        super((kotlin.coroutines.Continuation) i);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object androidPropertyImpl) {
        this.result = androidPropertyImpl;
        // The top bit is set on every resume, so label is negative whenever the loader is
        // re-entered from here.
        this.label |= Integer.MIN_VALUE;
        return this.loader.queryNotesInChunks(null, this);
    }
}

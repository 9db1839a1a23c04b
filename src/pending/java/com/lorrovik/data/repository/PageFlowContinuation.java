package com.lorrovik.data.repository;

/**
 * Keeps queryNotesInChunks' state across suspensions for this loader; five references survive
 * between steps.
 */
public final class PageFlowContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    Object savedRef3;
    Object savedRef4;
    int label;
    Object result;
    final ChunkedNoteLoader loader;


    public PageFlowContinuation(ChunkedNoteLoader loader, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super PageFlowContinuation> i) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) i);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object androidPropertyImpl) {
        this.result = androidPropertyImpl;
        // The sign bit marks a resume, and the lower bits still hold the step reached.
        this.label |= Integer.MIN_VALUE;
        return ChunkedNoteLoader.queryNotesInChunks(this.loader, null, this);
    }
}

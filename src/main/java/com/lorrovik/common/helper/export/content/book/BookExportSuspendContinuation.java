/*
 * Holds the state of a suspended BookBatchExporter.export call and, when resumed, calls export
 * again with itself as the continuation.
 */
package com.lorrovik.common.helper.export.content.book;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BookExportSuspendContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final BookBatchExporter this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved so that export can read the value delivered at the point where it suspended.
        this.result = result;
        // marks the call as a resumption of the suspended export
        this.label |= Integer.MIN_VALUE;
        return this.this$0.export(null, this);
    }

    public BookExportSuspendContinuation(BookBatchExporter bookBatchExporter, Continuation<? super BookExportSuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = bookBatchExporter;
    }
}

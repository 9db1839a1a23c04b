/*
 * Suspend frame for WebNoteService.buildNoteResult, holding three saved references, the state
 * label and the last result, and bound to the service it was created for.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchCallContinuation extends ContinuationImpl {
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    int state;
    Object result;
    final WebNoteService outer;

    public BatchCallContinuation(WebNoteService service, kotlin.coroutines.Continuation<? super BatchCallContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // buildNoteResult is called through the class, so the owning service goes in as the first
        // argument and this frame goes last.
        return WebNoteService.buildNoteResult(this.outer, null, null, this);
    }
}

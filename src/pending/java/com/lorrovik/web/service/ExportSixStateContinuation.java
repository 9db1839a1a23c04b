/*
 * Holds six saved references, a state label and the resumed result for
 * WebNoteService.loadNoteDetails, and keeps the service that owns the call.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state for loadNoteDetails. */
public final class ExportSixStateContinuation extends ContinuationImpl {
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    Object savedRef3;
    Object savedRef4;
    Object savedRef5;
    int state;
    Object result;
    final WebNoteService outer;

    public ExportSixStateContinuation(WebNoteService service, kotlin.coroutines.Continuation<? super ExportSixStateContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The service goes first because the call is made through the class; null fills the middle
        // parameter and this frame fills the last.
        return WebNoteService.loadNoteDetails(this.outer, null, this);
    }
}

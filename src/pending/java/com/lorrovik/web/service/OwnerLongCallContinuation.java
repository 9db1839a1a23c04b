/*
 * Holds the suspend state of NoteService.loadBookById (one long, two references, a label and a
 * result) and sends each resume back into it with the owning service.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerLongCallContinuation extends ContinuationImpl {
    long savedLong0;
    Object savedRef0;
    Object savedRef1;
    int state;
    Object result;
    final NoteService outer;

    public OwnerLongCallContinuation(NoteService service, kotlin.coroutines.Continuation<? super OwnerLongCallContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The long parameter receives 0L on re-entry, and the service comes first because the call
        // is made through the class.
        return NoteService.loadBookById(this.outer, 0L, this);
    }
}

/*
 * Suspend frame for WebNoteService.getNoteCached that saves one long and one reference alongside
 * the state label and the resumed result.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DurationCallContinuation extends ContinuationImpl {
    long savedLong0;
    Object savedRef0;
    int state;
    Object result;
    final WebNoteService outer;

    public DurationCallContinuation(WebNoteService service, kotlin.coroutines.Continuation<? super DurationCallContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Resuming passes this frame back through getNoteCached's last parameter, after the
        // service, a null reference and a zero long.
        return WebNoteService.getNoteCached(this.outer, null, 0L, this);
    }
}

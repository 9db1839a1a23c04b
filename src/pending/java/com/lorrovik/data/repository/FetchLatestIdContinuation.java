/*
 * Carries the suspended state of NoteRepository3.fetchLatestIdSuspend, keeping two long slots
 * instead of object slots. On resume it stores the result, flags the label's top bit and re-enters
 * fetchLatestIdSuspend; a BlankMessageException from that call propagates out of invokeSuspend.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import errors.BlankMessageException;

public final class FetchLatestIdContinuation extends ContinuationImpl {
    final NoteRepository3 repository;
    int stateLabel;
    Object result;
    long argLong0;
    long argLong1;

    public FetchLatestIdContinuation(NoteRepository3 repository, Continuation<? super FetchLatestIdContinuation> continuation) {
        super((Continuation<Object>) (Continuation<?>) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws BlankMessageException {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.repository.fetchLatestIdSuspend(0L, this);
    }
}

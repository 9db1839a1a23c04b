/*
 * Carries the paused state of SourceRepository.checkNameAvailable, saving an int, a long and an
 * object across suspensions. OR-ing Integer.MIN_VALUE sets only the top bit of label, so step 2
 * becomes 0x80000002 and the step survives before checkNameAvailable is re-entered.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntLongContinuation extends ContinuationImpl {
    int savedInt;
    long savedLong2;
    Object savedObject;

    public IntLongContinuation(SourceRepository sourceRepository, Continuation<? super IntLongContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = sourceRepository;
    }

    final SourceRepository repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkNameAvailable(0, null, this);
    }
}

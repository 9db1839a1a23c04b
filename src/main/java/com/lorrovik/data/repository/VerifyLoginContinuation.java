/*
 * Holds the suspended state of BookRepository2.verifyLogin in four object slots, a state label and
 * the last result; on resume it records the result, flags the label and re-enters verifyLogin with
 * itself.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyLoginContinuation extends ContinuationImpl {
    Object arg0, arg1, arg2, arg3;
    final BookRepository2 repository;
    int stateLabel;
    Object result;

    public VerifyLoginContinuation(BookRepository2 repository, Continuation<? super VerifyLoginContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.repository.verifyLogin(null, this);
    }
}

package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateCallContinuation extends ContinuationImpl {
    long savedLong0;
    Object savedRef0;
    int state;
    Object result;

    public DelegateCallContinuation(kotlin.coroutines.Continuation<? super DelegateCallContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state while keeping its low bits, then re-enters
        // requireActiveModelOrThrow with this frame.
        this.state |= Integer.MIN_VALUE;
        return ReviewUploadHelper.INSTANCE.requireActiveModelOrThrow(0L, null, this);
    }
}

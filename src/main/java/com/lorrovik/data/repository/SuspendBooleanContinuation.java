/*
 * Holds the resume state of SourceRepository.getSourceList. The saved fields carry locals across a
 * suspension, and label records where to continue.
 */
package com.lorrovik.data.repository;

public final class SuspendBooleanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    boolean savedBoolean0;
    Object result;
    int label;
    final SourceRepository sourceRepository;

    public SuspendBooleanContinuation(SourceRepository sourceRepository, kotlin.coroutines.Continuation<? super SuspendBooleanContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.sourceRepository = sourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as being resumed, so getSourceList
        // reuses it and its saved state instead of wrapping a new continuation.
        label |= 0x80000000;
        return this.sourceRepository.getSourceList(false, this);
    }
}

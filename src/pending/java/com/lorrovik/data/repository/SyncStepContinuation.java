/*
 * Holds the suspended state of NotionRepository.waitForDuration, keeping two long slots across
 * suspension.
 */
package com.lorrovik.data.repository;

import scope.CoroutineScopeHolder;

public final class SyncStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * These fields are package-private, like label and result, so NotionRepository in the same
     * package can read and write them.
     */
    long savedLong0;
    long savedLong1;
    int label;
    Object result;
    final NotionRepository repository;


    public SyncStepContinuation(NotionRepository repository, kotlin.coroutines.Continuation<? super SyncStepContinuation> DoShellCmd) {
        super((kotlin.coroutines.Continuation) DoShellCmd);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        this.result = receiver;
        this.label |= Integer.MIN_VALUE;
        NotionRepository repository = this.repository;
        CoroutineScopeHolder factory = NotionRepository.BLOCK_ID_RESOLVER;
        // waitForDuration takes only the continuation, so re-entry needs no placeholder arguments.
        return repository.waitForDuration(this);
    }
}

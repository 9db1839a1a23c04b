/*
 * Holds the suspended state of NotionRepository.runSyncFlow, with five object slots kept across
 * suspensions.
 */
package com.lorrovik.data.repository;

import scope.CoroutineScopeHolder;

public final class SyncFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    Object savedRef3;
    Object savedRef4;
    int label;
    Object result;
    final NotionRepository repository;


    public SyncFlowContinuation(NotionRepository repository, kotlin.coroutines.Continuation<? super SyncFlowContinuation> str) {
        super((kotlin.coroutines.Continuation) str);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object i) {
        this.result = i;
        // On resume, the incoming value goes into result and label gains its top bit before
        // runSyncFlow is re-entered.
        this.label |= Integer.MIN_VALUE;
        NotionRepository repository = this.repository;
        CoroutineScopeHolder factory = NotionRepository.BLOCK_ID_RESOLVER;
        // All three regular arguments are passed as null; only this object is supplied.
        return repository.runSyncFlow(null, null, null, this);
    }
}

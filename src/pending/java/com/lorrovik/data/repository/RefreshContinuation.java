/*
 * Stores the paused state of NotionRepository.findDataSource in four object slots alongside label
 * and result. On resumption invokeSuspend saves the delivered value in result and re-enters
 * findDataSource with this continuation. OR-ing Integer.MIN_VALUE keeps the step number in the low
 * bits of label, so step 3 becomes 0x80000003.
 */
package com.lorrovik.data.repository;

import app.scope.CoroutineScopeHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public RefreshContinuation(NotionRepository notionRepository, Continuation<? super RefreshContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = notionRepository;
    }

    Object savedObject;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    final NotionRepository repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        NotionRepository notionRepository = this.repository;
        CoroutineScopeHolder blockIdResolver = NotionRepository.BLOCK_ID_RESOLVER;
        return notionRepository.findDataSource(null, null, null, null, this);
    }
}

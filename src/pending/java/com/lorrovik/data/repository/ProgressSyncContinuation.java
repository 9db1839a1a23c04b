/*
 * Continuation for NotionRepository.callWithRetry. On resume it records the result, marks itself
 * as resumed and calls callWithRetry again with itself, returning that call's value.
 */
package com.lorrovik.data.repository;

import concurrent.BackgroundDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProgressSyncContinuation extends ContinuationImpl {
    /**
     * Package-private slots, including an int and a long, give callWithRetry room to keep its
     * progress between suspensions.
     */
    int label;
    Object result;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int savedInt0;
    long savedLong0;
    final NotionRepository notionRepository;

    public ProgressSyncContinuation(NotionRepository repository, Continuation<? super ProgressSyncContinuation> completion) {
        super((Continuation) completion);
        this.notionRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        BackgroundDispatcher dispatcher = NotionRepository.BACKGROUND_DISPATCHER;
        return this.notionRepository.callWithRetry(null, this);
    }
}

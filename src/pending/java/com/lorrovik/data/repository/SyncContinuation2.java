/*
 * Holds the paused state of NotionRepository.syncAll in four object slots. Because syncAll is
 * static, invokeSuspend passes the stored repository as its first argument, together with this
 * continuation, after saving the delivered value in result.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation2 extends ContinuationImpl {
    public SyncContinuation2(NotionRepository notionRepository, Continuation<? super SyncContinuation2> continuation) {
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
        return NotionRepository.syncAll(this.repository, null, null, this);
    }
}

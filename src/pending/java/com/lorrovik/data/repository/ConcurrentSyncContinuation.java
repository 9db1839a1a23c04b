/*
 * Holds the state of a suspended NotionPageRepository.syncAllPages call, with seven object slots
 * for values kept across the suspension.
 */
package com.lorrovik.data.repository;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;
    int label;
    Object result;
    final NotionPageRepository this$0;

    public ConcurrentSyncContinuation(NotionPageRepository notionPageRepository, kotlin.coroutines.Continuation<? super ConcurrentSyncContinuation> continuation) {
        this.this$0 = notionPageRepository;
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resume, then re-enters syncAllPages with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        NotionPageRepository notionPageRepository = this.this$0;
        ConcurrentHashMap concurrentHashMap = NotionPageRepository.pageCache;
        return notionPageRepository.syncAllPages(null, null, null, null, null, this);
    }
}

/*
 * Holds the suspended state of syncPages on a SyncRepository, with five Object fields and two long
 * fields for its saved values.
 */
package com.lorrovik.data.repository;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** SyncRepository.syncPages 挂起时保存的状态 */
public final class CacheContinuation extends ContinuationImpl {
    Object result;
    final SyncRepository outer;
    Object savedState0;
    long savedLong0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    long savedLong1;
    Object savedState4;
    int label;

    public CacheContinuation(SyncRepository syncRepository, Continuation<? super CacheContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the resume point in the low bits and sets the sign bit; label 1 becomes
        // -2147483647 before syncPages is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        SyncRepository syncRepository = this.outer;
        ConcurrentHashMap map = SyncRepository.pageCache;
        return syncRepository.syncPages(0L, null, null, null, 0L, this);
    }
}

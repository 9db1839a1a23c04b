/*
 * Resume frame for SyncRepository.syncAll, holding a saved millisecond value, seven untyped state
 * slots, the label and the delivered result.
 */
package com.lorrovik.data.repository;

import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link SyncRepository#syncAll} 的延续持有者。
 */
public final class CacheLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    long savedMillis;
    Object state0;
    Object state1;
    Object state2;
    Object state3;
    Object state4;
    Object state5;
    Object state6;
    int label;
    Object result;
    final SyncRepository repository;

    public CacheLookupContinuation(SyncRepository repository, kotlin.coroutines.Continuation<? super CacheLookupContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells syncAll that this is a resumption and not a first call.
        this.label |= Integer.MIN_VALUE;
        SyncRepository repository = this.repository;
        ConcurrentHashMap map = SyncRepository.cache;
        // All object arguments are null and the long is 0L, so syncAll continues from what this
        // frame saved rather than from these parameters.
        return repository.syncAll(null, null, null, null, null, 0L, this);
    }
}

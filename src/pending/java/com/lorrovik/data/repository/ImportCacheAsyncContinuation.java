/*
 * Resumes SyncRepository.importCacheAsync from its saved step and converts a finished outcome
 * before handing it back to the coroutine machinery; four object slots keep its locals between
 * suspensions.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImportCacheAsyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int state;
    Object result;
    final SyncRepository owner;

    public ImportCacheAsyncContinuation(SyncRepository repository, kotlin.coroutines.Continuation<? super ImportCacheAsyncContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        Object outcome = owner.importCacheAsync(null, null, null, null, this);
        // The suspension marker must go back unchanged so resumeWith stops and waits; boxing it
        // would make it look like a finished result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Only a finished outcome reaches here, and it is wrapped before completion receives it.
        return jo.Wwwwwwwwwwwwwwwwwwww_2.box_impl(outcome);
    }
}

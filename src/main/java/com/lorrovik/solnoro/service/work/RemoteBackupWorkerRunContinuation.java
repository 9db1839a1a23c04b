/*
 * Carries the suspended state of RemoteBackupWorker.doWork: on resumption the coroutine runtime
 * calls invokeSuspend, which stores the delivered value and re-enters doWork with this same
 * object.
 */
package com.lorrovik.solnoro.service.work;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteBackupWorkerRunContinuation extends ContinuationImpl {
    Object savedState;
    int label;
    /**
     * Value the awaited call resumed with, which doWork reads once it re-enters.
     */
    Object result;
    final RemoteBackupWorker outer;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.doWork(this);
    }

    public RemoteBackupWorkerRunContinuation(RemoteBackupWorker remoteBackupWorker, Continuation<? super RemoteBackupWorkerRunContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = remoteBackupWorker;
    }
}

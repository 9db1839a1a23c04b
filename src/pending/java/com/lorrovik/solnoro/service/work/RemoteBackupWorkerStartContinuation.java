/*
 * Carries the suspended state of RemoteBackupWorker.runBackup, with one saved reference, so
 * runBackup can pause and later continue from the step held in label.
 */
package com.lorrovik.solnoro.service.work;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteBackupWorkerStartContinuation extends ContinuationImpl {
    /**
     * Value kept across a suspension point so runBackup can use it again after it resumes.
     */
    Object savedState;
    int label;
    Object result;
    final RemoteBackupWorker outer;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.runBackup(this);
    }

    public RemoteBackupWorkerStartContinuation(RemoteBackupWorker remoteBackupWorker, Continuation<? super RemoteBackupWorkerStartContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = remoteBackupWorker;
    }
}

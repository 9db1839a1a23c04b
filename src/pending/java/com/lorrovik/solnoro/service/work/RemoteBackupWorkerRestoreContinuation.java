/*
 * Carries the suspended state of RemoteBackupWorker.handleBackupError; invokeSuspend runs when the
 * awaited call completes and resumes that method from the step recorded in label.
 */
package com.lorrovik.solnoro.service.work;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteBackupWorkerRestoreContinuation extends ContinuationImpl {
    long savedTimestamp;
    Object savedState;
    Object savedSecond;
    int label;
    Object result;
    final RemoteBackupWorker outer;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleBackupError(null, this);
    }

    public RemoteBackupWorkerRestoreContinuation(RemoteBackupWorker remoteBackupWorker, Continuation<? super RemoteBackupWorkerRestoreContinuation> continuation) {
        // The parent continuation goes to ContinuationImpl, which resumes it once
        // handleBackupError finishes.
        super((Continuation) continuation);
        this.outer = remoteBackupWorker;
    }
}

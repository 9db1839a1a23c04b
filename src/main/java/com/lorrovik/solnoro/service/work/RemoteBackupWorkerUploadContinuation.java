/*
 * Carries the suspended state of RemoteBackupWorker.backupRemoteNotes, including one saved long
 * timestamp and two saved references, and re-enters that method with this object when it resumes.
 */
package com.lorrovik.solnoro.service.work;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteBackupWorkerUploadContinuation extends ContinuationImpl {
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
        // Re-entry hands over this object, whose label and saved fields tell the method where to
        // continue.
        return this.outer.backupRemoteNotes(null, this);
    }

    public RemoteBackupWorkerUploadContinuation(RemoteBackupWorker remoteBackupWorker, Continuation<? super RemoteBackupWorkerUploadContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = remoteBackupWorker;
    }
}

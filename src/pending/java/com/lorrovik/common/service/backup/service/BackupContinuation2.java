/*
 * Carries the suspended state of a readBackupEntries call on a BackupRestoreService, including
 * three spilled fields and a resumption result. Resuming calls readBackupEntries again with this
 * object.
 */
package com.lorrovik.common.service.backup.service;

import org.json.JSONException;

public final class BackupContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    final BackupRestoreService service;
    Object spilled0;
    Object spilled1;
    Object spilled2;
    int label;

    public BackupContinuation2(BackupRestoreService service, kotlin.coroutines.Continuation<? super BackupContinuation2> completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // flag the resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        return service.readBackupEntries(this);
    }
}

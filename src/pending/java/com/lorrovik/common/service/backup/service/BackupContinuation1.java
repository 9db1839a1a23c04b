/*
 * Holds the suspended state of one loadBackupFile call on a BackupRestoreService. When the
 * coroutine is resumed, invokeSuspend records the outcome and re-enters loadBackupFile with this
 * same object.
 */
package com.lorrovik.common.service.backup.service;

public final class BackupContinuation1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final BackupRestoreService service;

    public BackupContinuation1(BackupRestoreService service, kotlin.coroutines.Continuation<? super BackupContinuation1> continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // Whatever loadBackupFile returns, whether a final value or another suspension, is passed
        // straight back to the coroutine machinery.
        return service.loadBackupFile(this);
    }
}

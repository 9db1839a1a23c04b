/*
 * Carries the suspended state of an insertNoteBook call on a BackupRestoreService. On resumption,
 * invokeSuspend stores the outcome and calls insertNoteBook again with this object as its
 * continuation.
 */
package com.lorrovik.common.service.backup.service;

public final class BackupContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final BackupRestoreService service;
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object result;
    int label;

    public BackupContinuation3(BackupRestoreService service, kotlin.coroutines.Continuation<? super BackupContinuation3> completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null here, so the resumed path relies on this object's saved
        // fields rather than on them.
        return service.insertNoteBook(null, null, this);
    }
}

/*
 * Carries the suspended state of a restoreChapters call on a BackupRestoreService, with two
 * spilled fields. Resuming stores the outcome and calls restoreChapters again with this object.
 */
package com.lorrovik.common.service.backup.service;

public final class BackupContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final BackupRestoreService service;
    Object spilled0;
    Object spilled1;
    Object result;
    int label;

    public BackupContinuation4(BackupRestoreService service, kotlin.coroutines.Continuation<? super BackupContinuation4> completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the resumed call works from this object's saved state
        // instead.
        return service.restoreChapters(null, this);
    }
}

/*
 * Carries the suspended state of a parseBackupFile call on a BackupRestoreService, with four
 * spilled fields. Resuming stores the outcome and re-enters parseBackupFile, letting its
 * exceptions out unchanged.
 */
package com.lorrovik.common.service.backup.service;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

public final class BackupContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final BackupRestoreService service;
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    Object result;
    int label;

    public BackupContinuation5(BackupRestoreService service, kotlin.coroutines.Continuation<? super BackupContinuation5> completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        try {
            return service.parseBackupFile(this);
        } catch (Exception e) {
            throw BackupContinuation5.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

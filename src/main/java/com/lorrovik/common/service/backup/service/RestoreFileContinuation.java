/*
 * Stores the state of a suspended restoreFile call in label, slots L$0 to L$3 and result; each
 * resume stores the result, flags label and calls restoreFile again.
 */
package com.lorrovik.common.service.backup.service;

import java.io.FileNotFoundException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import exceptions.BackupException;

public final class RestoreFileContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    public RestoreFileContinuation(BackupRestoreService service, Continuation<? super RestoreFileContinuation> completion){
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // On resume the file argument is null, and only this object is passed with it.
        return this.service.restoreFile(null, this);
    }
    final  BackupRestoreService service;
}

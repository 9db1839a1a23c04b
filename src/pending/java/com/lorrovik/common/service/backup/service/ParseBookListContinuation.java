/*
 * Stores the state of a suspended parseBookListSteps call in label, slots L$0 to L$3 and result;
 * each resume stores the result, flags label and calls it again.
 */
package com.lorrovik.common.service.backup.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ParseBookListContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    public ParseBookListContinuation(BackupRestoreService service, Continuation<? super ParseBookListContinuation> completion){
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // Resumes pass null for all three leading arguments, with this object as the continuation.
        return this.service.parseBookListSteps(null, null, null, this);
    }
    final  BackupRestoreService service;
}

/*
 * Stores the state of a suspended parseTags call in label, L$0 and result; each resume stores the
 * result, flags label and calls parseTags again with itself.
 */
package com.lorrovik.common.service.backup.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ParseTagsContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    public ParseTagsContinuation(BackupRestoreService service, Continuation<? super ParseTagsContinuation> completion){
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        this.result = $result;
        // Bit 31 is set on every resume; the lower bits keep their value.
        this.label |= 0x80000000;
        return this.service.parseTags(this);
    }
    final  BackupRestoreService service;
}

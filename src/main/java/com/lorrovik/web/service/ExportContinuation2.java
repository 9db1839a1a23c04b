/*
 * A continuation for ImportService.runParseTask. Two saved locals and label record the pause
 * point, and invokeSuspend hands this object back so the parse task can continue.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation2 extends ContinuationImpl {
    // Suspend state of ImportService.runParseTask
    Object spill0;
    Object spill1;

    int label;

    Object result;

    final ImportService owner;

    public ExportContinuation2(ImportService owner, Continuation<? super ExportContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The top bit marks a resume; the low bits still hold the step.
        this.label |= 0x80000000;
        return owner.runParseTask(null,null, this);
    }
}

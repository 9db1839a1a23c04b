/*
 * A continuation for ImportService.loadTargetBooks. Four locals, label and result keep the
 * method's progress between pauses, and invokeSuspend re-enters loadTargetBooks with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation1 extends ContinuationImpl {
    // Suspend state of ImportService.loadTargetBooks
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    int label;

    Object result;

    final ImportService owner;

    public ExportContinuation1(ImportService owner, Continuation<? super ExportContinuation1> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The top bit tells loadTargetBooks it is resuming; the low bits of label pick the step to
        // continue from.
        this.label |= 0x80000000;
        ImportService importService = owner;
        ImportService instance = ImportService.instance;
        return importService.loadTargetBooks(null, null, this);
    }
}

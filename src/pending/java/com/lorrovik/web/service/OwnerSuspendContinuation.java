/*
 * Keeps the state of NoteExportService.exportSelection across suspensions in five saved
 * references, a label and the resumed result, and re-enters it with the service that built the
 * frame.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    Object savedRef3;
    Object savedRef4;
    int state;
    Object result;
    final NoteExportService outer;

    public OwnerSuspendContinuation(NoteExportService service, kotlin.coroutines.Continuation<? super OwnerSuspendContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before the call, so a label of 4 becomes -2147483644 while its low
        // bits still read 4.
        this.state |= Integer.MIN_VALUE;
        return NoteExportService.exportSelection(this.outer, null, this);
    }
}

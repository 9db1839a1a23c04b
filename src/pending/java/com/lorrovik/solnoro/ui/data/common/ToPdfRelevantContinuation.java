/*
 * A coroutine continuation for NoteExporter.toPdfRelevant: when the suspended call resumes,
 * invokeSuspend stores the result and re-enters toPdfRelevant with this continuation, which
 * carries label, result and the saved L$0 slot across suspension points.
 */
package com.lorrovik.solnoro.ui.data.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorrovik.solnoro.ui.data.common.NoteExporter", f = "NoteExporter.kt", l = {822}, m = "toPdfRelevant")
public final class ToPdfRelevantContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;

    // The exporter whose toPdfRelevant call this continuation resumes; it is passed back as the
    // first argument on re-entry.
    final NoteExporter this$0;

    public ToPdfRelevantContinuation(NoteExporter noteExporter, Continuation<? super ToPdfRelevantContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this$0 = noteExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Every argument except the exporter and this continuation is passed as null, so on resume
        // toPdfRelevant runs with this object in place of the original continuation.
        return NoteExporter.toPdfRelevant(this.this$0, null, null, null, null, this);
    }
}

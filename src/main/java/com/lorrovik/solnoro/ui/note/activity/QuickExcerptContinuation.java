/*
 * Holds the suspended state of QuickExcerptActivity.ensureDraftSaved. The label marks where that
 * call resumes, and the saved fields keep its locals while it is suspended.
 */
package com.lorrovik.solnoro.ui.note.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation for QuickExcerptActivity.ensureDraftSaved */
public final class QuickExcerptContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0, savedObject1, savedObject2;
    int savedInt0;
    long savedLong0;
    final QuickExcerptActivity activity;

    public QuickExcerptContinuation(QuickExcerptActivity activity, Continuation<? super QuickExcerptContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells ensureDraftSaved that it is resuming with this object rather
        // than starting a new call.
        label |= 0x80000000;
        return this.activity.ensureDraftSaved(0L, this);
    }
}

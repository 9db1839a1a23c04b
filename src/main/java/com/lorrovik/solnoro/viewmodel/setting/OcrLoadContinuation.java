/*
 * Holds the suspended state of the outer view model's loadBookList. result keeps the value the
 * call resumes with, and label keeps its resume point.
 */
package com.lorrovik.solnoro.viewmodel.setting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OcrLoadContinuation extends ContinuationImpl {
    Object result;
    int label;
    final PaperSettingViewModel this$0;

    public OcrLoadContinuation(PaperSettingViewModel outer,
            Continuation<? super OcrLoadContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call to loadBookList as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBookList(this);
    }
}

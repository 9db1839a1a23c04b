/*
 * Continuation that lets ChapterListViewModel.runSuspendWork resume. invokeSuspend stores the
 * resumed value in result, sets the high bit of label, and calls runSuspendWork again with this
 * same object.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSuspendContinuation extends ContinuationImpl {

    Object result;

    int label;
    final /* synthetic */ ChapterListViewModel outer;

    public ChapterSuspendContinuation(ChapterListViewModel chapterListViewModel, Continuation<? super ChapterSuspendContinuation> completion) {
        super((Continuation) completion);
        this.outer = chapterListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.runSuspendWork(this);
    }
}

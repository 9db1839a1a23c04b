/*
 * Resume state for ChapterViewModel.reloadChapters, with a saved boolean beside the label, result
 * and saved value. Resuming stores the result and calls reloadChapters with only the view model
 * and this object.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class SyncContinuation extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    boolean savedFlag;
    int label;
    Object result;
    Object savedState;
    final ChapterViewModel this$0;

    public SyncContinuation(ChapterViewModel chapterViewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super SyncContinuation> continuation) {
        super(continuation);
        this.this$0 = chapterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit, so label 5 becomes -2147483643.
        this.label |= Integer.MIN_VALUE;
        return ChapterViewModel.reloadChapters(this.this$0, this);
    }
}

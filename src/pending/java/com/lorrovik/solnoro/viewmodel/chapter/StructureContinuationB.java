/*
 * Resume state for ChapterViewModel.loadChapters, holding a label, the latest result and two saved
 * values. On resume it calls loadChapters with two nulls and this object.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class StructureContinuationB extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedChapters;
    int label;
    Object result;
    Object savedState;
    final ChapterViewModel this$0;

    public StructureContinuationB(ChapterViewModel chapterViewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super StructureContinuationB> continuation) {
        super(continuation);
        this.this$0 = chapterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits survive the sign-bit OR, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ChapterViewModel.loadChapters(this.this$0, null, null, this);
    }
}

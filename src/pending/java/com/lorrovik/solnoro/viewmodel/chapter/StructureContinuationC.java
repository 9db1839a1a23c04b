/*
 * Resume state for ChapterViewModel.deleteChapters. invokeSuspend records the result, flags the
 * label and calls deleteChapters again, passing null and this object.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class StructureContinuationC extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    Object savedState;
    /**
     * The owning view model, on which deleteChapters is re-entered.
     */
    final ChapterViewModel this$0;

    public StructureContinuationC(ChapterViewModel chapterViewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super StructureContinuationC> continuation) {
        super(continuation);
        this.this$0 = chapterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return ChapterViewModel.deleteChapters(this.this$0, null, this);
    }
}

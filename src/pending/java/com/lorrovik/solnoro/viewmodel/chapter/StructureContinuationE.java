/*
 * Resume state for ChapterViewModel.refreshChapterTree, keeping a label, the latest result and
 * three saved values. Resuming stores the result and calls refreshChapterTree with two nulls and
 * this object.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class StructureContinuationE extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedChapters;
    Object savedNodes;
    Object savedState;
    int label;
    Object result;
    final ChapterViewModel this$0;

    public StructureContinuationE(ChapterViewModel chapterViewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super StructureContinuationE> continuation) {
        super(continuation);
        this.this$0 = chapterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the step, so label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        return ChapterViewModel.refreshChapterTree(this.this$0, null, null, this);
    }
}

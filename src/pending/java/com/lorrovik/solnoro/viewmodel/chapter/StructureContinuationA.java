/*
 * Resume state for ChapterViewModel.loadStructure: a step label, the latest result, one saved
 * value and the owning view model. invokeSuspend stores the result and calls loadStructure again
 * with this object.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class StructureContinuationA extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    Object savedState;
    final ChapterViewModel this$0;

    public StructureContinuationA(ChapterViewModel chapterViewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super StructureContinuationA> continuation) {
        super(continuation);
        this.this$0 = chapterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return ChapterViewModel.loadStructure(this.this$0, this);
    }
}

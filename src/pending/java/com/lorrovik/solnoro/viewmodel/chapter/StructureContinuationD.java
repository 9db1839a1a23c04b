/*
 * Resume state for the instance method refreshChapters of ChapterViewModel. On resume it saves the
 * result, flags the label and calls refreshChapters on the held view model with null and this
 * object.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class StructureContinuationD extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    Object savedState;
    final ChapterViewModel this$0;

    public StructureContinuationD(ChapterViewModel chapterViewModel, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super StructureContinuationD> continuation) {
        super(continuation);
        this.this$0 = chapterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 3 becomes -2147483645; its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshChapters(null, this);
    }
}

/*
 * Carries only the resume label and the result for QuickExcerptActivity.fetchLatestNoteId, with no
 * slots for locals. invokeSuspend records the value, flags the label and re-enters the static
 * method.
 */
package com.lorrovik.solnoro.ui.note.activity;

// Suspend state for QuickExcerptActivity.fetchLatestNoteId
public final class QuickExcerptContinuation2 extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    final QuickExcerptActivity this$0;

    public QuickExcerptContinuation2(QuickExcerptActivity activity,
            oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super QuickExcerptContinuation2> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.this$0 = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The method's return value is passed back as is, including the suspended marker.
        return QuickExcerptActivity.fetchLatestNoteId(this.this$0, this);
    }
}

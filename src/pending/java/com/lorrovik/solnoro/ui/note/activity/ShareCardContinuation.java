/*
 * Saves two reference locals, the label and the result for ShareCardActivity.loadTypefaceAndApply.
 * invokeSuspend stores the resumed value, sets the label's sign bit and calls the static method
 * again with this continuation, returning whatever that call returns.
 */
package com.lorrovik.solnoro.ui.note.activity;

// Suspend state for ShareCardActivity.loadTypefaceAndApply
public final class ShareCardContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ShareCardActivity this$0;

    public ShareCardContinuation(ShareCardActivity activity,
            oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super ShareCardContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.this$0 = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ShareCardActivity.loadTypefaceAndApply(this.this$0, null, null, this);
    }
}

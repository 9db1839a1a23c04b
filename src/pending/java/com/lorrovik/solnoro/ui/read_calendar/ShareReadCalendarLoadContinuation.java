/*
 * Holds the suspended state of createCalendarBitmap. The label records where to resume, L$0 keeps
 * a local alive across the suspension, and result holds the value delivered on resume.
 */
package com.lorrovik.solnoro.ui.read_calendar;

public final class ShareReadCalendarLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ShareReadCalendarActivity this$0;

    public ShareReadCalendarLoadContinuation(ShareReadCalendarActivity shareReadCalendarActivity, kotlin.coroutines.Continuation<? super ShareReadCalendarLoadContinuation> continuation) {
        super(continuation);
        this.this$0 = shareReadCalendarActivity;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        int i = ShareReadCalendarActivity.DEFAULT_FLAG;
        // Re-enters createCalendarBitmap with this object. The method sees the flagged label and
        // continues from the saved fields.
        return this.this$0.createCalendarBitmap(null, this);
    }
}

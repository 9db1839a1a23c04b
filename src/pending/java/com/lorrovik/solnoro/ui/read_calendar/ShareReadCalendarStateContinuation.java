/*
 * Holds the suspended state of saveAndShareBitmap between suspension points. Three object slots
 * and one boolean slot keep locals alive, the label records the resume point, and result holds the
 * value handed back on resume.
 */
package com.lorrovik.solnoro.ui.read_calendar;

public final class ShareReadCalendarStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;
    final ShareReadCalendarActivity this$0;

    public ShareReadCalendarStateContinuation(ShareReadCalendarActivity shareReadCalendarActivity, kotlin.coroutines.Continuation<? super ShareReadCalendarStateContinuation> continuation) {
        super(continuation);
        this.this$0 = shareReadCalendarActivity;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        int i = ShareReadCalendarActivity.DEFAULT_FLAG;
        // Calls saveAndShareBitmap again with this object. The method detects the flagged label
        // and resumes from the saved slots rather than from the null and false arguments.
        return this.this$0.saveAndShareBitmap(null, null, false, this);
    }
}

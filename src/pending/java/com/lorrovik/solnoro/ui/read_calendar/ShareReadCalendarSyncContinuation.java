/*
 * Holds the suspended state of the static prepareCalendarShare for one activity. Two object slots
 * and a boolean keep locals across suspension, and the label and result drive resumption.
 */
package com.lorrovik.solnoro.ui.read_calendar;

public final class ShareReadCalendarSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final ShareReadCalendarActivity this$0;

    public ShareReadCalendarSyncContinuation(ShareReadCalendarActivity shareReadCalendarActivity, kotlin.coroutines.Continuation<? super ShareReadCalendarSyncContinuation> continuation) {
        super(continuation);
        this.this$0 = shareReadCalendarActivity;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters prepareCalendarShare with the captured activity. The flagged label makes it
        // resume from saved fields rather than from the false argument.
        return ShareReadCalendarActivity.prepareCalendarShare(this.this$0, false, this);
    }
}

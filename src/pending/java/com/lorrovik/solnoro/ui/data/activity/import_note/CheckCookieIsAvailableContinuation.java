/*
 * Continuation object for the checkCookieIsAvailable step of WeReadImportAuthActivity. L$0 and L$1
 * keep saved objects, label tracks the step, and result keeps the last value passed in on
 * resumption.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

@qi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(c = "com.lorrovik.solnoro.ui.data.activity.import_note.WeReadImportAuthActivity", f = "WeReadImportAuthActivity.kt", l = 130, m = "checkCookieIsAvailable")
public final class CheckCookieIsAvailableContinuation extends qi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    Object L$0;

    Object L$1;

    int label;

    Object result;

    final WeReadImportAuthActivity activity;

    public CheckCookieIsAvailableContinuation(WeReadImportAuthActivity activity, kotlin.coroutines.Continuation<? super CheckCookieIsAvailableContinuation> completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Sets the top bit of label while keeping its low step bits, then re-enters the activity's
        // method with this same object.
        this.label |= Integer.MIN_VALUE;
        return WeReadImportAuthActivity.accessCheckCookieIsAvailable(this.activity, this);
    }
}

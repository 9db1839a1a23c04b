/*
 * Holds coroutine state for WeReadHelper.hasWeReadContent: the label, a saved long and the last
 * result persist across suspensions, and invokeSuspend re-enters hasWeReadContent with this
 * object.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookSyncContinuation extends ContinuationImpl
{
    int label;
    long savedLong;
    Object result;
    final WeReadHelper helper;

    public BookSyncContinuation(WeReadHelper helper, Continuation<? super BookSyncContinuation>completion)
    {
        super((Continuation) completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit marks a resume.
        this.label = (this.label | Integer.MIN_VALUE);
        return helper.hasWeReadContent(0L, this);
    }
}

/*
 * Holds coroutine state for WeReadHelper.syncReadingData: the label, a saved long, two saved
 * objects and the last result persist across suspensions, and invokeSuspend re-enters
 * syncReadingData with this object.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookSaveContinuation extends ContinuationImpl
{
    int label;
    long savedLong;
    Object savedObject0;
    Object savedObject1;
    Object result;
    final WeReadHelper helper;

    public BookSaveContinuation(WeReadHelper helper, Continuation<? super BookSaveContinuation>completion)
    {
        super((Continuation) completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting the sign bit tells the re-entered function it is resuming this state.
        this.label = (this.label | Integer.MIN_VALUE);
        return helper.syncReadingData(null, 0L, this);
    }
}

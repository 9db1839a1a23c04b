/*
 * Holds coroutine state for MainPageHelper.loadBookQuote: the label, a saved boolean and the
 * result persist across suspensions, and invokeSuspend re-enters loadBookQuote with this object.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookQuote extends ContinuationImpl
{
    int label;
    boolean savedBoolean;
    Object result;
    final MainPageHelper helper;

    public BookQuote(MainPageHelper helper, Continuation<? super BookQuote>completion)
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
        return MainPageHelper.loadBookQuote(helper, this);
    }
}

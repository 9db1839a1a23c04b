/*
 * Holds coroutine state for MainPageHelper.checkNewFeatures: the label, two saved ints and the
 * result persist across suspensions, and invokeSuspend re-enters checkNewFeatures with this
 * object.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentAccessItem extends ContinuationImpl
{
    int label;
    int savedInt0;
    int savedInt1;
    Object result;
    final MainPageHelper helper;

    public RecentAccessItem(MainPageHelper helper, Continuation<? super RecentAccessItem>completion)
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
        return MainPageHelper.checkNewFeatures(helper,  this);
    }
}

/*
 * Holds coroutine state for MainPageHelper.loadIconSpecs: the label, two ints, two longs, three
 * objects and the result persist across suspensions, and invokeSuspend re-enters loadIconSpecs
 * with this object.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IconSpec extends ContinuationImpl
{
    int label;
    int savedInt0;
    int savedInt1;
    long savedLong0;
    long savedLong1;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object result;
    final MainPageHelper helper;

    public IconSpec(MainPageHelper helper, Continuation<? super IconSpec>completion)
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
        return MainPageHelper.loadIconSpecs(helper,  this);
    }
}

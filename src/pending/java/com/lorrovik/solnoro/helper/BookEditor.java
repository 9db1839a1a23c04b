/*
 * Holds coroutine state for MainPageHelper.prepareBookEditor: the label, a saved int, two saved
 * objects and the result persist across suspensions, and invokeSuspend re-enters prepareBookEditor
 * with this object.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookEditor extends ContinuationImpl
{
    int label;
    int savedInt;
    Object result;
    Object savedObject0;
    Object savedObject1;
    final MainPageHelper helper;

    public BookEditor(MainPageHelper helper, Continuation<? super BookEditor>completion)
    {
        super((Continuation) completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit marks this call as a resume.
        this.label = (this.label | Integer.MIN_VALUE);
        return MainPageHelper.prepareBookEditor(helper,  this);
    }
}

/*
 * Holds coroutine state for MainPageHelper.loadChapterStore: the label, one saved object and the
 * result persist across suspensions, and invokeSuspend re-enters loadChapterStore with this
 * object.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterStore extends ContinuationImpl
{
    int label;
    Object result;
    Object savedObject;
    final MainPageHelper helper;

    public ChapterStore(MainPageHelper helper, Continuation<? super ChapterStore>completion)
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
        return MainPageHelper.loadChapterStore(helper,  this);
    }
}

/*
 * Continuation for BookRepository2.updateReadingTime: invokeSuspend stores the resume value and
 * calls updateReadingTime again with 0L, 0.0, 0 and this object, returning that call's result
 * unchanged.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NumericStepContinuation extends ContinuationImpl {
    int label;
    /**
     * Double, int and long slots matching the numeric argument kinds of updateReadingTime; this
     * class never reads them.
     */
    double savedDouble;
    int savedInt;
    long savedLong;
    Object result;
    final BookRepository2 bookRepository2;
    public NumericStepContinuation(BookRepository2 bookRepository2,
            Continuation<? super NumericStepContinuation> completion) {
        super((Continuation) completion);
        this.bookRepository2 = bookRepository2;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit, so 1 becomes 0x80000001.
        label |= 0x80000000;
        return bookRepository2.updateReadingTime(0L, 0.0, 0,  this);
    }
}

/*
 * Saves the state of BookCountRepository.hasBooksBetween across suspension, two long values plus
 * the step in label, and invokeSuspend resumes it by calling the method with this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongPairAltContinuation extends ContinuationImpl {
   long longArg0;
   long longArg1;
   int label;
   Object result;
   final BookCountRepository repository;

   public LongPairAltContinuation(BookCountRepository repository, Continuation<? super LongPairAltContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value is kept here for the method to read once it is re-entered.
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.hasBooksBetween(0L, 0L, this);
   }
}

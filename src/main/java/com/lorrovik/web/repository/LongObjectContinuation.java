/*
 * Carries the suspended state of BookCountRepository.getSortOrderOffset: a long, an int and an
 * object survive suspension here, and invokeSuspend re-enters the method with this continuation.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongObjectContinuation extends ContinuationImpl {
   long longArg0;
   int intArg0;
   Object objArg0;
   int label;
   Object result;
   final BookCountRepository repository;

   /**
    * completion is the caller's continuation, resumed when the repository call ends.
    */
   public LongObjectContinuation(BookCountRepository repository, Continuation<? super LongObjectContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.getSortOrderOffset(0L, this);
   }
}

/*
 * Holds the paused state of BookCountRepository.loadAnnualReadList, keeping two longs, two ints
 * and two objects across suspension points so invokeSuspend can resume the method through this
 * object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongIntContinuation extends ContinuationImpl {
   long longArg0;
   int intArg0;
   int intArg1;
   long longArg1;
   Object objArg0;
   Object objArg1;
   int label;
   Object result;
   final BookCountRepository repository;

   public LongIntContinuation(BookCountRepository repository, Continuation<? super LongIntContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      // Returns whatever the repository returns, either its final value or the suspension marker.
      return this.repository.loadAnnualReadList(0L, 0, this);
   }
}

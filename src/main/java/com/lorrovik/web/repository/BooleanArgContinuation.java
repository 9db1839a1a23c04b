/*
 * Holds the paused state of BookCountRepository.shiftSortOrder, saving an int and a boolean across
 * suspension so invokeSuspend can call the method again with this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanArgContinuation extends ContinuationImpl {
   int intArg0;
   boolean boolArg0;
   int label;
   Object result;
   final BookCountRepository repository;

   public BooleanArgContinuation(BookCountRepository repository, Continuation<? super BooleanArgContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the value or failure delivered on resume so the re-entered method can read it.
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.shiftSortOrder(false, this);
   }
}

/*
 * Saves the state of BookCountRepository.queryStatsByKey across suspension in three object fields
 * and label; invokeSuspend resumes by calling that method again with this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreeObjectContinuation extends ContinuationImpl {
   Object objArg0;
   Object objArg1;
   Object objArg2;
   int label;
   Object result;
   final BookCountRepository repository;

   public ThreeObjectContinuation(BookCountRepository repository, Continuation<? super ThreeObjectContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      // Returns the method's final value or the suspension marker to whoever resumed this.
      return this.repository.queryStatsByKey(null, null, this);
   }
}

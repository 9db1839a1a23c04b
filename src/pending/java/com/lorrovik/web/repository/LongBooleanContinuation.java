/*
 * Keeps the suspended state of WebRelatedRepository.loadRootContentsByCategory, a saved long and
 * boolean plus the step in label; invokeSuspend resumes by calling that method again with this
 * object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongBooleanContinuation extends ContinuationImpl {
   long longArg0;
   boolean boolArg0;
   int label;
   Object result;
   final WebRelatedRepository repository;

   /**
    * completion is resumed with the final result once the method finishes.
    */
   public LongBooleanContinuation(WebRelatedRepository repository, Continuation<? super LongBooleanContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadRootContentsByCategory(0L, false, this);
   }
}

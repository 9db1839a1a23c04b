/*
 * Holds the suspended state of WebReviewRepository.hasReviews, one saved long and the step in
 * label, and invokeSuspend re-enters that method with this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongContinuation extends ContinuationImpl {
   long longArg0;
   int label;
   Object result;
   final WebReviewRepository repository;

   public LongContinuation(WebReviewRepository repository, Continuation<? super LongContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      // Passes back the method's final value or the suspension marker.
      return this.repository.hasReviews(0L, this);
   }
}

/*
 * Keeps the suspended state of WebReviewRepository.toWebReviewDtos, two saved objects and the step
 * in label, and invokeSuspend resumes it by calling that method again with this continuation.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObjectPairAltContinuation extends ContinuationImpl {
   Object objArg0;
   Object objArg1;
   int label;
   Object result;
   final WebReviewRepository repository;

   public ObjectPairAltContinuation(WebReviewRepository repository, Continuation<? super ObjectPairAltContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      // Returns the method's final value or the suspension marker.
      return this.repository.toWebReviewDtos(null, this);
   }
}

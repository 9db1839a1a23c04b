/*
 * Carries the suspended state of WebRelatedRepository.loadBooksById, two saved objects and the
 * step in label, and invokeSuspend resumes it by re-entering that method with this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObjectPairContinuation extends ContinuationImpl {
   Object objArg0;
   Object objArg1;
   int label;
   Object result;
   final WebRelatedRepository repository;

   /**
    * completion receives the final result once loadBooksById finishes.
    */
   public ObjectPairContinuation(WebRelatedRepository repository, Continuation<? super ObjectPairContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadBooksById(null, this);
   }
}

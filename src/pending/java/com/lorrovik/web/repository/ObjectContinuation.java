/*
 * Holds the suspended state of WebRelatedRepository.loadContentsByIds, one saved object and the
 * step in label, and invokeSuspend re-enters that method with this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObjectContinuation extends ContinuationImpl {
   Object objArg0;
   int label;
   Object result;
   final WebRelatedRepository repository;

   public ObjectContinuation(WebRelatedRepository repository, Continuation<? super ObjectContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kept so the re-entered method can read the awaited value.
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadContentsByIds(null, this);
   }
}

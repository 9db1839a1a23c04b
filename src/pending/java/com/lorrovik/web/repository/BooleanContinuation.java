/*
 * Holds the suspended state of WebRelatedRepository.loadRootContents, one saved boolean and the
 * step in label, and invokeSuspend re-enters the method with this continuation.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
   boolean boolArg0;
   int label;
   Object result;
   final WebRelatedRepository repository;

   public BooleanContinuation(WebRelatedRepository repository, Continuation<? super BooleanContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kept so the re-entered method can read the awaited result or failure.
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadRootContents(false, this);
   }
}

/*
 * Carries the suspended state of WebRelatedRepository.loadBookContents, a long and three objects
 * plus the step in label, and invokeSuspend resumes it by calling that method with this
 * continuation.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongObjectsContinuation extends ContinuationImpl {
   long longArg0;
   Object objArg0;
   Object objArg1;
   Object objArg2;
   int label;
   Object result;
   final WebRelatedRepository repository;

   public LongObjectsContinuation(WebRelatedRepository repository, Continuation<? super LongObjectsContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the resumed value or failure for the re-entered method.
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadBookContents(0L, null, this);
   }
}

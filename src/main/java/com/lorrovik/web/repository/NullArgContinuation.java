/*
 * Holds the suspended state of BookCountRepository.areAllTagsPresent, one saved object plus the
 * step in label; invokeSuspend re-enters that method with this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NullArgContinuation extends ContinuationImpl {
   Object objArg0;
   int label;
   Object result;
   final BookCountRepository repository;

   public NullArgContinuation(BookCountRepository repository, Continuation<? super NullArgContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kept so the re-entered method can read what the awaited call produced.
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.areAllTagsPresent(null, this);
   }
}

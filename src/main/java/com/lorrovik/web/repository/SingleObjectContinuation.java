/*
 * Keeps the suspended state of NoteQueryRepository.loadPendingEntries, one saved object and the
 * step in label, and invokeSuspend resumes it by passing this object back to the method.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleObjectContinuation extends ContinuationImpl {
   Object objArg0;
   int label;
   Object result;
   final NoteQueryRepository repository;

   public SingleObjectContinuation(NoteQueryRepository repository, Continuation<? super SingleObjectContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the resumed value or failure for the method to read.
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadPendingEntries(null, this);
   }
}

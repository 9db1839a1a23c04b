/*
 * Saves the state of NoteQueryRepository.queryDistinctNoteIds across suspension in three object
 * fields and label, and invokeSuspend resumes by calling that method again with this continuation.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NullArgObjectContinuation extends ContinuationImpl {
   Object objArg0;
   Object objArg1;
   Object objArg2;
   int label;
   Object result;
   /**
    * The receiver that invokeSuspend calls back into; set once in the constructor.
    */
   final NoteQueryRepository repository;

   public NullArgObjectContinuation(NoteQueryRepository repository, Continuation<? super NullArgObjectContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.queryDistinctNoteIds(null, this);
   }
}

/*
 * Saves the state of NoteQueryRepository.loadPagedNotes across suspension, a long, two ints and
 * two objects plus the step in label; invokeSuspend resumes it by re-entering that method with
 * this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManyArgsContinuation extends ContinuationImpl {
   long longArg0;
   int intArg0;
   int intArg1;
   Object objArg0;
   Object objArg1;
   int label;
   Object result;
   /**
    * The receiver whose method invokeSuspend calls back into.
    */
   final NoteQueryRepository repository;

   public ManyArgsContinuation(NoteQueryRepository repository, Continuation<? super ManyArgsContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadPagedNotes(0L, null, 0, 0, null, this);
   }
}

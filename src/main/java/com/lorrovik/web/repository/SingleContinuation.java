/*
 * Holds the suspended state of NoteCountRepository.countNotes, which needs no saved arguments,
 * only the step in label and the resumed result.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleContinuation extends ContinuationImpl {
   int label;
   Object result;
   final NoteCountRepository repository;

   public SingleContinuation(NoteCountRepository repository, Continuation<? super SingleContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      // Re-enters countNotes with this object, passing back its final value or the suspension
      // marker.
      return this.repository.countNotes(this);
   }
}

/*
 * Continuation for NoteViewModel3.fetchChapters, carrying just the resume result, a label and the
 * view model. Completion is sent to the constructor's continuation.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep5 extends ContinuationImpl {
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep5(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep5> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // A label of 0 becomes 0x80000000 here, and no other bits change before fetchChapters runs
      // again.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchChapters(this);
   }
}

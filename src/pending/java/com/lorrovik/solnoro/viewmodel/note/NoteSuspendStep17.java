/*
 * Continuation for NoteViewModel3.loadFilteredBooks, carrying only the resume result, a label and
 * the view model. It chains to the caller's continuation through super.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep17 extends ContinuationImpl {
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep17(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep17> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // For a label of 1 the OR yields 0x80000001, so the low bits survive.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadFilteredBooks(this);
   }
}

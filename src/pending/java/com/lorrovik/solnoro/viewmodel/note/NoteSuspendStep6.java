/*
 * Continuation for NoteViewModel3.loadChapterStats, with one long field, the resume result and a
 * label, bound to the creating view model.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep6 extends ContinuationImpl {
   long J$0;
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep6(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep6> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resuming re-enters loadChapterStats on that view model with this object as the
      // continuation, and invokeSuspend returns whatever that call returns.
      return this.this$0.loadChapterStats(0L, this);
   }
}

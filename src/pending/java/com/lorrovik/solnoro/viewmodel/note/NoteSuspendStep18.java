/*
 * Continuation for NoteViewModel3.loadNotes, with one long field, the resume result and a label,
 * bound to its view model.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep18 extends ContinuationImpl {
   long J$0;
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep18(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep18> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resuming stores the result, sets the top bit of label, and calls loadNotes on the captured
      // view model with this object last.
      return this.this$0.loadNotes(0L, this);
   }
}

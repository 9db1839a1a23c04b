/*
 * Continuation for NoteViewModel3.loadSelectedIds, with one Object field, the resume result and a
 * label, completing into the continuation handed to the constructor.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep9 extends ContinuationImpl {
   Object L$0;
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep9(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep9> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit is added, so a label of 2 becomes 0x80000002 before loadSelectedIds runs
      // again with this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadSelectedIds(this);
   }
}

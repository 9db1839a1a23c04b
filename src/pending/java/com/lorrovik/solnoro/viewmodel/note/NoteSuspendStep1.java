/*
 * Continuation for NoteViewModel3.deleteNotes, holding four Object fields, the resume result, a
 * label and the owning view model. The caller's continuation goes to ContinuationImpl through
 * super.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep1 extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep1(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep1> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR sets only the sign bit and keeps the low bits, so label 1 becomes 0x80000001 before
      // deleteNotes is re-entered with this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.deleteNotes(null, null, null, null, this);
   }
}

/*
 * Continuation for NoteViewModel3.refreshNote, with one Object field, one long, the resume result
 * and a label. Completion goes to the continuation given to the constructor.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep14 extends ContinuationImpl {
   Object L$0;
   long J$0;
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep14(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep14> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes here, so a label of 2 reads 0x80000002 afterwards.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshNote(0L, this);
   }
}

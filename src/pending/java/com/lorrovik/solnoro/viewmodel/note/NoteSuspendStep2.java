/*
 * Continuation for NoteViewModel3.createWriteathonCard, with one Object field, the resume result
 * and a label. The constructor passes the caller's continuation to ContinuationImpl.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep2 extends ContinuationImpl {
   Object L$0;
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep2(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep2> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE has only the sign bit set, so the OR turns a label of 3 into 0x80000003.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createWriteathonCard(null, this);
   }
}

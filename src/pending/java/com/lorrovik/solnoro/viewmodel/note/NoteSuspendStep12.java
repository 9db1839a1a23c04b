/*
 * Continuation for the static NoteViewModel3.processNotes, with two Object fields, the resume
 * result and a label, tied to the view model it was built for.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep12 extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep12(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep12> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Since processNotes is static, resuming passes the stored view model explicitly, along with
      // this object as the continuation.
      return NoteViewModel3.processNotes(this.this$0, null, null, this);
   }
}

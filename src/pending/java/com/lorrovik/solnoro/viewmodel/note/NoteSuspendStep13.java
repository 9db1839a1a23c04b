/*
 * Continuation for NoteViewModel3.setLoading, holding two Object fields, one boolean, the resume
 * result and a label.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep13 extends ContinuationImpl {
   Object L$0;
   Object L$1;
   boolean Z$0;
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep13(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep13> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The result is stored first, so it is in place before setLoading is re-entered on the same
      // view model with this object.
      return this.this$0.setLoading(false, this);
   }
}

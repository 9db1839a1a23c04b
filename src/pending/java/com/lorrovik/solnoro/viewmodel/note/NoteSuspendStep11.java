/*
 * Continuation for the static NoteViewModel3.moveNotesToChapter, keeping two Object fields, one
 * long, the resume result and a label.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSuspendStep11 extends ContinuationImpl {
   Object L$0;
   Object L$1;
   long J$0;
   Object result;
   int label;
   final NoteViewModel3 this$0;

   public NoteSuspendStep11(NoteViewModel3 noteViewModel3, Continuation<? super NoteSuspendStep11> continuation) {
      super((Continuation) continuation);
      this.this$0 = noteViewModel3;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Because the method is static, the captured view model is passed as its first argument,
      // with this object last as the continuation.
      return NoteViewModel3.moveNotesToChapter(this.this$0, null, 0L, null, this);
   }
}

/*
 * Keeps BookShelfViewModel4's book loading state across suspensions: int and object slots hold
 * locals, label holds the resume step and result the resumed value.
 */
package com.lorrovik.solnoro.viewmodel.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookLoadContinuation2 extends ContinuationImpl {
   int I$0;
   int I$1;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final BookShelfViewModel4 this$0;

   public BookLoadContinuation2(BookShelfViewModel4 viewModel, Continuation<? super BookLoadContinuation2> completion) {
      super((Continuation) completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the step bits, then re-enters loadBooks with this object.
      this.label |= Integer.MIN_VALUE;
      return BookShelfViewModel4.access$loadBooks(this.this$0, null, this);
   }
}

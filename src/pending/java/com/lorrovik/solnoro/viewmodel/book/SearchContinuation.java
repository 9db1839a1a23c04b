/*
 * Stores RatingBookListViewModel's loading state between suspensions: three object slots for
 * locals, label for the resume step, result for the resumed value.
 */
package com.lorrovik.solnoro.viewmodel.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   int label;
   Object result;
   final RatingBookListViewModel this$0;

   public SearchContinuation(RatingBookListViewModel viewModel, Continuation<? super SearchContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Keeps the step in the low bits and sets the sign bit before calling loadBooks again.
      this.label |= Integer.MIN_VALUE;
      return RatingBookListViewModel.access$loadBooks(this.this$0, null, this);
   }
}

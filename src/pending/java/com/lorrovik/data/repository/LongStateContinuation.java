/*
 * Continuation for the suspend function BookRepository2.loadAllIds: it keeps the label, the last
 * resumed result, one object slot and one long slot, and on resumption re-enters loadAllIds with
 * itself.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongStateContinuation extends ContinuationImpl {
   Object objectValue0;
   int label;
   long longValue0;
   Object result;
   final BookRepository2 owner;

   public LongStateContinuation(BookRepository2 bookRepository, Continuation<? super LongStateContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = bookRepository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Flag the resumed state before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadAllIds(0L, this);
   }
}

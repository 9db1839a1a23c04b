/*
 * Holds the suspended state of BookRepository2.loadGroupBooks, with a label, the resumed result
 * and two object slots; on resumption invokeSuspend calls loadGroupBooks again with this same
 * continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NullArgContinuation extends ContinuationImpl {
   Object objectValue0;
   Object objectValue1;
   int label;
   Object result;
   final BookRepository2 owner;

   public NullArgContinuation(BookRepository2 bookRepository, Continuation<? super NullArgContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = bookRepository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Flag the resumed state before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadGroupBooks(null, this);
   }
}

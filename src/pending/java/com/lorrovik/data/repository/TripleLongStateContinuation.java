/*
 * Continuation for BookRepository2.loadIdRange: it holds a label, the resumed result, two object
 * slots and three long slots, and invokeSuspend calls loadIdRange again with this continuation so
 * it can pick up from the saved label.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripleLongStateContinuation extends ContinuationImpl {
   /**
    * The slots are package-private so BookRepository2, in the same package, can read and write
    * them directly.
    */
   Object objectValue0;
   Object objectValue1;
   int label;
   long longValue0;
   long longValue1;
   long longValue2;
   Object result;
   final BookRepository2 owner;

   public TripleLongStateContinuation(BookRepository2 bookRepository, Continuation<? super TripleLongStateContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = bookRepository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Flag the resumed state before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadIdRange(0L, this);
   }
}

/*
 * Continuation for BookRepository2.getTagsWithBooks that keeps a label, the resumed result and
 * three object slots, and on resumption calls getTagsWithBooks again with itself so that work
 * continues from the saved label.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObjectStateContinuation extends ContinuationImpl {
   Object objectValue0;
   Object objectValue1;
   Object objectValue2;
   int label;
   Object result;
   final BookRepository2 owner;

   public ObjectStateContinuation(BookRepository2 bookRepository, Continuation<? super ObjectStateContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = bookRepository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Flag the resumed state before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.getTagsWithBooks(this);
   }
}

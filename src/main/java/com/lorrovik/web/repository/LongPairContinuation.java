/*
 * Keeps the suspended state of BookCountRepository.hasRecordsInRange, two longs and the step
 * counter, and invokeSuspend resumes it by passing this object back to that method.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongPairContinuation extends ContinuationImpl {
   long longArg0;
   long longArg1;
   int label;
   Object result;
   final BookCountRepository repository;

   public LongPairContinuation(BookCountRepository repository, Continuation<? super LongPairContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      // The repository result, or the suspension marker, goes straight back to whoever resumed
      // this continuation.
      return this.repository.hasRecordsInRange(0L, 0L, this);
   }
}

/*
 * Holds the suspended state of WebRelevantRepository.assembleRelevantDtos, six saved objects plus
 * the step in label, and invokeSuspend resumes the method by calling it again with this
 * continuation.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SixObjectAltContinuation extends ContinuationImpl {
   Object objArg0;
   Object objArg1;
   Object objArg2;
   Object objArg3;
   Object objArg4;
   Object objArg5;
   int label;
   Object result;
   final WebRelevantRepository repository;

   /**
    * completion is the caller's continuation; repository is the receiver invokeSuspend calls back
    * into.
    */
   public SixObjectAltContinuation(WebRelevantRepository repository, Continuation<? super SixObjectAltContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.assembleRelevantDtos(null, this);
   }
}

/*
 * Carries the suspended state of WebRelevantRepository.assembleGlobalRelevantDtos in six object
 * fields and label, and invokeSuspend resumes it by re-entering that method with this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SixObjectContinuation extends ContinuationImpl {
   Object objArg0;
   Object objArg1;
   Object objArg2;
   Object objArg3;
   Object objArg4;
   Object objArg5;
   int label;
   Object result;
   final WebRelevantRepository repository;

   public SixObjectContinuation(WebRelevantRepository repository, Continuation<? super SixObjectContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before re-entering the method so the resumed value is in place when it reads it.
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.assembleGlobalRelevantDtos(null, this);
   }
}

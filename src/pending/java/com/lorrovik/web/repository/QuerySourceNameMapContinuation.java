/*
 * Frame for querySourceNameMap in WebBookRepository: when the awaited value arrives, invokeSuspend
 * stores it in result, flags label as resumed and re-enters the method, which takes only this
 * continuation.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrovik.web.repository.WebBookRepository", f = "WebBookRepository.kt", l = {650}, m = "querySourceNameMap")
    public final class QuerySourceNameMapContinuation extends ContinuationImpl {
        final WebBookRepository repository;

        public QuerySourceNameMapContinuation(WebBookRepository repository, Continuation<? super QuerySourceNameMapContinuation> continuation) {
            super((Continuation) continuation);
            this.repository = repository;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The flag bit is kept apart from the step number held in the lower bits of label.
            this.label |= Integer.MIN_VALUE;
            return repository.querySourceNameMap(this);
        }

        Object result;
        int label;
    }

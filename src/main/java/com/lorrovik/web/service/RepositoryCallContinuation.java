/*
 * Keeps the suspend state of BookReviewFetcher2.loadBookReview in one saved reference, a label and
 * the resumed result, and routes each resume back into that method.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    Object savedRef0;
    int state;
    Object result;
    final BookReviewFetcher2 outer;

    public RepositoryCallContinuation(BookReviewFetcher2 fetcher, kotlin.coroutines.Continuation<? super RepositoryCallContinuation> completion) {
        // completion is the caller's continuation, which ContinuationImpl resumes once the suspend
        // function finishes.
        super((kotlin.coroutines.Continuation) completion);
        this.outer = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept on the frame because the call below passes null rather than
        // this value.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.outer.loadBookReview(null, this);
    }
}

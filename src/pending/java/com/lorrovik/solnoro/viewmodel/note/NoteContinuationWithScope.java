/*
 * Suspension frame for BookReviewListViewModel.loadNotes, keeping the view model, a state object,
 * the last id and the latest result in fields. On resume it stores the incoming result, sets the
 * sign bit of label while keeping its low bits, and calls loadNotes again with a null argument and
 * itself.
 */
package com.lorrovik.solnoro.viewmodel.note;

import async.AsyncContinuation;
import com.lorrovik.solnoro.viewmodel.book.SuspendContinuation;

public final class NoteContinuationWithScope extends SuspendContinuation {
    final BookReviewListViewModel viewModel;
    Object state;
    int label;
    long lastId;
    Object result;
    public NoteContinuationWithScope(BookReviewListViewModel param, AsyncContinuation<? super NoteContinuationWithScope> continuation) {
                super((AsyncContinuation)continuation);
                this.viewModel = param;
            }
    @Override
    public final Object invokeSuspend(Object obj) {
                this.result = obj;
                label = label | Integer.MIN_VALUE;
                Object outcome = BookReviewListViewModel.loadNotes(viewModel, null, this);
                return outcome;
            }
}

/*
 * Suspension frame for BookReviewListViewModel.preparePage. Its fields keep the view model, the
 * last result and paging values between invocations. On resume it records the incoming result,
 * sets the sign bit of label and calls preparePage again with zero arguments, passing itself.
 */
package com.lorrovik.solnoro.viewmodel.note;

import async.AsyncContinuation;
import com.lorrovik.solnoro.viewmodel.book.SuspendContinuation;

public final class BookReviewListPreparePageFrame extends SuspendContinuation {
    final BookReviewListViewModel viewModel;
    int offset;
    int label;
    int pageSize;
    int pageIndex;
    Object result;
    public BookReviewListPreparePageFrame(BookReviewListViewModel param, AsyncContinuation<? super BookReviewListPreparePageFrame> continuation) {
                super((AsyncContinuation)continuation);
                this.viewModel = param;
            }
    @Override
    public final Object invokeSuspend(Object obj) {
                this.result = obj;
                label = label | Integer.MIN_VALUE;
                Object outcome = BookReviewListViewModel.preparePage(viewModel, 0, 0, 0, this);
                return outcome;
            }
}

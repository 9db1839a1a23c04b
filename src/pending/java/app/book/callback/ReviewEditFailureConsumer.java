/*
 * Routes each Throwable delivered through the reactive Consumer interface to the static
 * ReviewEditPresenter.handleError instead of showError, with the presenter fixed at construction
 * as first argument.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter;
import reactive.stream.functions.Consumer;

public final class ReviewEditFailureConsumer implements Consumer<Throwable> {
    public final ReviewEditPresenter presenter;

    public ReviewEditFailureConsumer(ReviewEditPresenter reviewEditPresenter) {
        this.presenter = reviewEditPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        ReviewEditPresenter.handleError(this.presenter, throwable);
    }
}

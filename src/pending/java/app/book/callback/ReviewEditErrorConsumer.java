/*
 * Routes each Throwable delivered through the reactive Consumer interface to the static
 * ReviewEditPresenter.showError, passing along the presenter instance fixed at construction.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter;
import reactive.stream.functions.Consumer;

public final class ReviewEditErrorConsumer implements Consumer<Throwable> {
    public final ReviewEditPresenter presenter;

    public ReviewEditErrorConsumer(ReviewEditPresenter reviewEditPresenter) {
        this.presenter = reviewEditPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        ReviewEditPresenter.showError(this.presenter, throwable);
    }
}

/*
 * An RxJava mapping function that turns each emitted Long into whatever the static
 * ReviewEditPresenter method returns for the stored presenter.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter;

import io.reactivex.functions.Function;

public final class BatchScanItemChildClickListener implements Function {
    public final ReviewEditPresenter presenter;

    public BatchScanItemChildClickListener(ReviewEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object object) {
        // The method's result becomes the downstream value.
        return ReviewEditPresenter.loadReview2(this.presenter, (Long) object);
    }
}

/*
 * Adapts an RxJava error callback for ReviewEditPresenter by passing each received Throwable,
 * along with the held presenter, to its static showError method.
 */
package app.book.ui.presenter.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter;
import io.reactivex.functions.Consumer;

public final class BookContainerAnimLambda implements Consumer {
    public final ReviewEditPresenter presenter;

    public BookContainerAnimLambda( ReviewEditPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public final void accept( Object o ) {
        // The cast throws ClassCastException if a value that is not a Throwable arrives.
        ReviewEditPresenter.showError(presenter, (Throwable) o);
    }
}

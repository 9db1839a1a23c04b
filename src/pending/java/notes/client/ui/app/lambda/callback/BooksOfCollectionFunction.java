/*
 * Wraps BooksOfCollectionPresenter.collectBooks as a stream object function, passing each input
 * cast to an Object array.
 */
package notes.client.ui.app.lambda.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter;
import reactive.stream.functions.ObjectFunction;

public final class BooksOfCollectionFunction implements ObjectFunction {
    /**
     * Holds no state, so this one shared instance can serve all callers.
     */
    public static final BooksOfCollectionFunction activity2 = new BooksOfCollectionFunction();

    private BooksOfCollectionFunction() {
    }

    @Override
    public final Object apply(Object p0) {
        return BooksOfCollectionPresenter.collectBooks((Object[]) p0);
    }
}

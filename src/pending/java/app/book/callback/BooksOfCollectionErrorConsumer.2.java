/*
 * Adapts a BooksOfCollectionPresenter to the reactive Consumer interface: each
 * BookCollectionResult passed to accept is handed, along with the presenter captured at
 * construction, to the presenter's static showError method.
 */
package app.book.callback;

import app.book.data.model.collection.BookCollectionResult;
import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter;
import reactive.stream.functions.Consumer;

public final class BooksOfCollectionErrorConsumer implements Consumer<BookCollectionResult> {
    public final BooksOfCollectionPresenter presenter;

    public BooksOfCollectionErrorConsumer(BooksOfCollectionPresenter booksOfCollectionPresenter) {
        this.presenter = booksOfCollectionPresenter;
    }

    @Override
    public final void accept(BookCollectionResult result) {
        // showError is static, so the stored presenter is passed explicitly as its first argument
        // rather than used as the receiver.
        BooksOfCollectionPresenter.showError(this.presenter, result);
    }
}

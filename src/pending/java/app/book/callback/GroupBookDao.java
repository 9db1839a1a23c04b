/*
 * An RxJava consumer that hands each received Throwable, with the stored presenter, to a static
 * EditCollectionBookPresenter method.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter;

import io.reactivex.functions.Consumer;

public final class GroupBookDao implements Consumer {
    public final EditCollectionBookPresenter presenter;

    public GroupBookDao(EditCollectionBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // Values of other types fail this cast.
        EditCollectionBookPresenter.handleError(this.presenter, (Throwable) object);
    }
}

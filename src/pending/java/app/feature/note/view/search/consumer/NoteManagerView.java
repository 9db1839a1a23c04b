/*
 * RxJava Consumer that hands each emitted Object[], with the presenter stored at construction, to
 * the presenter's static results handler.
 */
package app.feature.note.view.search.consumer;

import com.lorrovik.solnoro.mvp.presenter.search.SearchPresenter;

public final class NoteManagerView implements io.reactivex.functions.Consumer {
    public final SearchPresenter activity2;

    public NoteManagerView(SearchPresenter searchPresenter) {
        this.activity2 = searchPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // An item that is not an Object[] makes this cast throw ClassCastException.
        SearchPresenter.handleResults(this.activity2, (Object[]) obj);
    }
}

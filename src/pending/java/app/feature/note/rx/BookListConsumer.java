/*
 * An RxJava Function that maps a Long id to the result of NoteReviewPresenter.queryTag, called
 * with the captured presenter and that id.
 */
package app.feature.note.rx;

import io.reactivex.functions.Function;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;

public final class BookListConsumer implements Function {

    public final NoteReviewPresenter activity;

    public BookListConsumer(NoteReviewPresenter activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object bookId) {
        return NoteReviewPresenter.queryTag(activity, (Long) bookId);
    }
}

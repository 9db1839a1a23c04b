/*
 * Bridges an RxJava stream to the note review presenter: each emitted item is added as a tag on
 * the stored presenter.
 */
package app.core.ui.page.main.note.rx;

import common.model.vo.TagItem;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;


public final class AddTagConsumer implements io.reactivex.functions.Consumer {

    public final NoteReviewPresenter presenter;

    public AddTagConsumer(NoteReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object input) {
        // The cast requires a TagItem; any other type throws ClassCastException.
        NoteReviewPresenter.addTag(presenter, (TagItem) input);
    }

}

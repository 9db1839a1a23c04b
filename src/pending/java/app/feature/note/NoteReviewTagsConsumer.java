/*
 * RxJava consumer that receives an emitted list and forwards it, with the stored presenter, to
 * NoteReviewPresenter.buildSelectorItems.
 */
package app.feature.note;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;

import java.util.List;

/**
 * NoteReviewPresenter 列表消费者。
 */
public final class NoteReviewTagsConsumer implements io.reactivex.functions.Consumer {
    public final NoteReviewPresenter presenter;

    public NoteReviewTagsConsumer(NoteReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object items) {
        // The raw List cast checks no element types.
        NoteReviewPresenter.buildSelectorItems(presenter, (List) items);
    }
}

package app.base.presenter.tag.delete.action.callback;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import io.reactivex.functions.Consumer;

/**
 * A note of the tag page could not be deleted: the page shows the error's message.
 */
public final class DeleteNoteErrorConsumer implements Consumer<Throwable> {
    public final NotesOfTagPresenter presenter;

    public DeleteNoteErrorConsumer(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        if (throwable.getMessage() != null && presenter.view != null) {
            presenter.view.showMessage("出错了：" + throwable.getMessage());
        }
    }
}

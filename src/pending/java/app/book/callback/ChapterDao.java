package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import java.util.List;

import reactive.functions.core.ActionConsumer;

public final class ChapterDao implements ActionConsumer {
    public final EditOrAddBookPresenter presenter;

    public ChapterDao(EditOrAddBookPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object obj) {
        // Each emitted value must be a List. The raw cast leaves element types unchecked here.
        EditOrAddBookPresenter.renderBooks(presenter, (List) obj);
    }
}

package com.solnoro.mvp.presenter.main.note.rx;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import io.reactivex.functions.Consumer;

/**
 * The tag could not be renamed: the page shows the error's message.
 */
public final class TagUpdateErrorConsumer implements Consumer<Throwable> {
    public final NotesOfTagPresenter presenter;

    public TagUpdateErrorConsumer(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        if (throwable.getMessage() != null && presenter.view != null) {
            presenter.view.showMessage("出错了：" + throwable.getMessage());
        }
    }
}

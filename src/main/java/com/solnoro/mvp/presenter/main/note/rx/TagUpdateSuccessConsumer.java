package com.solnoro.mvp.presenter.main.note.rx;

import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import io.reactivex.functions.Consumer;

/**
 * The tag is renamed: the page's title shows its new name.
 */
public final class TagUpdateSuccessConsumer implements Consumer<Tag> {
    public final NotesOfTagPresenter presenter;

    public TagUpdateSuccessConsumer(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Tag tag) {
        if (presenter.view != null) {
            presenter.view.setBookName(tag.getName());
        }
    }
}

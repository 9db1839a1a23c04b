package com.solnoro.mvp.presenter.main.note.rx;

import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

/**
 * The tag page's renamed tag is written (NotesOfTagActivity$TagInputValidator): the stored tag, read back.
 */
public final class TagUpdateMapper implements Function<Boolean, Maybe<Tag>> {
    public final NotesOfTagPresenter presenter;
    public final Tag tag;

    public TagUpdateMapper(NotesOfTagPresenter presenter, Tag tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public Maybe<Tag> apply(Boolean written) {
        return presenter.getModel().queryTagById(tag.getId());
    }
}

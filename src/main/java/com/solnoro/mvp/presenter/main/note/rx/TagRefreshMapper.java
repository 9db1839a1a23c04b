package com.solnoro.mvp.presenter.main.note.rx;

import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * The renamed tag as read back, handed to the page's thread for its title (TagUpdateSuccessConsumer).
 */
public final class TagRefreshMapper implements Function<Tag, Maybe<Tag>> {
    public final NotesOfTagPresenter presenter;

    public TagRefreshMapper(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Maybe<Tag> apply(Tag tag) {
        return Maybe.just(tag).observeOn(AndroidSchedulers.mainThread());
    }
}

package com.lorrovik.solnoro.mvp.presenter.note;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.RxPresenter;

public final class NoteEditPresenter extends RxPresenter<TimelineView> implements NoteManagerContract {
    public final NoteModel viewModel;

    // Gives the tag its new id, marks it as checked, announces the change and adds it to the note's tags.
    public static final void bindTagSelection(NoteEditPresenter noteEditPresenter, TagItem tagItem, Long l) {
        NoteModel noteModel;
        tagItem.setId(l);
        tagItem.setChecked(true);
        // The change is posted before tagModel.save runs, so listeners cannot assume the tag is
        // already stored.
        LiveEventBus.get().with("action_tag_changed").post("");
        noteEditPresenter.tagModel.save(tagItem);
        noteModel = noteEditPresenter.viewModel;
        // The single tag is wrapped in a one-element list for addTags.
        noteModel.addTags(support.util.collections.array.convert.ArrayConverter.toList(new TagItem[]{tagItem}));
    }
}

/*
 * When invoked, runs a zero-argument callback that takes the presenter from the enclosing activity
 * and launches NotesLoaderBlock for the captured note. The coroutine runs in the lifecycle scope
 * of the presenter's activity.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.jvm.internal.Intrinsics;

import app.async.core.coroutine.builder.CoroutineBuilders;

import com.lorrovik.common.model.vo.Note;
import app.common.mvp.presenter.main.note.task.NotesLoaderBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

/**
 * 在 Presenter 的生命周期作用域中为该笔记启动协程
 */
public final class TagNotesLoader extends Lambda implements Function0 {
    public final Note $note;
    public final NotesOfTagActivity this$0;

    public TagNotesLoader(NotesOfTagActivity $outer, Note $note) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.this$0 = $outer;
        this.$note = $note;
    }

    @Override
    public Object invoke() {
        loadNotes();
        // Function0 must return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }

    public final void loadNotes() {
        Note it = this.$note;
        // Fails fast if the captured note is null, before any coroutine starts.
        Intrinsics.checkNotNullParameter(it, "note");
        NotesOfTagPresenter presenter = (NotesOfTagPresenter) NotesOfTagActivity.i1(this.this$0);
        Note note = this.$note;
        if (presenter != null) {
            // Because this is the activity's lifecycleScope, the launched block is cancelled when
            // that lifecycle is destroyed.
            CoroutineBuilders.launchDefault(LifecycleOwnerKt.getLifecycleScope(presenter.activity), null, null, new NotesLoaderBlock(presenter, note, null), 3, null);
        } else {
            // Throwing null raises a NullPointerException when no presenter is available.
            throw null;
        }
    }
}

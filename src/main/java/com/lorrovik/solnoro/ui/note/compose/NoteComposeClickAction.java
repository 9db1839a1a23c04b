/*
 * Wraps a one-argument callback and a ChapterMapEntry as a no-argument Kotlin function, so a row
 * can hold a ready click handler. Each call passes the entry's chapter to the callback and returns
 * Unit.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.common.model.vo.Chapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoteComposeClickAction implements Function0 {
    // Both action types forward the entry's chapter to the callback.
    public final int actionType;
    public final Function1 onAction;
    public final ChapterMapEntry item;

    public NoteComposeClickAction(Function1 onAction, ChapterMapEntry item, int actionType) {
        this.actionType = actionType;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                Chapter chapter = this.item.chapter;
                this.onAction.invoke(chapter);
                return unit;
            default:
                Chapter otherChapter = this.item.chapter;
                this.onAction.invoke(otherChapter);
                return unit;
        }
    }
}

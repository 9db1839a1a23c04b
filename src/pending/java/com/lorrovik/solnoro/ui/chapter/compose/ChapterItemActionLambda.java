/*
 * Binds a chapter to one of two ChapterManagerActions callbacks: kind 0 invokes toggleSelected
 * with the chapter, and any other kind invokes onChapterClick with it.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.common.model.vo.Chapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChapterItemActionLambda implements Function0 {

    public final int kind;
    public final ChapterManagerActions callbacks;
    public final Chapter item;

    /**
     * The argument order differs from the field order: actions, then chapter, then kind.
     */
    public ChapterItemActionLambda(ChapterManagerActions actions, Chapter chapter, int kind) {
        this.kind = kind;
        this.callbacks = actions;
        this.item = chapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callbacks.toggleSelected.invoke(this.item);
                break;
            default:
                this.callbacks.onChapterClick.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}

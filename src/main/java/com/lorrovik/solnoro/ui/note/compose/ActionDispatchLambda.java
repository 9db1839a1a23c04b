/*
 * Wraps a one-argument callback and a chapter list item into a no-argument function; invoking it
 * hands the item's chapter to the callback and returns Unit.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.common.model.vo.Chapter;

public final class ActionDispatchLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onAction;
    public final ChapterListItemUiModel source;
    public final int count;

    public ActionDispatchLambda(kotlin.jvm.functions.Function1 onAction, ChapterListItemUiModel source, int count) {
        this.count = count;
        this.onAction = onAction;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Every value of count, whether 0, 1 or any other, takes the same path. source.chapter is
        // read at call time, not at construction, and is passed to onAction.
        switch (count) {
            case 0:
                Chapter chapter = source.chapter;
                onAction.invoke(chapter);
                return kotlin.Unit.INSTANCE;
            case 1:
                Chapter chapter2 = source.chapter;
                onAction.invoke(chapter2);
                return kotlin.Unit.INSTANCE;
            default:
                Chapter chapter3 = source.chapter;
                onAction.invoke(chapter3);
                return kotlin.Unit.INSTANCE;
        }
    }
}

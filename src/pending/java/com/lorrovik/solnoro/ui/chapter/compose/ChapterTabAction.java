/*
 * Composable lambda that renders one of three selection widgets from a selected flag and a
 * Function1 callback. tabIndex picks the widget and count supplies the changed flags.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.jvm.functions.Function2;

public final class ChapterTabAction implements Function2 {
    public final int tabIndex;
    public final int count;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Parameters arrive as selected, callback, count, tabIndex. tabIndex 0 gives
     * ChapterMoveTargetRow, 1 gives SelectionButton, and any other value gives SelectionIndicator.
     */
    public ChapterTabAction(boolean selected, kotlin.jvm.functions.Function1 callback, int count, int tabIndex) {
        this.tabIndex = tabIndex;
        this.selected = selected;
        this.callback = callback;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tabIndex;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        // Each branch forwards the stored changed flags with the forced bit set.
        switch (i) {
            case 0: {
                // getClass here and intValue in the other branches both throw NullPointerException
                // on a null Integer, whose value is otherwise unused.
                num.getClass();
                // OR-ing with 1 leaves an odd count unchanged and raises an even one by one before
                // updateChangedFlags processes it: for example 6 becomes 7, while 7 stays 7.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                ChapterComponents.ChapterMoveTargetRow(this.selected, this.callback, composer, changedFlags);
                break;
            }
            case 1: {
                num.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorComponents.SelectionButton(this.selected, this.callback, composer, changedFlags);
                break;
            }
            default: {
                num.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorComponents.SelectionIndicator(this.selected, this.callback, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

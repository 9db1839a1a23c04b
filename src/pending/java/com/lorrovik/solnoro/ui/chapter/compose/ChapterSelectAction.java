/*
 * Function2 that the composer invokes with a changed-flags Integer; it renders
 * ChapterComponents.ChapterMenu with the stored selected and expanded flags and the callback.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.jvm.functions.Function2;

public final class ChapterSelectAction implements Function2 {
    public final boolean selected;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 callback;

    public ChapterSelectAction(boolean selected, boolean expanded, kotlin.jvm.functions.Function1 callback, int i) {
        this.selected = selected;
        this.expanded = expanded;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChapterComponents.ChapterMenu(this.selected, this.expanded, this.callback, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

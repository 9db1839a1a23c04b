/*
 * Holds the arguments of ChapterExpandArrowKt.ChapterTreeItem and, when invoked with a Composer,
 * calls that composable again with them.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class BlockStyleLambda implements kotlin.jvm.functions.Function2 {
    public final ChapterListItemUiModel state;
    public final boolean expanded;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onChange;
    public final float width;
    public final float height;
    public final float padding;
    /**
     * Not a list position here: it is the saved flags value, which invoke sets the lowest bit of
     * and hands back to the composable through updateChangedFlags.
     */
    public final int index;

    public BlockStyleLambda(ChapterListItemUiModel state, boolean expanded, boolean visible,
            kotlin.jvm.functions.Function0 onChange, float width, float height, float padding, int index) {
        this.state = state;
        this.expanded = expanded;
        this.visible = visible;
        this.onChange = onChange;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws NullPointerException if changed is null. Its value is not otherwise read, since
        // the flags come from index instead.
        changed.getClass();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
        ChapterExpandArrowKt.ChapterTreeItem(state, expanded, visible, onChange, width, height, padding, (androidx.compose.runtime.Composer) composer, i);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of ChapterExpandArrowKt.ChapterTreeHeader. On invoke, it calls that
 * composable again with them and the given Composer.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class ChapterToolbarLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final com.lorrovik.solnoro.viewmodel.chapter.ChapterLoadState chapter;
    public final boolean selected;
    public final boolean editable;
    public final float alpha;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;

    public ChapterToolbarLambda(androidx.compose.ui.Modifier modifier, com.lorrovik.solnoro.viewmodel.chapter.ChapterLoadState chapter,
            boolean selected, boolean editable, float alpha, kotlin.jvm.functions.Function1 onClick,
            kotlin.jvm.functions.Function0 onLongClick, int count) {
        this.modifier = modifier;
        this.chapter = chapter;
        this.selected = selected;
        this.editable = editable;
        this.alpha = alpha;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be non-null or this throws NullPointerException. Its value plays no other
        // part.
        changed.getClass();
        // The flags are always updateChangedFlags(1), built from the constant 1 alone. Unlike in
        // the other lambdas here, nothing captured feeds into them.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChapterExpandArrowKt.ChapterTreeHeader(modifier, chapter, selected, editable, alpha, onClick, onLongClick, (androidx.compose.runtime.Composer) composer, i);
        return kotlin.Unit.INSTANCE;
    }
}

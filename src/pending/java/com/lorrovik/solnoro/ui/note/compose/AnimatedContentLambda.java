/*
 * Stores the arguments of ChapterExpandArrowKt.AnimatedChapterContent so that invoking it with a
 * Composer calls that composable again with the same values.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class AnimatedContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.animation.core.AnimationSpec animationSpec;
    public final float offset;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 content;

    public AnimatedContentLambda(androidx.compose.animation.core.AnimationSpec animationSpec, float offset,
            boolean enabled, kotlin.jvm.functions.Function0 content, int flags) {
        this.animationSpec = animationSpec;
        this.offset = offset;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The saved flags get their lowest bit set and go through updateChangedFlags. The result
        // replaces the changed argument, which is otherwise ignored here.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ChapterExpandArrowKt.AnimatedChapterContent(animationSpec, offset, enabled, content, (androidx.compose.runtime.Composer) composer, i);
        return kotlin.Unit.INSTANCE;
    }
}

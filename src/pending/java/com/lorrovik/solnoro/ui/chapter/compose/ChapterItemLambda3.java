/*
 * Stores the arguments of a ChapterCapsule call and, when invoked with a Composer, replays it with
 * the stored values in constructor order.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChapterItemLambda3 implements Function2 {
    public final int arity;
    public final String title;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final long resumeIndex;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Modifier modifier;

    /**
     * Here arity is only forwarded as the first ChapterCapsule argument, and no branch depends on
     * it.
     */
    public ChapterItemLambda3(int i, String str, boolean z, boolean z2, long j, kotlin.jvm.functions.Function0 function0, Modifier modifier, int i2) {
        this.arity = i;
        this.title = str;
        this.isEnabled = z;
        this.isExpanded = z2;
        this.resumeIndex = j;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The changed flags are always built from the constant 1, so nothing stored feeds into
        // them; the Number argument is read and then ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChapterCapsuleKt.ChapterCapsule(
                this.arity,
                this.title,
                this.isEnabled,
                this.isExpanded,
                this.resumeIndex,
                this.onClick,
                this.modifier,
                composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}

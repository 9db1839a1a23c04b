/*
 * Holds chapter state, action callbacks, an enabled flag and two handlers, and when invoked as a
 * composable lambda with a Composer and an int, calls ChapterComposables.ChapterActionContent with
 * them. The flags passed on come from the constant 28033 run through
 * RecomposeScopeImplKt.updateChangedFlags, not from the int argument.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ChapterActionLambda implements Function2 {

    public final int arity;
    public final ChapterState state;
    public final ChapterManagerActions actions;
    public final boolean isEnabled;
    public final Function3 onSelectionChange;
    public final Function4 onChapterClick;

    /**
     * Arguments map by position: the Function3 becomes onSelectionChange, the Function4 becomes
     * onChapterClick and the final int becomes arity.
     */
    public ChapterActionLambda(
            ChapterState chapterState,
            ChapterManagerActions bookshelfRepository,
            boolean hasMoreHtml,
            Function3 function2,
            Function4 function1,
            int accessFlags,
            int arity) {
        this.arity = arity;
        this.state = chapterState;
        this.actions = bookshelfRepository;
        this.isEnabled = hasMoreHtml;
        this.onSelectionChange = function2;
        this.onChapterClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both variants render the same action content.
        switch (this.arity) {
            case 0:
                // Casting throws ClassCastException if the first argument is not a Composer or the
                // second is not a Number.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags are computed again on every invoke, so each recomposition passes the
                // same value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(28033);
                ChapterComposables.ChapterActionContent(this.state, this.actions, this.isEnabled, this.onSelectionChange, this.onChapterClick, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(28033);
                ChapterComposables.ChapterActionContent(this.state, this.actions, this.isEnabled, this.onSelectionChange, this.onChapterClick, composer2, changed2);
                break;
        }
        // Unit is returned after either branch, as Function2 requires a result.
        return Unit.INSTANCE;
    }
}

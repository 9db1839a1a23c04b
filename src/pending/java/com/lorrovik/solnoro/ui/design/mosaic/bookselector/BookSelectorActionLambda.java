/*
 * Reruns one of the book selector activity's two composable bodies. If actionIndex is 0 it calls
 * Content, and for any other value it calls Content2. Both get the Composer passed in plus changed
 * flags from updateChangedFlags(1), and the method returns Unit.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * 书籍选择页可组合内容的重组回调。
 */
public final class BookSelectorActionLambda implements kotlin.jvm.functions.Function2 {
    public final int actionIndex;
    public final BookSelectorActivity activity;

    public BookSelectorActionLambda(BookSelectorActivity activity, int originColor, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object originColor) {
        Unit unit = Unit.INSTANCE;
        BookSelectorActivity activity = this.activity;
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; a null or any other type throws during this cast
        // or unboxing.
        int i = ((Integer) originColor).intValue();
        int i2 = BookSelectorActivity.DEFAULT_ZERO;
        switch (actionIndex) {
            case 0:
                // Both branches pass the same flags from updateChangedFlags(1), so the two bodies
                // are restarted the same way and differ only in which one runs.
                activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                activity.Content2(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}

/*
 * Stores the arguments for one of two composable calls and replays the chosen one when invoked
 * with a composer. Variant 0 keeps a String and re-renders an overscroll playground row; variant 1
 * keeps a Modifier and re-renders reading stats. The data field holds whichever object the
 * constructor received, and invoke() casts it back according to variant.
 */
package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt2;

public final class ReadingStatsUpdateScope implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final int count;
    public final int index;
    public final Object data;

    /**
     * Here count carries the caller's changed mask, which invoke() ORs with 1; for example, 4
     * becomes 5.
     */
    public ReadingStatsUpdateScope(int index, int count, String text) {
        this.variant = 0;
        this.index = index;
        this.data = text;
        this.count = count;
    }

    /**
     * In this variant, index and count are passed through as plain arguments, and defaults is not
     * stored.
     */
    public ReadingStatsUpdateScope(androidx.compose.ui.Modifier modifier, int index, int count, int defaults) {
        this.variant = 1;
        this.data = modifier;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String text = (String) this.data;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                OverscrollPlaygroundKt.OverscrollPlaygroundRow(this.index, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1), composer, text);
                break;
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.data;
                androidx.compose.runtime.Composer statsComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                ReadingDetailScreenKt2.renderReadingStats(modifier, this.index, this.count, statsComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

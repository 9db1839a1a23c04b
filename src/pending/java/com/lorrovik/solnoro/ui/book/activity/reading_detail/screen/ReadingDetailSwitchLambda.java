/*
 * Packs the arguments for one of two composable calls into a two-argument function object, so the
 * call can be made later with a Composer and an Integer. The ShareSettingState constructor sets
 * classId 0, which leads to ReadingDetailScreenKt.ShareSettingSheet. The String constructor sets
 * classId 1, which leads to BookSelectorComponentsKt.BookSelectorItem. Shared Object fields hold
 * different types per branch, so invoke's casts rely on classId matching the constructor that
 * filled them.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorComponentsKt;

import an.Callback;
import an.ResultProvider;
import om.BookNameFormatter;
import qe.ShareSettingState;
import w8.ReadingDetailData;

public final class ReadingDetailSwitchLambda implements an.Wwwwwwwwwwwwwwwwwww_2 {
    public final int $$changed;
    public final int $$default;
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Holds the ReadingDetailData for classId 0 or the Callback for classId 1; $title likewise
     * holds the ShareSettingState or the String.
     */
    public final Object $this_run;
    public final Object $title;
    public final Modifier $modifier;
    public final ResultProvider $onAction;

    public ReadingDetailSwitchLambda(ShareSettingState shareSettingState, ReadingDetailData readingDetailData, Modifier modifier, ResultProvider resultProvider, int changed, int defaultFlags) {
        this.classId = 0;
        this.$title = shareSettingState;
        this.$this_run = readingDetailData;
        this.$modifier = modifier;
        this.$onAction = resultProvider;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Both branches cast num to Integer and discard it, so a non-Integer second argument
        // throws ClassCastException before any composable runs.
        switch (this.classId) {
            case 0:
                ((Integer) num).intValue();
                ShareSettingState shareSettingState = (ShareSettingState) this.$title;
                ReadingDetailData readingDetailData = (ReadingDetailData) this.$this_run;
                Modifier modifier = this.$modifier;
                ResultProvider resultProvider = this.$onAction;
                // The lowest bit is ORed into the stored $$changed before it goes on to
                // g5.Wwwwww_2.Wwwwwwwwwww. For example, a stored 6 becomes 7 and a stored 7 stays
                // 7. Arguments follow ShareSettingSheet's own order, which differs from the
                // constructor's.
                ReadingDetailScreenKt.ShareSettingSheet(g5.Wwwwww_2.Wwwwwwwwwww(1 | this.$$changed), this.$$default, (Composer) composer, modifier, readingDetailData, shareSettingState, resultProvider);
                return BookNameFormatter.UNIT;
            default:
                ((Integer) num).intValue();
                String str = (String) this.$title;
                Callback callback = (Callback) this.$this_run;
                ResultProvider selectorAction = this.$onAction;
                Modifier selectorModifier = this.$modifier;
                Composer selectorComposer = (Composer) composer;
                BookSelectorComponentsKt.BookSelectorItem(str, callback, selectorAction, selectorModifier, selectorComposer, g5.Wwwwww_2.Wwwwwwwwwww(1 | this.$$changed), this.$$default);
                return BookNameFormatter.UNIT;
        }
    }

    public ReadingDetailSwitchLambda(String str, Callback callback, ResultProvider resultProvider, Modifier modifier, int changed, int defaultFlags) {
        this.classId = 1;
        this.$title = str;
        this.$this_run = callback;
        this.$onAction = resultProvider;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }
}

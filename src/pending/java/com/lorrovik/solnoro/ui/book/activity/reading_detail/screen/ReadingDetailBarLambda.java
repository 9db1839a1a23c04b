/*
 * Stores a modifier, long-click and click callbacks and a changed value. Each invoke with a
 * Composer passes them to the static ReadingDetailScreen.ReadingDetailBar and returns
 * BookNameFormatter.DONE.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import function.BiResultProvider;
import function.ResultProvider;

import flags.FlagHelper;

import common.BookNameFormatter;

public final class ReadingDetailBarLambda implements BiResultProvider {
    public final Modifier modifier;
    public final ResultProvider onLongClick;
    public final ResultProvider onClick;
    /**
     * This value is never passed on as is; bit 0 is always set first.
     */
    public final int changed;

    public ReadingDetailBarLambda(Modifier modifier, ResultProvider onLongClick, ResultProvider onClick, int changed) {
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        ResultProvider onLongClick = this.onLongClick;
        ResultProvider onClick = this.onClick;
        // The casts require a Composer and a non-null Integer, and the Integer's value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateFlags = FlagHelper.updateFlags(this.changed | 1);
        // The onLongClick callback goes before onClick here, just as in the constructor, so
        // callers must keep that order.
        ReadingDetailScreen.ReadingDetailBar(modifier, onLongClick, onClick, composer, updateFlags);
        return BookNameFormatter.DONE;
    }
}

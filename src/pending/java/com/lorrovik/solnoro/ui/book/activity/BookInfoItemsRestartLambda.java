/*
 * Captures the activity, item list, content provider and changed value so that invoking with a
 * Composer re-runs the activity's renderItems with the same inputs, then returns
 * BookNameFormatter.DONE.
 */
package com.lorrovik.solnoro.ui.book.activity;

import androidx.compose.runtime.Composer;

import flags.FlagHelper;

import java.util.List;

import function.BiResultProvider;

import common.BookNameFormatter;

public final class BookInfoItemsRestartLambda implements BiResultProvider {
    public final BookInfoActivity activity;
    public final List items;
    public final BiResultProvider content;
    public final int changed;

    public BookInfoItemsRestartLambda(BookInfoActivity activity, List items, BiResultProvider content, int changed) {
        this.activity = activity;
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail unless the call passes a Composer and a non-null Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i10 = BookInfoActivity.INDEX;
        // The low bit is forced on, so changed 0 passes 1 to updateFlags and changed 4 passes 5.
        this.activity.renderItems(this.items, this.content, composer, FlagHelper.updateFlags(this.changed | 1));
        return BookNameFormatter.DONE;
    }
}

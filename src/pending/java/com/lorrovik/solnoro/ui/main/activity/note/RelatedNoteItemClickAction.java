/*
 * Binds one Note3 item to a one-argument callback; invoke passes the stored item to it, drops the
 * callback's result and returns BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.common.model.vo.Note3;
import core.BookNameFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class RelatedNoteItemClickAction implements Function0 {
    public final int index;
    public final Function1 callback;
    public final Note3 item;

    public RelatedNoteItemClickAction(Function1 callback, Note3 item, int index) {
        this.index = index;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Index 0 also reads RelatedNoteListActivity.STABLE first; otherwise both branches pass
        // the same item.
        switch (this.index) {
            case 0:
                int stable = RelatedNoteListActivity.STABLE;
                // The item field is final, so every call hands the callback the same object.
                this.callback.invoke(this.item);
                return BookNameFormatter.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return BookNameFormatter.INSTANCE;
        }
    }
}

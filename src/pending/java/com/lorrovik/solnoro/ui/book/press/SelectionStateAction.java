package com.lorrovik.solnoro.ui.book.press;

import com.lorrovik.common.model.vo.PressVo;

import base.BookNameFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Handles a click on a press list item. In selection mode it reports the opposite of the captured
 * selected flag through onSelectedChange; otherwise it passes the captured PressVo to onItemClick.
 * Exactly one callback runs per invocation.
 */
public final class SelectionStateAction implements Function0 {
    /**
     * This mode is fixed when the action is built, so a change of mode takes effect only through a
     * new instance.
     */
    public final boolean selectionMode;
    public final Function1 onSelectedChange;
    public final boolean selected;
    public final Function1 onItemClick;
    public final PressVo item;

    public SelectionStateAction(boolean selectionMode, Function1 onSelectedChange, boolean selected, Function1 onItemClick, PressVo item) {
        this.selectionMode = selectionMode;
        this.onSelectedChange = onSelectedChange;
        this.selected = selected;
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Boolean bool;
        if (this.selectionMode) {
            // For example, selected = true sends false, so tapping an already selected item in
            // selection mode asks for it to be deselected.
            bool = !this.selected;
            this.onSelectedChange.invoke(bool);
        } else {
            this.onItemClick.invoke(this.item);
        }
        return BookNameFormatter.INSTANCE;
    }
}

/*
 * Zero-argument callback that hands the item captured at construction to the callback's
 * onItemClick function and returns Unit.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    public final ItemCallbacks callback;
    public final com.lorrovik.common.model.vo.ItemVo item;

    public ItemClickAction(ItemCallbacks callback, com.lorrovik.common.model.vo.ItemVo item) {
        this.callback = callback;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invocation reports the same captured item.
        com.lorrovik.common.model.vo.ItemVo clickedItem = this.item;
        this.callback.onItemClick.invoke(clickedItem);
        return kotlin.Unit.INSTANCE;
    }
}

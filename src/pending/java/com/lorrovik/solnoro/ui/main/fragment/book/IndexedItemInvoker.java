/*
 * Adapts an index-taking function to a renderer that takes both the index and the item at that
 * index in the held list.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import java.util.ArrayList;
import java.util.List;

public final class IndexedItemInvoker implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2 itemRenderer;
    public final List items;

    public IndexedItemInvoker(IndexedItemRenderer renderer, ArrayList list) {
        this.itemRenderer = renderer;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // An index outside 0 to size-1 makes the list access throw before the renderer is called.
        return this.itemRenderer.invoke(Integer.valueOf(intValue), this.items.get(intValue));
    }
}

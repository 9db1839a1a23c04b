package com.lorrovik.common.model.vo;

import java.util.ArrayList;

public final class SelectableItems {

    public final ArrayList items;
    public final String title;
    public boolean selected;

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not show
     * here. A null items argument throws NullPointerException.
     */
    public SelectableItems(String title, ArrayList items) {
        this.title = title;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        arrayList.clear();
        arrayList.addAll(items);
    }
}

/*
 * Titled group of items with a mutable selected flag; the constructor copies the given items into
 * its own list, so later changes to the caller's list do not show here.
 */
package com.lorrovik.common.model.vo;

import java.util.ArrayList;

public final class SelectableItems<T> {

    public final ArrayList<T> items;
    public final String title;
    public boolean selected;

    public SelectableItems(String title, ArrayList<T> items) {
        this.title = title;
        ArrayList<T> arrayList = new ArrayList<>();
        this.items = arrayList;
        arrayList.clear();
        arrayList.addAll(items);
    }
}

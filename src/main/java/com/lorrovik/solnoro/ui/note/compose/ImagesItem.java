/*
 * Value entry for the note list that pairs a list of image URLs with a column number; equals,
 * hashCode and toString all use both fields, so two items with equal lists and the same column
 * compare equal.
 */
package com.lorrovik.solnoro.ui.note.compose;

import java.util.ArrayList;

public final class ImagesItem implements NoteListItem {
    public final int column;
    public final ArrayList urls;

    public ImagesItem(ArrayList arrayList, int i2) {
        this.urls = arrayList;
        this.column = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImagesItem) {
                ImagesItem imagesItem = (ImagesItem) obj;
                if (this.urls.equals(imagesItem.urls) && this.column == imagesItem.column) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is urls.hashCode() * 31 + column, which matches equals; the list's hash depends on
        // its current contents, so changing the list after use as a key changes the hash.
        return Integer.hashCode(this.column) + (this.urls.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Images(urls=" + this.urls + ", column=" + this.column + ")";
    }
}

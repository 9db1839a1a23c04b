/*
 * Holds a list of image URLs and a column count, with equals and hashCode over both fields, so
 * instances with equal lists and equal columns compare equal.
 */
package com.lorrovik.solnoro.ui.note.compose;

import java.util.ArrayList;

public final class ImageGridParams implements NoteItemListener {
    public final ArrayList urls;
    public final int column;

    public ImageGridParams(ArrayList urls, int column) {
        this.urls = urls;
        this.column = column;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageGridParams)) return false;
        ImageGridParams that = (ImageGridParams)other;
        // List equality compares elements in order; a null urls throws here.
        if (!this.urls.equals(that.urls)) return false;
        if (this.column != that.column) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = urls.hashCode();
        // Combines the same two fields equals checks, keeping equal objects' hashes equal.
        result = 31 * result + Integer.hashCode(column);
        return result;
    }

    @Override
    public String toString() {
        return "Images(urls=" + urls + ", column=" + column + ")";
    }
}

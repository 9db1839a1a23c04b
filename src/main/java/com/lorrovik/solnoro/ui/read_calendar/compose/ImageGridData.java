/*
 * Value holder for a list of image URLs and a column count. Equality and hashing use both fields,
 * so two instances with equal lists and the same column are equal and hash alike. The list is
 * stored by reference, so later changes to that ArrayList change both results.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import java.util.ArrayList;

public final class ImageGridData implements CalendarMarker {
    public final ArrayList urls;
    public final int column;

    public ImageGridData(ArrayList urls, int column) {
        this.urls = urls;
        this.column = column;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageGridData) {
                ImageGridData other2 = (ImageGridData) other;
                if (urls.equals(other2.urls) && column == other2.column) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Computes 31 * urls.hashCode() + column; for example, a list hash of 2 with column 3
        // gives 65. A null urls throws NullPointerException here and in equals.
        int h = urls.hashCode() * 31;
        return Integer.hashCode(column) + h;
    }
    @Override
    public final java.lang.String toString() {
        return "Images(urls=" + urls + ", column=" + column + ")";
    }
}

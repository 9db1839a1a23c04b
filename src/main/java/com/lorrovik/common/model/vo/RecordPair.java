/*
 * Immutable pair of two BookCollection values, exposed as first and second and set once in the
 * constructor.
 */
package com.lorrovik.common.model.vo;

public final class RecordPair {

    public final BookCollection first;
    public final BookCollection second;

    public RecordPair(BookCollection bookCollection, BookCollection bookCollection2) {
        this.first = bookCollection;
        this.second = bookCollection2;
    }
}

/*
 * Immutable pair of two Author values, exposed as first and second.
 */
package com.lorrovik.common.model.vo;

public final class ReadPair {

    public final Author first;
    public final Author second;

    public ReadPair(Author author, Author author2) {
        this.first = author;
        this.second = author2;
    }
}

/*
 * Immutable value holding a book id with its pin flag and pin order; equality, hashing and text
 * form all use the three fields, so two refs match only when id, isPinned and pinOrder are all
 * equal.
 */
package com.lorrovik.web.service;

public final class SortedBookshelfBookRef {
    public final long id;
    public final boolean isPinned;
    public final int pinOrder;

    public SortedBookshelfBookRef(long id, boolean isPinned, int pinOrder) {
        this.id = id;
        this.isPinned = isPinned;
        this.pinOrder = pinOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedBookshelfBookRef)) {
            return false;
        }
        SortedBookshelfBookRef bookshelfBookRef = (SortedBookshelfBookRef) obj;
        return this.id == bookshelfBookRef.id && this.isPinned == bookshelfBookRef.isPinned && this.pinOrder == bookshelfBookRef.pinOrder;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (hash(id)*31 + hash(isPinned))*31 + hash(pinOrder); for example, id
        // 1, unpinned, order 0 gives (1*31 + 1237)*31 + 0 = 39308.
        return Integer.hashCode(this.pinOrder) + (Long.hashCode(this.id) * 31 + Boolean.hashCode(this.isPinned)) * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as SortedBookshelfBookRef(id=5, isPinned=true, pinOrder=2).
        StringBuilder builder = new StringBuilder("SortedBookshelfBookRef(id=");
        builder.append(this.id);
        builder.append(", isPinned=");
        builder.append(this.isPinned);
        builder.append(", pinOrder=");
        builder.append(this.pinOrder);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable bookshelf entry made of an entry id, its position, a pinned marker held as an int and
 * a pin position. equals and hashCode cover all four fields in declaration order, so entries that
 * differ only in pin state are distinct.
 */
package pelrebex;

import androidx.collection.HashAndStringSteps;

/**
 * 서재에 담긴 책 항목.
 *
 * [필드]
 * - entryId: 책 id
 * - order: 순서
 * - pinned: 고정 여부
 * - pinOrder: 고정 순서
 */
public final class WebBookshelfBookEntry {

    public final long entryId;

    public final int order;

    /**
     * Held as an int rather than a boolean, and compared as a raw value with no range check.
     */
    public final int pinned;

    public final int pinOrder;

    public WebBookshelfBookEntry(long entryId, int order, int pinned, int pinOrder) {
        this.entryId = entryId;
        this.order = order;
        this.pinned = pinned;
        this.pinOrder = pinOrder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebBookshelfBookEntry)) {
            return false;
        }
        WebBookshelfBookEntry other = (WebBookshelfBookEntry) o;
        // Fields are compared in declaration order, returning false at the first mismatch.
        if (entryId != other.entryId) {
            return false;
        }
        if (order != other.order) {
            return false;
        }
        if (pinned != other.pinned) {
            return false;
        }
        return pinOrder == other.pinOrder;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-based chain from the id hash; the hashInt steps then fold in order and
        // pinned, and pinOrder is added last.
        int idHash = Long.hashCode(entryId) * 31;
        int orderHash = HashAndStringSteps.hashInt(order, idHash, 31);
        int pinnedHash = HashAndStringSteps.hashInt(pinned, orderHash, 31);
        return Integer.hashCode(pinOrder) + pinnedHash;
    }

    @Override
    public final String toString() {
        // The entryId field prints under the label id, e.g. WebBookshelfBookEntry(id=5, order=2,
        // pinned=1, pinOrder=0).
        StringBuilder builder = new StringBuilder("WebBookshelfBookEntry(id=").append(entryId).append(", order=").append(order);
        builder.append(", pinned=").append(pinned).append(", pinOrder=").append(pinOrder);
        return builder.append(")").toString();
    }

}

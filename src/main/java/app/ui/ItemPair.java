/*
 * Pairs an int with a mutable boolean flag that starts false; equality and hashing use both
 * values.
 */
package app.ui;

public final class ItemPair {
    public final int first;
    public boolean second;

    public ItemPair(int i) {
        this.first = i;
        this.second = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPair)) {
            return false;
        }
        ItemPair itemPair = (ItemPair) obj;
        if (this.first != itemPair.first || this.second != itemPair.second) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing combines both fields with the usual multiplier of 31, so flipping second changes
        // the hash. An instance must not be changed while it sits in a hash-based collection.
        return Boolean.hashCode(this.second) + (Integer.hashCode(this.first) * 31);
    }

    @Override
    public final String toString() {
        return "Item(first=" + this.first + ", second=" + this.second + ")";
    }
}

/*
 * Value pair of a first and a last item index, where equals, hashCode and toString all use both
 * fields. No order between first and last is checked, so first may be greater than last.
 */
package com.lorrovik.solnoro.ui.note.compose;

import formatting.IntPairFormatter;

public final class VisibleItemRange {
    public final int first;
    public final int last;

    public VisibleItemRange(int i2, int i3) {
        this.first = i2;
        this.last = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleItemRange)) {
            return false;
        }
        VisibleItemRange itemRange = (VisibleItemRange) obj;
        return this.first == itemRange.first && this.last == itemRange.last;
    }

    @Override
    public final int hashCode() {
        // Hash is first * 31 + last; for example, (2, 5) gives 62 + 5 = 67.
        return Integer.hashCode(this.last) + (Integer.hashCode(this.first) * 31);
    }

    @Override
    public final String toString() {
        return IntPairFormatter.format("VisibleItemRange(first=", ", last=", ")", this.first, this.last);
    }
}

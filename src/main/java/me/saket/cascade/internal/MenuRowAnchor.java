/*
 * Immutable pair of a row's top offset and height in pixels; two anchors are equal only when both
 * values match, and the hash is built from the same two fields so it agrees with equals.
 */
package me.saket.cascade.internal;

public final class MenuRowAnchor {
    public final int topPx;
    public final int heightPx;

    public MenuRowAnchor(int topPx, int heightPx) {
        this.topPx = topPx;
        this.heightPx = heightPx;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuRowAnchor)) {
            return false;
        }
        MenuRowAnchor other = (MenuRowAnchor) o;
        if (topPx != other.topPx) {
            return false;
        }
        return heightPx == other.heightPx;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 * topPx + heightPx; for
        // topPx 10 and heightPx 40 this gives 310 + 40 = 350.
        int result = Integer.hashCode(topPx) * 31;
        return Integer.hashCode(heightPx) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MenuRowAnchor(topPx=")
                .append(topPx).append(", heightPx=").append(heightPx)
                .append(")")
                .toString();
    }
}

/*
 * Immutable value holding a sticker's edges and centre point; equals, hashCode and toString cover
 * all six fields. The centre is stored beside the edges instead of being computed from them, so
 * callers must supply values that agree, and nothing here checks that left is below right or top
 * below bottom.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util;

public final class StickerBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float centerX;
    public final float centerY;

    public StickerBounds(float left, float top, float right, float bottom, float centerX, float centerY) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StickerBounds)) {
            return false;
        }
        StickerBounds other = (StickerBounds) o;
        // Each field is compared with Float.compare, so NaN fields match each other while 0.0 and
        // -0.0 differ.
        if (Float.compare(left, other.left) != 0) {
            return false;
        }
        if (Float.compare(top, other.top) != 0) {
            return false;
        }
        if (Float.compare(right, other.right) != 0) {
            return false;
        }
        if (Float.compare(bottom, other.bottom) != 0) {
            return false;
        }
        if (Float.compare(centerX, other.centerX) != 0) {
            return false;
        }
        return Float.compare(centerY, other.centerY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each next hash, consistent with equals.
        int i = ((((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom)) * 31 + Float.hashCode(centerX)) * 31;
        return Float.hashCode(centerY) + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StickerBounds(left=");
        builder.append(left);
        builder.append(", top=");
        builder.append(top);
        builder.append(", right=");
        builder.append(right).append(", bottom=").append(bottom).append(", centerX=");
        return builder.append(centerX).append(", centerY=").append(centerY)
                .append(")").toString();
    }
}

/*
 * Immutable value holding an X/Y translation and an X/Y scale. Equality, hashing and the string
 * form are all based on the four floats, so two transforms with the same numbers compare and hash
 * alike.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

public final class ChapterLiquidTransform {
    public final float translationX;
    public final float translationY;
    public final float scaleX;
    public final float scaleY;

    public ChapterLiquidTransform(float translationX, float translationY, float scaleX, float scaleY) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterLiquidTransform)) {
            return false;
        }
        ChapterLiquidTransform other = (ChapterLiquidTransform) obj;
        if (Float.compare(this.translationX, other.translationX) != 0) {
            return false;
        }
        if (Float.compare(this.translationY, other.translationY) != 0) {
            return false;
        }
        if (Float.compare(this.scaleX, other.scaleX) != 0) {
            return false;
        }
        return Float.compare(this.scaleY, other.scaleY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the four float hashes in field order with multiplier 31; scaleY's hash is added
        // last without a further multiply.
        int i = ((Float.hashCode(this.translationX) * 31 + Float.hashCode(this.translationY)) * 31 + Float.hashCode(this.scaleX)) * 31;
        return Float.hashCode(this.scaleY) + i;
    }

    @Override
    public final String toString() {
        return "ChapterLiquidTransform(translationX=" + this.translationX + ", translationY=" + this.translationY + ", scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ")";
    }
}

/*
 * Immutable value holding the final transform for one layer of a book-cover deck: two offsets, a
 * rotation in degrees, a scale, a z order and a flag marking the front layer. It is built through
 * the constructor and passed along whole; BookCoverDeckPlacementDrawLambda, for example, hands it
 * to BottomSheetContainer.BookCoverDeckLayer. Equality, hashing and toString cover all six fields.
 * The two offsets go through O00.BoxedDp helpers, and the other floats use plain Float operations.
 */
package com.lorrovik.solnoro.ui.compose.components;

/**
 * 书封牌单层渲染的最终变换参数。
 */
public final class BookCoverDeckPlacement {
    public final float offsetX;
    public final float offsetY;
    public final float rotationDegrees;
    public final float scale;
    public final float zIndex;
    public final boolean isFront;

    /**
     * Each argument is stored exactly as given, with no range checks, so any float value, NaN
     * included, ends up in the field unchanged.
     */
    public BookCoverDeckPlacement(
            float offsetX,
            float offsetY,
            float rotationDegrees,
            float scale,
            float zIndex,
            boolean isFront
    ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotationDegrees = rotationDegrees;
        this.scale = scale;
        this.zIndex = zIndex;
        this.isFront = isFront;
    }

    @Override
    public String toString() {
        return "BookCoverDeckPlacement(offsetX=" + O00.BoxedDp.dpToString(this.offsetX) + ", offsetY=" + O00.BoxedDp.dpToString(this.offsetY) + ", rotationDegrees=" + this.rotationDegrees + ", scale=" + this.scale + ", zIndex=" + this.zIndex + ", isFront=" + this.isFront + ")";
    }

    @Override
    public int hashCode() {
        // Each helper call folds one more field into the running hash with factor 31.
        int result = androidx.collection.HashAndStringSteps.hashFloat(androidx.collection.HashAndStringSteps.hashFloat(androidx.collection.HashAndStringSteps.hashFloat(androidx.collection.HashAndStringSteps.hashFloat(Float.hashCode(this.offsetX) * 31, this.offsetY, 31), this.rotationDegrees, 31), this.scale, 31), this.zIndex, 31);
        // Boolean.hashCode gives 1231 for a front layer and 1237 otherwise. It is added after the
        // float chain without another multiply, so two placements that differ only in isFront hash
        // differently.
        return Boolean.hashCode(this.isFront) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookCoverDeckPlacement)) return false;
        BookCoverDeckPlacement that = (BookCoverDeckPlacement) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, so
        // the rotation, scale and zIndex match only when their float values are identical in those
        // cases too.
        if (O00.BoxedDp.dpEquals(this.offsetX, that.offsetX)
                && O00.BoxedDp.dpEquals(this.offsetY, that.offsetY)
                && Float.compare(this.rotationDegrees, that.rotationDegrees) == 0
                && Float.compare(this.scale, that.scale) == 0
                && Float.compare(this.zIndex, that.zIndex) == 0
                && this.isFront == that.isFront) {
            return true;
        }
        return false;
    }
}

/*
 * Immutable value describing one layer of a deck template: rotation in degrees, two offsets, a
 * scale and a z order. The fields match BookCoverDeckPlacement minus the front flag, but the
 * constructor starts with rotation, while the placement constructor starts with the offsets. Calls
 * to the two constructors therefore cannot be swapped by argument position. equals, hashCode and
 * toString cover all five fields.
 */
package com.lorrovik.solnoro.ui.compose.components;

/**
 * 书封牌模板的单层旋转、偏移、缩放与层级。
 */
public final class BookCoverDeckTemplate {
    public final float rotationDegrees;
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    public final float zIndex;

    public BookCoverDeckTemplate(
            float rotationDegrees,
            float offsetX,
            float offsetY,
            float scale,
            float zIndex
    ) {
        this.rotationDegrees = rotationDegrees;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.zIndex = zIndex;
    }

    @Override
    public String toString() {
        return "BookCoverDeckTemplate(rotationDegrees=" + this.rotationDegrees + ", offsetX=" + O00.BoxedDp.dpToString(this.offsetX) + ", offsetY=" + O00.BoxedDp.dpToString(this.offsetY) + ", scale=" + this.scale + ", zIndex=" + this.zIndex + ")";
    }

    @Override
    public int hashCode() {
        // Each helper call folds one more field into the running hash with factor 31.
        int result = androidx.collection.HashAndStringSteps.hashFloat(androidx.collection.HashAndStringSteps.hashFloat(androidx.collection.HashAndStringSteps.hashFloat(Float.hashCode(this.rotationDegrees) * 31, this.offsetX, 31), this.offsetY, 31), this.scale, 31);
        // zIndex is folded in last by plain addition. For example, if the running hash is 100 and
        // zIndex is 0.0f, the result is 100, because Float.hashCode(0.0f) is 0.
        return Float.hashCode(this.zIndex) + result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise a different type, or the first differing field,
        // returns false, and falling through means all five fields matched.
        if (this != other) {
            if (!(other instanceof BookCoverDeckTemplate)) {
                return false;
            }
            BookCoverDeckTemplate that = (BookCoverDeckTemplate) other;
            if (Float.compare(this.rotationDegrees, that.rotationDegrees) != 0
                    || !O00.BoxedDp.dpEquals(this.offsetX, that.offsetX)
                    || !O00.BoxedDp.dpEquals(this.offsetY, that.offsetY)
                    || Float.compare(this.scale, that.scale) != 0
                    || Float.compare(this.zIndex, that.zIndex) != 0) {
                return false;
            }
        }
        return true;
    }
}

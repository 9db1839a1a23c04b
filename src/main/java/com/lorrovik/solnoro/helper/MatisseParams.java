/*
 * Value holder for a picker request: the most items that may be chosen, and whether capture is
 * offered.
 */
package com.lorrovik.solnoro.helper;

public final class MatisseParams {

    public final boolean enableCapture;
    public final int maxSelectable;

    /**
     * Arguments are stored unchecked, so a zero or negative maxSelectable passes straight through.
     */
    public MatisseParams(int maxSelectable, boolean enableCapture) {
        this.maxSelectable = maxSelectable;
        this.enableCapture = enableCapture;
    }

    @Override
    public final String toString() {
        // The text form labels enableCapture as "capture".
        return "MatisseParams(maxSelectable=" + this.maxSelectable + ", capture=" + this.enableCapture + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is maxSelectable's hash times 31 plus the flag's hash, covering the same two
        // fields that equals compares.
        return (Integer.hashCode(this.maxSelectable) * 31) + Boolean.hashCode(this.enableCapture);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatisseParams)) {
            return false;
        }
        MatisseParams matisseParams = (MatisseParams) other;
        return this.maxSelectable == matisseParams.maxSelectable && this.enableCapture == matisseParams.enableCapture;
    }
}

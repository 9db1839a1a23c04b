/*
 * Immutable snapshot of the opacity and horizontal offset for an outgoing and an incoming summary
 * text, with their combined opacity computed once in the constructor. Equality and hashing use
 * only the four stored floats, and the string form also prints two vertical offsets as 0.0.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class SummaryTextMotionState {
    public final float oldAlpha;
    public final float newAlpha;
    public final float oldOffsetX;
    public final float newOffsetX;
    // Sum of the old and new alpha values.
    public final float totalAlpha;

    public SummaryTextMotionState(float oldAlpha, float newAlpha, float oldOffsetX, float newOffsetX) {
        this.oldAlpha = oldAlpha;
        this.newAlpha = newAlpha;
        this.oldOffsetX = oldOffsetX;
        this.newOffsetX = newOffsetX;
        // For example, oldAlpha 0.25 and newAlpha 0.75 give totalAlpha 1.0; equals and hashCode
        // leave it out because it follows from those two.
        this.totalAlpha = oldAlpha + newAlpha;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SummaryTextMotionState) {
                SummaryTextMotionState other = (SummaryTextMotionState) o;
                // Float.compare counts two NaN values as equal and tells 0.0 apart from -0.0,
                // which agrees with Float.hashCode, so equal objects hash the same.
                if (Float.compare(oldAlpha, other.oldAlpha) == 0
                        && Float.compare(newAlpha, other.newAlpha) == 0
                        && Float.compare(oldOffsetX, other.oldOffsetX) == 0
                        && Float.compare(newOffsetX, other.newOffsetX) == 0
                        && Float.compare(0.0F, 0.0F) == 0 && Float.compare(0.0F, 0.0F) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier polynomial over the four fields, then folds in two constant
        // terms.
        int i = ((((Float.hashCode(oldAlpha)
                * 31 + Float.hashCode(newAlpha)) * 31 + Float.hashCode(oldOffsetX)) * 31 + Float.hashCode(newOffsetX)) * 31 + Float.hashCode(0.0F)) * 31;
        return Float.hashCode(0.0F) + i;
    }

    @Override
    public final String toString() {
        // The vertical offsets have no fields, so they are printed as the literal 0.0.
        return "SummaryTextMotionState(oldAlpha=" + oldAlpha + ", newAlpha="
                + newAlpha + ", oldOffsetX=" + oldOffsetX
                + ", newOffsetX=" + newOffsetX + ", oldOffsetY=0.0, newOffsetY=0.0)";
    }
}

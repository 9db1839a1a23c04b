/*
 * Holds the measured layout of an animated number transition: a start and end width, one height
 * and baseline, and a list of primitives. All five fields are final and set only by the
 * constructor, and equals, hashCode and toString each use all five, so two plans built from equal
 * values compare equal.
 */
package com.lorrovik.solnoro.ui.compose.components;

import java.util.ArrayList;

public final class AnimatedNumericTextMeasuredPlan {
    public final int sourceWidth;
    public final int targetWidth;
    public final int height;
    public final int baseline;
    /**
     * Compared and hashed through ArrayList, so element order matters and a null list makes equals
     * and hashCode throw.
     */
    public final ArrayList primitives;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedNumericTextMeasuredPlan)) {
            return false;
        }
        AnimatedNumericTextMeasuredPlan animatedNumericTextMeasuredPlan = (AnimatedNumericTextMeasuredPlan) obj;
        return this.sourceWidth == animatedNumericTextMeasuredPlan.sourceWidth && this.targetWidth == animatedNumericTextMeasuredPlan.targetWidth && this.height == animatedNumericTextMeasuredPlan.height && this.baseline == animatedNumericTextMeasuredPlan.baseline && this.primitives.equals(animatedNumericTextMeasuredPlan.primitives);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31: sourceWidth 1, other ints 0 and an empty list (hash
        // 1) give 31^4 + 1 = 923522.
        return (((((((Integer.hashCode(this.sourceWidth) * 31) + Integer.hashCode(this.targetWidth)) * 31) + Integer.hashCode(this.height)) * 31) + Integer.hashCode(this.baseline)) * 31) + this.primitives.hashCode();
    }

    public String toString() {
        return "AnimatedNumericTextMeasuredPlan(sourceWidth=" + this.sourceWidth + ", targetWidth=" + this.targetWidth + ", height=" + this.height + ", baseline=" + this.baseline + ", primitives=" + this.primitives + ")";
    }

    public AnimatedNumericTextMeasuredPlan(int sourceWidth, int targetWidth, int height, int baseline, ArrayList primitives) {
        this.sourceWidth = sourceWidth;
        this.targetWidth = targetWidth;
        this.height = height;
        this.baseline = baseline;
        this.primitives = primitives;
    }
}

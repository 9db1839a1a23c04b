/*
 * Immutable value pairing an angle to snap to with the distance from it, compared by exact float
 * value.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util;

public final class AngleSnapResult {
    public final float targetAngle;
    public final float distance;

    public AngleSnapResult(float targetAngle, float distance) {
        this.targetAngle = targetAngle;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AngleSnapResult)) {
            return false;
        }
        AngleSnapResult other = (AngleSnapResult) o;
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==.
        if (Float.compare(targetAngle, other.targetAngle) != 0) {
            return false;
        }
        return Float.compare(distance, other.distance) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 times the angle hash plus the distance hash, matching equals
        // so equal results hash alike.
        int i = Float.hashCode(targetAngle) * 31;
        return Float.hashCode(distance) + i;
    }

    @Override
    public final String toString() {
        return "AngleSnapResult(targetAngle=" + targetAngle + ", distance=" + distance + ")";
    }
}

/*
 * Immutable value holding one float multiplier; equality uses Float.compare, so NaN equals NaN
 * while 0.0f and -0.0f differ, and Float.hashCode agrees with that.
 */
package androidx.compose.ui.text.style;

import annotations.Immutable;

@Immutable
public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    public boolean equals(Object other) {
        return (other instanceof BaselineShift) && Float.compare(this.multiplier, ((BaselineShift) other).multiplier) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    public String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }
}

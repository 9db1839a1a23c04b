/*
 * Text foreground style backed by one packed color long and no brush; alpha, equality and the
 * string form are all read from that long through Color helpers.
 */
package androidx.compose.ui.text.style;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import app.closeable.Preconditions;

public final class ColorStyle implements TextForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // 16L is the packed form of an unspecified color
        if (value == 16L) {
            // Rejects the unspecified color when the style is built, pointing callers to the
            // Unspecified style.
            Preconditions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // androidx.compose.ui.text.style.TextForegroundStyle
    public long getValue() {
        return this.value;
    }

    @Override // androidx.compose.ui.text.style.TextForegroundStyle
    public Brush getBrush() {
        // Solid color only: a brush is never supplied, so callers read the color from getValue.
        return null;
    }

    @Override // androidx.compose.ui.text.style.TextForegroundStyle
    public float getAlpha() {
        // Alpha is taken from the packed value itself, not from a separate field.
        return Color.alpha(this.value);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        // Two styles are equal when Color.colorEquals reports that their packed values match.
        return Color.colorEquals(this.value, ((ColorStyle) other).value);
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return "ColorStyle(value=" + ((Object) Color.toColorString(this.value)) + ')';
    }
}

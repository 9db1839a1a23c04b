/*
 * A value type pairing a handle color and a background color, each a packed long. Equality,
 * hashing and the string form all cover both colors.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.graphics.Color;
import app.util.BuilderUtils;

public final class SelectionColors {
    public final long backgroundColor;
    public final long handleColor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        long j = ((SelectionColors) obj).handleColor;
        // Both colors must match under Color.isColorEqual rather than plain long equality.
        if (!Color.isColorEqual(this.handleColor, j) || !Color.isColorEqual(this.backgroundColor, ((SelectionColors) obj).backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Color.seed;
        // The hash is background plus 31 times handle, so swapping the two colors usually changes
        // it.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // The result reads SelectionColors(selectionHandleColor=…, selectionBackgroundColor=…),
        // with the background formatted as ARGB and the closing parenthesis added last.
        BuilderUtils.appendLongWithSuffix(sb, ", selectionBackgroundColor=", this.handleColor);
        sb.append(Color.toArgbString(this.backgroundColor));
        sb.append(')');
        return sb.toString();
    }

    /**
     * The first argument is the handle color and the second is the background.
     */
    public SelectionColors(long j, long j2) {
        this.handleColor = j;
        this.backgroundColor = j2;
    }
}

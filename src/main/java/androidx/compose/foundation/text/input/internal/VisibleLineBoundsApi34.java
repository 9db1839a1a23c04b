/*
 * Passes one visible line's left, top, right and bottom edges to
 * CursorAnchorInfo.Builder.addVisibleLineBounds, an Android API level 34 method.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.CursorAnchorInfo;

public final class VisibleLineBoundsApi34 {
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}

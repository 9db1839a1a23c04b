package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.CursorAnchorInfo;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww {
    /**
     * addVisibleLineBounds exists only from API 34; callers must check the level first.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}

/*
 * Maps chapter ids to drag entries in insertion order; bounds returns an entry's row rectangle, or
 * null when nothing is stored under the id.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.ui.geometry.Rect;
import java.util.LinkedHashMap;

public final class GeometryIndex {
    public final LinkedHashMap registrations = new LinkedHashMap();
    public long lastToken;

    public final Rect bounds(long chapterId) {
        ChapterDragEntry entry = (ChapterDragEntry) this.registrations.get(chapterId);
        return entry != null ? entry.getRowBounds() : null;
    }
}

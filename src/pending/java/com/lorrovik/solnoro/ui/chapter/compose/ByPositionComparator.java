/*
 * Orders Pair2 values by the position of the Bounds held as each pair's second component,
 * delegating the comparison to compareNullable.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.solnoro.ui.chapter.compose.Bounds;
import java.util.Comparator;
import app.util6.Pair2;
import app.ui.util2.TextViewUtils;

public final class ByPositionComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // An element that is not a Pair2 holding Bounds second fails here with ClassCastException.
        Pair2 pair2 = (Pair2) t;
        Pair2 pair22 = (Pair2) t2;
        return TextViewUtils.compareNullable(((Bounds) pair2.component2()).position, ((Bounds) pair22.component2()).position);
    }
}

/*
 * Turns a stored integer code back into its ChartType by scanning the enum's entries in
 * declaration order and stopping at the first match.
 */
package app.calendar2;

import java.util.Iterator;

public final class CardTypeCompanion {

    // Unknown values fall back to BOOK_COVER.
    public static ChartType fromValue(int value) {
        Iterator iterator = ChartType.getEntries().iterator();

        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            Object element = iterator.next();
            ChartType type = (ChartType) element;
            if (type.getValue() == value) {
                found = element;
                break;
            }
        }

        ChartType match = (ChartType) found;
        // found stays null only when no entry matched; for example fromValue(1) gives
        // ACTIVITY_EVENT, while fromValue(7) or fromValue(-1) gives BOOK_COVER.
        if (match != null) {
            return match;
        } else {
            return ChartType.BOOK_COVER;
        }
    }
}

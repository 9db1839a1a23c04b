/*
 * Maps an integer code back to its EditMode by linear search over EditMode.getEntries(), stopping
 * at the first mode whose value matches.
 */
package app.settings;

import java.util.Iterator;

public final class EditModeLookup {
    public EditModeLookup() {
    }

    // Falls back to EMOJI when no mode has the given value.
    public static EditMode fromValue(int value) {
        Object match;
        Iterator iterator = EditMode.getEntries().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object candidate = iterator.next();
            EditMode mode = (EditMode) candidate;
            if (mode.getValue() == value) {
                match = candidate;
                break;
            }
        }
        // Example: fromValue(0) finds CHECK, while fromValue(5) exhausts the iterator with match
        // null and so yields EMOJI.
        EditMode found = (EditMode) match;
        return found != null ? found : EditMode.EMOJI;
    }
}

/*
 * Remembers the position and range of each registered note and reports whether a new note matches
 * one already seen. register adds without checking, so testing a note after registering it always
 * reports a match.
 */
package app.chapter;

import com.lorrovik.common.model.vo.Note;

import java.util.HashSet;

import kotlin.text.StringsKt;
import app.util6.Pair2;

public final class ChapterLocator {
    public final HashSet<Position> pathKeys = new HashSet<>();
    public final HashSet<String> rangeKeys = new HashSet<>();
    public final HashSet<Pair2<Position, String>> pairKeys = new HashSet<>();


    public final boolean isDuplicate(Note note) {
        Position position = ChapterKeyFactory.buildPosition(note);
        String range = StringsKt.trim(note.getWereadRange()).toString();
        if (range.length() <= 0) {
            range = null;
        }
        // A note with neither value counts as a duplicate even when nothing is registered.
        if (position == null && range == null) {
            return true;
        }
        if (position == null) {
            // A null in a set, left by a registered note lacking that value, acts as a wildcard.
            // After registering position P with no range, rangeKeys holds null, so any later note
            // with a range but no position is a duplicate. A later note with P and any range also
            // matches the (P, null) pair.
            return rangeKeys.contains(range) || rangeKeys.contains(null);
        }

        if (range == null) {
            return pathKeys.contains(position) || pathKeys.contains(null);
        }
        Pair2<Position, String> pair2 = new Pair2<>(position, range);
        return pairKeys.contains(pair2) || pairKeys.contains(new Pair2(null, range))
                || pairKeys.contains(new Pair2<Position, String>(position, null)) || pairKeys.contains(new Pair2(null, null));
    }

    public final void register(Note note) {
        Position position = ChapterKeyFactory.buildPosition(note);
        String range = StringsKt.trim(note.getWereadRange()).toString();
        if (range.length() <= 0) {
            range = null;
        }

        pathKeys.add(position);
        rangeKeys.add(range);
        Pair2<Position, String> pair2 = new Pair2<>(position, range);
        pairKeys.add(pair2);
    }
}

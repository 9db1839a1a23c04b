/*
 * Maps a list position to a content-type value for the chapter organizer's lazy list, using the
 * switchIndex chosen at construction to pick a branch. Only branch 14 yields a value: it reads the
 * item at the given index and returns a fixed string tag chosen by the item's runtime class, so
 * rows, collapse groups, tree transition groups and drop slots each get their own tag. Every other
 * branch reads the same list entry and returns null.
 */
package app.book.edit2;

import com.lorrovik.solnoro.ui.chapter.compose.ChapterCollapseGroup;
import com.lorrovik.solnoro.ui.chapter.compose.DropSlot;
import com.lorrovik.solnoro.ui.chapter.compose.Row;
import com.lorrovik.solnoro.ui.chapter.compose.TreeTransitionGroup;
import com.lorrovik.solnoro.ui.chapter.compose.KeyedItem;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class ChapterOrganizerContentType implements Function1 {
    /**
     * Chooses the branch in invoke; it is final and set only by the constructor, so one object
     * always takes the same branch.
     */
    public final int switchIndex;
    /**
     * Every branch calls get on this list before returning, so the index passed to invoke must be
     * within its bounds.
     */
    public final List items;

    public ChapterOrganizerContentType(List items, int switchIndex) {
        this.switchIndex = switchIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case other than 14 still performs the lookup, so an index outside the list fails
        // here even though the result is then null.
        switch (this.switchIndex) {
            case 0:
                // The argument must be a Number and its intValue is the position, e.g. an Integer
                // 3 reads items.get(3).
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            case 8:
                this.items.get(((Number) obj).intValue());
                return null;
            case 9:
                this.items.get(((Number) obj).intValue());
                return null;
            case 10:
                this.items.get(((Number) obj).intValue());
                return null;
            case 11:
                this.items.get(((Number) obj).intValue());
                return null;
            case 12:
                this.items.get(((Number) obj).intValue());
                return null;
            case 13:
                this.items.get(((Number) obj).intValue());
                return null;
            case 14:
                // The entry must be a KeyedItem or the cast throws ClassCastException before any
                // tag is chosen.
                KeyedItem keyedItem = (KeyedItem) this.items.get(((Number) obj).intValue());
                // Checks run in this order, so an item that matches more than one of these types
                // gets the first tag that applies, e.g. the row tag wins over the later ones.
                if (keyedItem instanceof Row) {
                    return "chapter_organizer_row";
                }
                if (keyedItem instanceof ChapterCollapseGroup) {
                    return "chapter_organizer_collapse_group";
                }
                if (keyedItem instanceof TreeTransitionGroup) {
                    return "chapter_organizer_tree_transition_group";
                }
                if (keyedItem instanceof DropSlot) {
                    return "chapter_organizer_drop_slot";
                }
                // Reached when the KeyedItem is none of the four handled types; the exception
                // signals an unmatched branch instead of returning a default tag.
                throw new NoWhenBranchMatchedException();
            case 15:
                this.items.get(((Number) obj).intValue());
                return null;
            case 16:
                this.items.get(((Number) obj).intValue());
                return null;
            case 17:
                this.items.get(((Number) obj).intValue());
                return null;
            case 18:
                this.items.get(((Number) obj).intValue());
                return null;
            case 19:
                this.items.get(((Number) obj).intValue());
                return null;
            case 20:
                this.items.get(((Number) obj).intValue());
                return null;
            case 21:
                this.items.get(((Number) obj).intValue());
                return null;
            case 22:
                this.items.get(((Number) obj).intValue());
                return null;
            case 23:
                this.items.get(((Number) obj).intValue());
                return null;
            case 24:
                this.items.get(((Number) obj).intValue());
                return null;
            case 25:
                this.items.get(((Number) obj).intValue());
                return null;
            case 26:
                this.items.get(((Number) obj).intValue());
                return null;
            case 27:
                this.items.get(((Number) obj).intValue());
                return null;
            case 28:
                this.items.get(((Number) obj).intValue());
                return null;
            // Any switchIndex below 0 or above 28 falls here and behaves like the plain lookup
            // branches.
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}

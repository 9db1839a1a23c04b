/*
 * Provides one Comparator whose ordering is chosen by the int given to the constructor. Each
 * branch casts both arguments to one type and compares a single key with Kotlin's compareValues,
 * which puts null before any non-null value. Branches that pass b before a sort in descending
 * order. Any arity value without its own case, such as 6, 11, 12, 0 or 29, uses the default
 * branch.
 */
package com.lorrovik.solnoro.ui.search.data;

import app.bookref.BookIdWithTags;
import kotlin.comparisons.ComparisonsKt;
import com.lorrovik.common.model.vo.AlphabetAuthors;
import com.lorrovik.common.model.vo.AlphabetConfig;
import com.lorrovik.common.model.vo.Author;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.BookCollection;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.model.vo.SortableItem;
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingTimelineItem;
import com.lorrovik.solnoro.ui.compose.components.MonthData;

import java.time.LocalDate;
import java.util.Comparator;

public final class CameraInitTask implements Comparator {

    /**
     * Fixed for the life of the instance. Every compare call takes the same branch, so one
     * instance sorts only one element type.
     */
    public final int arity;

    public CameraInitTask(int arity) {
        this.arity = arity;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Example for case 4: authors with 3 and 5 books give compareValues(3, 5) < 0, so the
        // 3-book author sorts first. Case 5 swaps the arguments, so the 5-book author comes first.
        switch (arity) {
            case 1:
                return ComparisonsKt.compareValues(((AlphabetAuthors) a).getAlphabet(), ((AlphabetAuthors) b).getAlphabet());
            case 2:
                return ComparisonsKt.compareValues(((AlphabetAuthors) b).getAlphabet(), ((AlphabetAuthors) a).getAlphabet());
            case 3:
                return ComparisonsKt.compareValues(((AlphabetAuthors) b).getAlphabet(), ((AlphabetAuthors) a).getAlphabet());
            case 4:
                return ComparisonsKt.compareValues(((Author) a).getBooks().size(), ((Author) b).getBooks().size());
            case 5:
                return ComparisonsKt.compareValues(((Author) b).getBooks().size(), ((Author) a).getBooks().size());
            case 7:
                // Descending dates: the later LocalDate sorts first.
                return ComparisonsKt.compareValues((LocalDate) b, (LocalDate) a);
            case 8:
                // Compares by intValue, so fractional parts are dropped first. For example, 2.7
                // and 2.1 both become 2 and compare equal.
                return ComparisonsKt.compareValues(((Number) b).intValue(), ((Number) a).intValue());
            case 9:
                return ComparisonsKt.compareValues(((Number) b).intValue(), ((Number) a).intValue());
            case 10:
                // The item whose getDate().getTime() value is larger sorts first.
                return ComparisonsKt.compareValues(((ReadingTimelineItem) b).getDate().getTime(), ((ReadingTimelineItem) a).getDate().getTime());
            case 13:
                return ComparisonsKt.compareValues(((Book) a).getOrder(), ((Book) b).getOrder());
            case 14:
                // The higher pin order sorts first, while case 13 above sorts getOrder ascending.
                return ComparisonsKt.compareValues(((Book) b).getPinOrder(), ((Book) a).getPinOrder());
            case 15:
                return ComparisonsKt.compareValues(((BookCollection) a).getBooks().size(), ((BookCollection) b).getBooks().size());
            case 16:
                return ComparisonsKt.compareValues(((BookCollection) b).getBooks().size(), ((BookCollection) a).getBooks().size());
            case 17:
                return ComparisonsKt.compareValues(((AlphabetConfig) a).getAlphabet(), ((AlphabetConfig) b).getAlphabet());
            case 18:
                return ComparisonsKt.compareValues(((AlphabetConfig) b).getAlphabet(), ((AlphabetConfig) a).getAlphabet());
            case 19:
                return ComparisonsKt.compareValues(((AlphabetConfig) b).getAlphabet(), ((AlphabetConfig) a).getAlphabet());
            case 20:
                return ComparisonsKt.compareValues(((Group) a).getBooks().size(), ((Group) b).getBooks().size());
            case 21:
                // Group ids in descending order. Case 24 gives the ascending order.
                return ComparisonsKt.compareValues(((Group) b).getId(), ((Group) a).getId());
            case 22:
                return ComparisonsKt.compareValues(((Group) b).getBooks().size(), ((Group) a).getBooks().size());
            case 23:
                return ComparisonsKt.compareValues(((Group) a).getBooks().size(), ((Group) b).getBooks().size());
            case 24:
                return ComparisonsKt.compareValues(((Group) a).getId(), ((Group) b).getId());
            case 25:
                return ComparisonsKt.compareValues(((Group) b).getBooks().size(), ((Group) a).getBooks().size());
            case 26:
                return ComparisonsKt.compareValues(((Group) b).getId(), ((Group) a).getId());
            case 27:
                return ComparisonsKt.compareValues(((Group) a).getBooks().size(), ((Group) b).getBooks().size());
            case 28:
                return ComparisonsKt.compareValues(((Group) a).getId(), ((Group) b).getId());
            // Groups by book count, largest first. This also covers every arity value not listed
            // above.
            default: {
                return ComparisonsKt.compareValues(((Group) b).getBooks().size(), ((Group) a).getBooks().size());
            }
        }
    }
}

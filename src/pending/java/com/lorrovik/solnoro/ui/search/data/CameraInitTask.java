package com.lorrovik.solnoro.ui.search.data;

import app.bookref.BookIdWithTags;
import app.ui.util2.TextViewUtils;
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

/**
 * One comparator class whose order is picked by arity; each key casts both arguments to its own
 * type, so an element of another type throws ClassCastException.
 */
public final class CameraInitTask implements Comparator {

    public final int arity;

    public CameraInitTask(int arity) {
        this.arity = arity;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Keys that pass b before a sort descending; the others sort ascending.
        switch (arity) {
            case 0:
                return TextViewUtils.compareNullable(((BookIdWithTags) a).tag.bookId, ((BookIdWithTags) b).tag.bookId);
            case 1:
                return TextViewUtils.compareNullable(((AlphabetAuthors) a).alphabet, ((AlphabetAuthors) b).alphabet);
            // Cases 2 and 3 give the same descending alphabet order, as do 8 and 9, and 18 and 19.
            case 2:
                return TextViewUtils.compareNullable(((AlphabetAuthors) b).alphabet, ((AlphabetAuthors) a).alphabet);
            case 3:
                return TextViewUtils.compareNullable(((AlphabetAuthors) b).alphabet, ((AlphabetAuthors) a).alphabet);
            case 4:
                return TextViewUtils.compareNullable(((Author) a).getBooks().size(), ((Author) b).getBooks().size());
            case 5:
                return TextViewUtils.compareNullable(((Author) b).getBooks().size(), ((Author) a).getBooks().size());
            case 6:
                return TextViewUtils.compareNullable(((MonthData) a).yearMonth.getYear(), ((MonthData) b).yearMonth.getYear());
            // Newest date first.
            case 7:
                return TextViewUtils.compareNullable((LocalDate) b, (LocalDate) a);
            case 8:
                return TextViewUtils.compareNullable(((Number) b).intValue(), ((Number) a).intValue());
            case 9:
                return TextViewUtils.compareNullable(((Number) b).intValue(), ((Number) a).intValue());
            // Latest timeline item first, compared by millisecond time.
            case 10:
                return TextViewUtils.compareNullable(((ReadingTimelineItem) b).date.getTime(), ((ReadingTimelineItem) a).date.getTime());
            case 11:
                return TextViewUtils.compareNullable(((SortableItem) a).pinnedOrder(), ((SortableItem) b).pinnedOrder());
            case 12:
                return TextViewUtils.compareNullable(((SortableItem) a).sortOrder(), ((SortableItem) b).sortOrder());
            case 13:
                return TextViewUtils.compareNullable(((Book) a).getOrder(), ((Book) b).getOrder());
            // Higher pin order first, the reverse direction of the order used in case 13.
            case 14:
                return TextViewUtils.compareNullable(((Book) b).getPinOrder(), ((Book) a).getPinOrder());
            case 15:
                return TextViewUtils.compareNullable(((BookCollection) a).getBooks().size(), ((BookCollection) b).getBooks().size());
            case 16:
                return TextViewUtils.compareNullable(((BookCollection) b).getBooks().size(), ((BookCollection) a).getBooks().size());
            case 17:
                return TextViewUtils.compareNullable(((AlphabetConfig) a).pressList, ((AlphabetConfig) b).pressList);
            case 18:
                return TextViewUtils.compareNullable(((AlphabetConfig) b).pressList, ((AlphabetConfig) a).pressList);
            case 19:
                return TextViewUtils.compareNullable(((AlphabetConfig) b).pressList, ((AlphabetConfig) a).pressList);
            // Keys 20 to 28 and the default order Group items only by book count or by id, each in
            // both directions.
            case 20:
                return TextViewUtils.compareNullable(((Group) a).getBooks().size(), ((Group) b).getBooks().size());
            case 21:
                return TextViewUtils.compareNullable(((Group) b).getId(), ((Group) a).getId());
            case 22:
                return TextViewUtils.compareNullable(((Group) b).getBooks().size(), ((Group) a).getBooks().size());
            case 23:
                return TextViewUtils.compareNullable(((Group) a).getBooks().size(), ((Group) b).getBooks().size());
            case 24:
                return TextViewUtils.compareNullable(((Group) a).getId(), ((Group) b).getId());
            case 25:
                return TextViewUtils.compareNullable(((Group) b).getBooks().size(), ((Group) a).getBooks().size());
            case 26:
                return TextViewUtils.compareNullable(((Group) b).getId(), ((Group) a).getId());
            case 27:
                return TextViewUtils.compareNullable(((Group) a).getBooks().size(), ((Group) b).getBooks().size());
            case 28:
                return TextViewUtils.compareNullable(((Group) a).getId(), ((Group) b).getId());
            // Any arity outside 0 to 28, negatives included, sorts Group items by book count,
            // largest first.
            default: {
                return TextViewUtils.compareNullable(((Group) b).getBooks().size(), ((Group) a).getBooks().size());
            }
        }
    }
}

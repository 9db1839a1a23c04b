/*
 * Orders the app's record types (reading sessions, books, chapters, collection books, notes and
 * others) by one field chosen by an integer code. compare casts both arguments to the type that
 * code expects, picks a key from each and hands the pair to compareValues; a case reverses the
 * order by taking its first key from the second argument. Every code outside 0 to 28 falls to
 * ascending note id.
 */
package com.lorrovik.data.repository;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.common.model.vo.CollectionBook;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.utils.AppUtils;
import app.model2.BookAuthorEntry;
import app.model2.NoteEntity;
import app.model2.ReadingSession;
import app.ui.util2.ComparisonsKt;

import java.util.Comparator;

public final class SortComparator implements Comparator {
   /**
    * Fixed per instance; an element of the wrong type for this code makes the cast in compare
    * throw ClassCastException.
    */
   public final int sortField;

   public SortComparator(int i) {
      this.sortField = i;
   }

   @Override
   public final int compare(Object obj, Object obj2) {
      Comparable comparable;
      Comparable comparable2;
      Comparable comparable3;
      Comparable comparable4;
      Object obj3 = obj;
      Object obj4 = obj2;
      // Several codes share a key: 4, 8, 9, 10 and 12 sort chapters by ascending order, 16, 17 and
      // the default by ascending note id, and 18 to 20 by ascending note creation time.
      switch (this.sortField) {
         // Codes 0 and 1 put the later session start first, because the first key comes from obj2;
         // with start times 100 and 200 the 200 session sorts ahead.
         case 0:
            comparable = ((ReadingSession) obj4).startTime;
            comparable2 = ((ReadingSession) obj3).startTime;
            break;
         case 1:
            comparable = ((ReadingSession) obj4).startTime;
            comparable2 = ((ReadingSession) obj3).startTime;
            break;
         // Newest-created book first.
         case 2:
            comparable = ((Book) obj4).getCreatedDateTime();
            comparable2 = ((Book) obj3).getCreatedDateTime();
            break;
         // Ascending manual order: books with order 1, 3 and 2 come out as 1, 2, 3.
         case 3:
            comparable = Integer.valueOf(((Book) obj3).getOrder());
            comparable2 = Integer.valueOf(((Book) obj4).getOrder());
            break;
         case 4:
            comparable = Integer.valueOf(((Chapter) obj3).getOrder());
            comparable2 = Integer.valueOf(((Chapter) obj4).getOrder());
            break;
         case 5:
            comparable = ((BookAuthorEntry) obj3).bookAuthor;
            comparable2 = ((BookAuthorEntry) obj4).bookAuthor;
            break;
         case 6:
            comparable = ((NoteEntity) obj3).wordCount;
            comparable2 = ((NoteEntity) obj4).wordCount;
            break;
         // The primitive long timestamp is boxed so both keys share the Comparable path; the
         // swapped arguments put the most recently updated group first.
         case 7:
            comparable = Long.valueOf(((StarredChapterGroup) obj4).latestUpdatedDateTime);
            comparable2 = Long.valueOf(((StarredChapterGroup) obj3).latestUpdatedDateTime);
            break;
         case 8:
            comparable = Integer.valueOf(((Chapter) obj3).getOrder());
            comparable2 = Integer.valueOf(((Chapter) obj4).getOrder());
            break;
         case 9:
            comparable = Integer.valueOf(((Chapter) obj3).getOrder());
            comparable2 = Integer.valueOf(((Chapter) obj4).getOrder());
            break;
         case 10:
            comparable = Integer.valueOf(((Chapter) obj3).getOrder());
            comparable2 = Integer.valueOf(((Chapter) obj4).getOrder());
            break;
         case 11:
            comparable = ((ChapterMoveRestoreItem) obj3).order;
            comparable2 = ((ChapterMoveRestoreItem) obj4).order;
            break;
         case 12:
            comparable = Integer.valueOf(((Chapter) obj3).getOrder());
            comparable2 = Integer.valueOf(((Chapter) obj4).getOrder());
            break;
         // Books finished most recently come first.
         case 13:
            comparable = ((Book) obj4).getReadDoneTime();
            comparable2 = ((Book) obj3).getReadDoneTime();
            break;
         case 14:
            comparable = Integer.valueOf(((CollectionBook) obj3).getOrder());
            comparable2 = Integer.valueOf(((CollectionBook) obj4).getOrder());
            break;
         case 15:
            comparable = Integer.valueOf(((CollectionBook) obj3).getOrder());
            comparable2 = Integer.valueOf(((CollectionBook) obj4).getOrder());
            break;
         case 16:
            comparable = Long.valueOf(((Note) obj3).getId());
            comparable2 = Long.valueOf(((Note) obj4).getId());
            break;
         case 17:
            comparable = Long.valueOf(((Note) obj3).getId());
            comparable2 = Long.valueOf(((Note) obj4).getId());
            break;
         case 18:
            comparable = Long.valueOf(((Note) obj3).getCreatedDateTime());
            comparable2 = Long.valueOf(((Note) obj4).getCreatedDateTime());
            break;
         case 19:
            comparable = Long.valueOf(((Note) obj3).getCreatedDateTime());
            comparable2 = Long.valueOf(((Note) obj4).getCreatedDateTime());
            break;
         case 20:
            comparable = Long.valueOf(((Note) obj3).getCreatedDateTime());
            comparable2 = Long.valueOf(((Note) obj4).getCreatedDateTime());
            break;
         // Codes 21 and 22 are the descending twins of 16 and 17: note ids 5 and 9 sort as 9, 5.
         case 21:
            comparable = Long.valueOf(((Note) obj4).getId());
            comparable2 = Long.valueOf(((Note) obj3).getId());
            break;
         case 22:
            comparable = Long.valueOf(((Note) obj4).getId());
            comparable2 = Long.valueOf(((Note) obj3).getId());
            break;
         // Codes 23 to 25 mirror 18 to 20 in reverse, putting the newest note first.
         case 23:
            comparable = Long.valueOf(((Note) obj4).getCreatedDateTime());
            comparable2 = Long.valueOf(((Note) obj3).getCreatedDateTime());
            break;
         case 24:
            comparable = Long.valueOf(((Note) obj4).getCreatedDateTime());
            comparable2 = Long.valueOf(((Note) obj3).getCreatedDateTime());
            break;
         case 25:
            comparable = Long.valueOf(((Note) obj4).getCreatedDateTime());
            comparable2 = Long.valueOf(((Note) obj3).getCreatedDateTime());
            break;
         // Compares the raw position values directly, unlike code 28, which first runs them
         // through AppUtils.parsePosition.
         case 26:
            comparable = ((Note) obj3).getPosition();
            comparable2 = ((Note) obj4).getPosition();
            break;
         // A note whose range yields no start number is keyed as 0, so it sorts among notes
         // starting at 0 and before one starting at 12; with ranges giving 12 and 4, the note at 4
         // comes first.
         case 27:
            Integer parseStartNumber = ChapterUtils.parseStartNumber(((Note) obj3).getWereadRange());
            if (parseStartNumber != null) {
               comparable3 = parseStartNumber.intValue();
            } else {
               comparable3 = 0;
            }
            Integer parseStartNumber2 = ChapterUtils.parseStartNumber(((Note) obj4).getWereadRange());
            if (parseStartNumber2 != null) {
               comparable4 = parseStartNumber2.intValue();
            } else {
               comparable4 = 0;
            }
            // The int values were autoboxed into Integer when assigned to the Comparable locals,
            // so these casts cannot fail.
            comparable = (Integer) comparable3;
            comparable2 = (Integer) comparable4;
            break;
         case 28:
            comparable = AppUtils.parsePosition(((Note) obj3).getPosition());
            comparable2 = AppUtils.parsePosition(((Note) obj4).getPosition());
            break;
         default:
            comparable = Long.valueOf(((Note) obj3).getId());
            comparable2 = Long.valueOf(((Note) obj4).getId());
            break;
      }
      // Both keys go to compareValues in the order chosen above, and its sign becomes the sort
      // order.
      return ComparisonsKt.compareValues(comparable, comparable2);
   }
}

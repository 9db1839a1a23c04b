/*
 * Reads the non-deleted tags of a batch of books by joining tag_book to tag. The SQL is built in a
 * StringBuilder around the bookIds list and run through Room's suspending executor as a read-only
 * call with no transaction.
 */
package pelrebex;

import com.lorrovik.data.dao.QueryCallable;
import androidx.room.util.DBUtil;
import androidx.compose.ui.input.pointer.SharedSnippets;
import androidx.room.RoomDatabase;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class BookTagQueries {
   public final RoomDatabase database;

   public BookTagQueries(RoomDatabase database) {
      this.database = database;
   }

   public final Object queryTagsByBookIds(List bookIds, Continuation $completion) {
      StringBuilder _stringBuilder = androidx.collection.HashAndStringSteps.newBuilder("\n        SELECT tb.book_id AS ownerId, t.id, t.name\n        FROM tag_book tb\n        INNER JOIN tag t ON t.id = tb.tag_id\n        WHERE tb.book_id IN (");
      // Sorting by book, then tag_order, then id keeps each book's rows together in a stable
      // order; two tags of one book at tag_order 2 with ids 9 and 5 come back as 5 first.
      SharedSnippets.appendPlaceholdersThen(bookIds, _stringBuilder, ") AND tb.is_deleted = 0 AND t.is_deleted = 0", "\n",
            "        ORDER BY tb.book_id ASC, t.tag_order ASC, t.id ASC");
      String _sql = SharedSnippets.appendTextsAndBuild("\n", "    ", "toString(...)", _stringBuilder);
      QueryCallable _statement = new QueryCallable(_sql, bookIds, 27);
      return DBUtil.performSuspending(this.database, true, false, _statement, $completion);
   }
}

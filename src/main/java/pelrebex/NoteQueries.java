/*
 * Reads and writes review rows in Room. Caller-built raw queries for a book's rows and for their
 * count are copied into Room's raw form and run as read-only suspending tasks, and toNote turns
 * each row into a BookInfo2 by column name. Images for a batch of reviews are fetched with SQL
 * built around the id list. insertReview writes one row in a blocking write transaction and
 * returns its row id.
 */
package pelrebex;

import com.lorrovik.data.dao.QueryCallable;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.compose.ui.input.pointer.SharedSnippets;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import java.util.List;
import java.util.TreeMap;
import app.model2.BookInfo2;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomSQLiteQuery;

public final class NoteQueries {
   public final RoomDatabase database;

   public NoteQueries(RoomDatabase database) {
      this.database = database;
   }

   /**
    * Each field is set only when its column is found, so a SELECT with fewer columns still maps,
    * and absent columns keep BookInfo2's defaults.
    */
   public static BookInfo2 toNote(SQLiteStatement $this$toNote) {
      int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex($this$toNote, "id");
      int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndex($this$toNote, "book_id");
      int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex($this$toNote, "title");
      int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndex($this$toNote, "content");
      int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndex($this$toNote, "created_date");
      int _columnIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndex($this$toNote, "updated_date");
      int _columnIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndex($this$toNote, "last_sync_date");
      int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex($this$toNote, "is_deleted");
      BookInfo2 _result = new BookInfo2();
      if (_columnIndexOfId != -1) {
         _result.setId($this$toNote.getLong(_columnIndexOfId));
      }

      if (_columnIndexOfBookId != -1) {
         _result.setBookId($this$toNote.getLong(_columnIndexOfBookId));
      }

      String _text;
      if (_columnIndexOfTitle != -1) {
         // After the isNull check, a NULL title or content is mapped to Java null.
         _text = $this$toNote.isNull(_columnIndexOfTitle) ? null : $this$toNote.getText(_columnIndexOfTitle);
         _result.setTitle(_text);
      }

      if (_columnIndexOfContent != -1) {
         _text = $this$toNote.isNull(_columnIndexOfContent) ? null : $this$toNote.getText(_columnIndexOfContent);
         _result.setContent(_text);
      }

      if (_columnIndexOfCreatedDate != -1) {
         // The created_date and updated_date columns land in createTime and updateTime, whose
         // names differ from the column names.
         _result.createTime = $this$toNote.getLong(_columnIndexOfCreatedDate);
      }

      if (_columnIndexOfUpdatedDate != -1) {
         _result.updateTime = $this$toNote.getLong(_columnIndexOfUpdatedDate);
      }

      if (_columnIndexOfLastSyncDate != -1) {
         _result.lastSyncDate = $this$toNote.getLong(_columnIndexOfLastSyncDate);
      }

      if (_columnIndexOfIsDeleted != -1) {
         // is_deleted is narrowed from long to int, so a stored 0 becomes 0.
         _result.isDeleted = (int)$this$toNote.getLong(_columnIndexOfIsDeleted);
      }

      return _result;
   }

   public final Object getNotesByBookId(SupportSQLiteQuery request, Continuation<? super java.util.List<BookInfo2>> $completion) {
      // The shared query pool is read here; the value itself is not used.
      TreeMap map = RoomSQLiteQuery.queryPool;
      RoomRawQuery _query = RoomSQLiteQuery.copyFrom(request).toRoomRawQuery();
      String _sql = _query.getSql();
      // The task receives this instance, and the read is read-only and outside a transaction.
      ReadingQueryTask _statement = new ReadingQueryTask(_sql, _query, this, 10);
      return DBUtil.performSuspending(this.database, true, false, _statement, (Continuation) $completion);
   }

   public final Object getNoteCountByBookId(SupportSQLiteQuery request, Continuation<? super Integer> $completion) {
      // The shared query pool is read here; the value itself is not used.
      TreeMap map = RoomSQLiteQuery.queryPool;
      RoomRawQuery _query = RoomSQLiteQuery.copyFrom(request).toRoomRawQuery();
      String _sql = _query.getSql();
      // Unlike the list query, the count task is built without this instance.
      ReadingQueryTask _statement = new ReadingQueryTask(_sql, _query, 9);
      return DBUtil.performSuspending(this.database, true, false, _statement, (Continuation) $completion);
   }

   public final Object queryReviewImagesByIds(List reviewIds, Continuation $completion) {
      StringBuilder _stringBuilder = androidx.collection.HashAndStringSteps.newBuilder("\n        SELECT review_id as reviewId, id, image as url\n        FROM review_image\n        WHERE review_id IN (");
      // Only non-deleted images are returned, sorted by the order column, which is backquoted
      // because its name is an SQL keyword.
      SharedSnippets.appendPlaceholdersThen(reviewIds, _stringBuilder, ") AND is_deleted = 0", "\n",
            "        ORDER BY `order` ASC");
      String _sql = SharedSnippets.appendTextsAndBuild("\n", "    ", "toString(...)", _stringBuilder);
      QueryCallable _statement = new QueryCallable(_sql, reviewIds, 26);
      return DBUtil.performSuspending(this.database, true, false, _statement, $completion);
   }

   /**
    * Adds the review row (book, title, content, created and updated date, sync date, deleted flag),
    * values bound as parameters, and gives its new id (CreateReviewCoroutine).
    */
   public final long insertReview(BookInfo2 review) {
      // This is a write call (not read-only) inside a transaction, so the insert and the row-id
      // read share one connection.
      return DBUtil.performBlocking(database, false, true, connection -> {
         // The id column is not listed, so the database assigns it; the seven placeholders are
         // bound by position, 1 to 7, below.
         SQLiteStatement stmt = connection.prepare("INSERT INTO review (book_id, title, content, created_date, updated_date, last_sync_date, is_deleted) VALUES (?, ?, ?, ?, ?, ?, ?)");
         try {
            stmt.bindLong(1, review.bookId);
            // A null text field is bound with bindNull, so a review with a null title binds NULL
            // at position 2 and still binds its content at 3.
            if (review.title == null) stmt.bindNull(2); else stmt.bindText(2, review.title);
            if (review.content == null) stmt.bindNull(3); else stmt.bindText(3, review.content);
            stmt.bindLong(4, review.createTime);
            stmt.bindLong(5, review.updateTime);
            stmt.bindLong(6, review.lastSyncDate);
            stmt.bindLong(7, review.isDeleted);
            stmt.step();
         } finally {
            // Closing in finally releases the statement even when step throws.
            stmt.close();
         }
         // Read after step on the same connection, this gives the row id of the review just
         // inserted.
         return androidx.room.util.SQLiteConnectionUtil.getLastInsertedRowId(connection);
      });
   }
}

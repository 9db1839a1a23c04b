/*
 * Turns query rows into CategoryContentEntity objects and runs caller-supplied raw queries for
 * them. toContent looks up each column by name and copies only those present, so it fits any
 * SELECT that returns a subset of the columns. queryContents copies the caller's query into Room's
 * raw form and hands it, with its SQL, to a ReadingQueryTask that runs on Room's suspending
 * executor as a read-only call.
 */
package pelrebex;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import java.util.TreeMap;
import app.model2.CategoryContentEntity;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomSQLiteQuery;

public final class ContentMapper {
   public final RoomDatabase database;

   public ContentMapper(RoomDatabase database) {
      this.database = database;
   }

   /**
    * Column lookup returns -1 for a name the result does not have, and each field is set only when
    * its index is not -1, so an absent column leaves the new entity's default value in place.
    */
   public static CategoryContentEntity toContent(SQLiteStatement $this$toContent) {
      int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex($this$toContent, "id");
      int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndex($this$toContent, "category_id");
      int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndex($this$toContent, "book_id");
      int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex($this$toContent, "title");
      int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndex($this$toContent, "content");
      int _columnIndexOfContentBookId = SQLiteStatementUtil.getColumnIndex($this$toContent, "content_book_id");
      int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndex($this$toContent, "url");
      int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndex($this$toContent, "created_date");
      int _columnIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndex($this$toContent, "updated_date");
      int _columnIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndex($this$toContent, "last_sync_date");
      int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex($this$toContent, "is_deleted");
      CategoryContentEntity _result = new CategoryContentEntity();
      if (_columnIndexOfId != -1) {
         _result.setId($this$toContent.getLong(_columnIndexOfId));
      }

      if (_columnIndexOfCategoryId != -1) {
         _result.setCategoryId($this$toContent.getLong(_columnIndexOfCategoryId));
      }

      if (_columnIndexOfBookId != -1) {
         _result.setBookId($this$toContent.getLong(_columnIndexOfBookId));
      }

      String _text;
      if (_columnIndexOfTitle != -1) {
         // The isNull check comes before reading, so a NULL title, content or url becomes Java
         // null rather than a text value.
         _text = $this$toContent.isNull(_columnIndexOfTitle) ? null : $this$toContent.getText(_columnIndexOfTitle);
         _result.setTitle(_text);
      }

      if (_columnIndexOfContent != -1) {
         _text = $this$toContent.isNull(_columnIndexOfContent) ? null : $this$toContent.getText(_columnIndexOfContent);
         _result.setContent(_text);
      }

      if (_columnIndexOfContentBookId != -1) {
         _result.setContentBookId($this$toContent.getLong(_columnIndexOfContentBookId));
      }

      if (_columnIndexOfUrl != -1) {
         _text = $this$toContent.isNull(_columnIndexOfUrl) ? null : $this$toContent.getText(_columnIndexOfUrl);
         _result.setUrl(_text);
      }

      if (_columnIndexOfCreatedDate != -1) {
         // The three date columns and is_deleted are written straight to fields rather than
         // through setters.
         _result.createdDate = $this$toContent.getLong(_columnIndexOfCreatedDate);
      }

      if (_columnIndexOfUpdatedDate != -1) {
         _result.updatedDate = $this$toContent.getLong(_columnIndexOfUpdatedDate);
      }

      if (_columnIndexOfLastSyncDate != -1) {
         _result.lastSyncDate = $this$toContent.getLong(_columnIndexOfLastSyncDate);
      }

      if (_columnIndexOfIsDeleted != -1) {
         // is_deleted is read as a long and narrowed to int, so a stored 1 gives 1.
         _result.isDeleted = (int)$this$toContent.getLong(_columnIndexOfIsDeleted);
      }

      return _result;
   }

   public final Object queryContents(SupportSQLiteQuery request, Continuation<? super java.util.List<CategoryContentEntity>> $completion) {
      // The shared query pool is read here; the value itself is not used.
      TreeMap map = RoomSQLiteQuery.queryPool;
      // The request is copied into Room's own query type and then converted to a raw query, which
      // carries the SQL and its bindings to the task.
      RoomRawQuery _query = RoomSQLiteQuery.copyFrom(request).toRoomRawQuery();
      String _sql = _query.getSql();
      // The task receives this instance along with the SQL and the query, and the read runs
      // read-only and outside a transaction.
      ReadingQueryTask _statement = new ReadingQueryTask(_sql, _query, this, 7);
      return DBUtil.performSuspending(this.database, true, false, _statement, (Continuation) $completion);
   }
}

/*
 * Reads book and category-image rows from a Room database through suspending queries and maps
 * category-content rows to entities. Each loader builds an IN-list SQL string from the given ids,
 * wraps it with those ids in a QueryCallable, and hands it to DBUtil.performSuspending on the
 * shared database. The static converter works on any statement whose columns include some of the
 * expected names.
 */
package pelrebex;

import com.lorrovik.data.dao.QueryCallable;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import app.model2.CategoryContentEntity;
import java.util.List;
import app.util3.CommonUtils;

public final class BookCategoryRepository {
    /**
     * Shared by both loaders; each query runs against this same database instance.
     */
    public final androidx.room.RoomDatabase __db;
    public final com.lorrovik.data.dao.DaoInsertAdapter __insertAdapterOfReadingCategoryBookDetail;
    public final com.lorrovik.data.dao.DaoInsertAdapter __insertAdapterOfReadingCategoryBookStatisticResult;
    public final com.lorrovik.data.dao.DaoInsertAdapter __insertAdapterOfReadingRecord;

    public BookCategoryRepository(androidx.room.RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfReadingCategoryBookDetail = new com.lorrovik.data.dao.DaoInsertAdapter(26);
        this.__insertAdapterOfReadingCategoryBookStatisticResult = new com.lorrovik.data.dao.DaoInsertAdapter(27);
        this.__insertAdapterOfReadingRecord = new com.lorrovik.data.dao.DaoInsertAdapter(28);
    }

    /**
     * Looks up each column by name, so the mapping works regardless of column order or a partial
     * column set.
     */
    public static CategoryContentEntity __entityStatementConverter_ReadingSettings(androidx.sqlite.SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
        int categoryIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "category_id");
        int bookIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "book_id");
        int titleIndex = SQLiteStatementUtil.getColumnIndex(statement, "title");
        int contentIndex = SQLiteStatementUtil.getColumnIndex(statement, "content");
        int contentBookIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "content_book_id");
        int urlIndex = SQLiteStatementUtil.getColumnIndex(statement, "url");
        int createdDateIndex = SQLiteStatementUtil.getColumnIndex(statement, "created_date");
        int updatedDateIndex = SQLiteStatementUtil.getColumnIndex(statement, "updated_date");
        int lastSyncDateIndex = SQLiteStatementUtil.getColumnIndex(statement, "last_sync_date");
        int isDeletedIndex = SQLiteStatementUtil.getColumnIndex(statement, "is_deleted");
        CategoryContentEntity entity = new CategoryContentEntity();
        // An index of -1 means the column is absent from the result, so that field keeps the value
        // the constructor gave it.
        if(idIndex != -1) {
            entity.setId(statement.getLong(idIndex));
        }
        if(categoryIdIndex != -1) {
            entity.setCategoryId(statement.getLong(categoryIdIndex));
        }
        if(bookIdIndex != -1) {
            entity.setBookId(statement.getLong(bookIdIndex));
        }
        if(titleIndex != -1) {
            // Text columns are null-checked first so a SQL NULL becomes a Java null; the long
            // columns are read directly without that check.
            entity.setTitle((statement.isNull(titleIndex) ? null : statement.getText(titleIndex)));
        }
        if(contentIndex != -1) {
            entity.setContent((statement.isNull(contentIndex) ? null : statement.getText(contentIndex)));
        }
        if(contentBookIdIndex != -1) {
            entity.setContentBookId(statement.getLong(contentBookIdIndex));
        }
        if(urlIndex != -1) {
            entity.setUrl((statement.isNull(urlIndex) ? null : statement.getText(urlIndex)));
        }
        if(createdDateIndex != -1) {
            entity.createdDate = statement.getLong(createdDateIndex);
        }
        if(updatedDateIndex != -1) {
            entity.updatedDate = statement.getLong(updatedDateIndex);
        }
        if(lastSyncDateIndex != -1) {
            entity.lastSyncDate = statement.getLong(lastSyncDateIndex);
        }
        if(isDeletedIndex != -1) {
            // The stored long is narrowed to int to fit the entity's flag field.
            entity.isDeleted = (int)statement.getLong(isDeletedIndex);
        }
        return entity;
    }

    /**
     * Returns Object because a suspending call yields either the result or the coroutine-suspended
     * marker.
     */
    public final Object loadBooks(List ids, kotlin.coroutines.Continuation continuation) {
        // The SQL is assembled from the IN-list prefix, the ids and a closing parenthesis, so the
        // ids list sets how many values the query binds.
        String s = CommonUtils.joinPlaceholders(ids, androidx.collection.HashAndStringSteps.newBuilder("SELECT * FROM book WHERE id IN ("), ")", "toString(...)");
        QueryCallable query = new QueryCallable(s, ids, 24);
        // Per Room's signature, true marks the query read-only and false runs it outside a
        // transaction.
        return DBUtil.performSuspending(this.__db, true, false, query, continuation);
    }

    public final Object loadCategoryImages(List ids, kotlin.coroutines.Continuation continuation) {
        // Only rows with is_deleted = 0 are returned, so soft-deleted images never appear.
        StringBuilder builder = androidx.collection.HashAndStringSteps.newBuilder("\n        SELECT * FROM category_image\n        WHERE is_deleted = 0 AND category_content_id IN (");
        // The column is back-quoted because ORDER is an SQL keyword; images come back sorted by it
        // in ascending order.
        androidx.compose.ui.input.pointer.SharedSnippets.appendPlaceholdersThen(ids, builder, ")", "\n", "        ORDER BY `order` ASC");
        String s = androidx.compose.ui.input.pointer.SharedSnippets.appendTextsAndBuild("\n", "    ", "toString(...)", builder);
        QueryCallable query = new QueryCallable(s, ids, 25);
        return DBUtil.performSuspending(this.__db, true, false, query, continuation);
    }
}

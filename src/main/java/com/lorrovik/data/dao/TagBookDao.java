package com.lorrovik.data.dao;

import androidx.collection.HashAndStringSteps;
import androidx.compose.foundation.text.selection.EntityInsertBlock;
import androidx.room.PerformSuspendingBlock;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import app.model2.TagBookEntity;
import com.lorrovik.data.repository.TaskMaybeSubscriber;
import kotlin.coroutines.Continuation;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import app.model2.ReadProgressEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.CommonUtils;

import java.util.List;

/**
 * Tag and book queries on one Room database. Reads run read-only outside a transaction, and the
 * count runs in a write transaction.
 */
public final class TagBookDao {

    public final RoomDatabase database;

    public final MultiTableInsertAdapter tagDao;


    public TagBookDao(RoomDatabase database) {
        this.database = database;
        tagDao = new MultiTableInsertAdapter(18);
    }


    @NotNull
    public final MaybeCreate getBookTagsMaybe(long bookId) {
        SourceQuery query = new SourceQuery(bookId, 17);
        RoomDatabase db = this.database;
        CoroutineContext queryContext = db.getQueryContext();
        Job.Key jobKey = Job.Key;
        // The Maybe runs on the query context with its Job removed; disposal is handled by the subscriber
        CoroutineContext context = queryContext.minusKey(jobKey);
        PerformSuspendingBlock block = new PerformSuspendingBlock(db, true, false, query, null);
        // Enforces the rule that a Maybe's context carries no Job. The minusKey call above already
        // removes it, so this only guards that rule.
        if (context.get(jobKey) != null) {
            String message = CommonUtils.concat("Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had ",
                    context);
            throw new IllegalArgumentException(message.toString());
        }
        TaskMaybeSubscriber source = new TaskMaybeSubscriber(context, block, 1);
        return new MaybeCreate(source);
    }



    @Nullable
    public final Object getTagsByBookIds(@NotNull List bookIds, @NotNull Continuation<? super List<app.bookref.BookIdWithTags>> $completion) {
        // The SQL text depends on bookIds, so it is built on every call. Rows with is_deleted set
        // in either tag_book or tag are left out.
        String sql = CommonUtils.buildQueryWithPlaceholders(bookIds,
                HashAndStringSteps.newBuilder("select tag_book.book_id as bookId, tag.* from tag_book inner join tag on tag_book.tag_id = tag.id where `tag_book`.book_id IN ("),
                ") and `tag_book`.is_deleted=0 and `tag`.is_deleted=0", "toString(...)");
        QueryCallable query = new QueryCallable(sql, bookIds, 12);
        return DBUtil.performSuspending(this.database, true, false, query, (Continuation) $completion);
    }

    // The book-tag links under the names the tag cleanup (BookTagCleanup) calls.

    /** The live tag ids of the book, ascending. */
    public final List<Long> getTagIdsByBookId(long bookId) {
        return (List<Long>) DBUtil.performBlocking(this.database, true, false, new SourceQuery(bookId, 12));
    }

    /**
     * Inserts the link (OR IGNORE); -1 when a live equal link kept it out. The pair's unique index also holds a link
     * taken off by a soft delete (the book editor's save, the web routes): that row is put back, and its id given.
     */
    public final long insert(Object relation) {
        return (Long) DBUtil.performBlocking(this.database, false, true, connection -> {
            long id = tagDao.insertAndReturnId(connection, relation);
            if (id != -1L) return id;
            TagBookEntity link = (TagBookEntity) relation;
            SQLiteStatement deleted = connection.prepare("select id from tag_book where book_id=? and tag_id=? and is_deleted=1");
            try {
                deleted.bindLong(1, link.bookId);
                deleted.bindLong(2, link.tagId);
                if (!deleted.step()) return -1L;
                id = deleted.getLong(0);
            } finally {
                deleted.close();
            }
            SQLiteStatement revive = connection.prepare("update tag_book set is_deleted=0, created_date=?, updated_date=? where id=?");
            try {
                revive.bindLong(1, link.createdDate);
                revive.bindLong(2, link.createdDate);
                revive.bindLong(3, id);
                revive.step();
            } finally {
                revive.close();
            }
            return id;
        });
    }
}

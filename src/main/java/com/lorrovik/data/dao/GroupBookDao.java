/*
 * Accesses group-to-book link rows through Room. Blocking calls go through DBUtil.performBlocking,
 * with writes in a writable transaction and reads read-only. One method instead wraps a read as an
 * RxJava Maybe on the database's query context. Another builds a SQL join that lists the live
 * books of given groups in display order.
 */
package com.lorrovik.data.dao;

import androidx.collection.HashAndStringSteps;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.lorrovik.data.repository.TaskMaybeSubscriber;

import io.reactivex.internal.operators.maybe.MaybeCreate;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

import app.model2.GroupBookEntity;
import app.book.edit2.BookQueryFunction;
import util.StringOutlines;

import java.util.List;

public final class GroupBookDao {

    public final RoomDatabase database;
    public final MultiTableInsertAdapter groupBookDao = new MultiTableInsertAdapter(10);

    public GroupBookDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Runs in a writable transaction even though it returns a count; the boxed result is narrowed
     * with intValue.
     */
    public final int countByGroupId(long groupId) {
        NoteQueryFunction query = new NoteQueryFunction(groupId, 4);
        return ((Number) DBUtil.performBlocking(database, false, true, query)).intValue();
    }

    /** Deletes the book's group links (the group move writes its new link after). */
    public final int deleteByBookId(long bookId) {
        NoteQueryFunction query = new NoteQueryFunction(bookId, 4);
        return ((Number) DBUtil.performBlocking(database, false, true, query)).intValue();
    }

    /**
     * Inserts inside a writable transaction and returns the block's Number result widened to long.
     */
    public final long insert(GroupBookEntity groupBookEntity) {
        androidx.compose.foundation.text.selection.EntityInsertBlock block = new androidx.compose.foundation.text.selection.EntityInsertBlock(16,
                this, groupBookEntity);
        return ((Number) DBUtil.performBlocking(database, false, true, block)).longValue();
    }

    // Runs the query on the database's coroutine context, without a Job, and emits the result as a Maybe.
    public final MaybeCreate insertMaybe(long groupId) {
        // The query block itself runs read-only and outside a transaction.
        NoteQueryFunction query = new NoteQueryFunction(groupId, 6);
        RoomDatabase db = database;
        CoroutineContext context = db.getQueryContext();
        Job.Key jobKey = Job.Key;
        // Dropping the Job key leaves the Maybe's Disposable as the only handle for cancelling the
        // work, which the check below insists on.
        CoroutineContext queryContext = context.minusKey(jobKey);
        androidx.room.PerformSuspendingBlock block = new androidx.room.PerformSuspendingBlock(db,
                true, false, query, null);
        if (queryContext.get(jobKey) != null) {
            String message = StringOutlines.concat("Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had ",
                    queryContext);
            throw new IllegalArgumentException(message.toString());
        }
        TaskMaybeSubscriber source = new TaskMaybeSubscriber(queryContext, block, 1);
        return new MaybeCreate(source);
    }

    public final List<Long> queryBookIdsByGroupIds(List<Long> groupIds) {
        // Joining links to their groups and books means a deleted link, group or book removes the
        // row; book id 0 is left out as well.
        StringBuilder builder = HashAndStringSteps.newBuilder("\n        select group_book.book_id\n        from group_book\n        join `group` on `group`.id=group_book.group_id\n        join book on book.id=group_book.book_id\n        where group_book.group_id in (");
        androidx.compose.ui.input.pointer.SharedSnippets.appendPlaceholdersThen(groupIds, builder, ")", "\n",
                "          and group_book.is_deleted=0");
        HashAndStringSteps.appendFour(builder, "\n", "          and `group`.is_deleted=0", "\n",
                "          and book.is_deleted=0");
        // Sorted by group_order, then group id, then book_order, then book id, so ties are broken
        // by id and the order is stable; e.g. two groups with equal group_order list the lower
        // id's books first.
        HashAndStringSteps.appendFour(builder, "\n", "          and book.id!=0", "\n",
                "        order by `group`.group_order asc, `group`.id asc, book.book_order asc, book.id asc");
        String sql = androidx.compose.ui.input.pointer.SharedSnippets.appendTextsAndBuild("\n", "        ", "toString(...)",
                builder);
        // The group ids go to the block along with the SQL, and the block runs read-only outside a
        // transaction.
        BookQueryFunction block = new BookQueryFunction(sql, groupIds, 12);
        return (List<Long>) DBUtil.performBlocking(database, true, false, block);
    }

}

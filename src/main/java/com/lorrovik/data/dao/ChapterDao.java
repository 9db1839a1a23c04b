/*
 * Chapter reads and writes on a Room database. Each call wraps its work in a query or task object
 * and runs it on the calling thread through DBUtil.performBlocking. Reads use read-only mode with
 * no transaction, and writes use a writable transaction. The Single and Maybe methods delay the
 * same blocking reads until subscription, so the caller's scheduler decides which thread does the
 * work. queryByBookId builds on getChapterVosByBookId rather than on a query of its own.
 */
package com.lorrovik.data.dao;

import androidx.compose.ui.input.pointer.SharedSnippets;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model2.ChapterEntity;
import app.book.edit2.BookQueryFunction;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public final class ChapterDao {
    public final RoomDatabase database;
    public final DaoInsertAdapter noteWriter;
    public final CalendarTextStyle chapterWriter;

    public ChapterDao(RoomDatabase database) {
        this.database = database;
        this.noteWriter = new DaoInsertAdapter(2);
        this.chapterWriter = new CalendarTextStyle(0);
    }

    public final long getLastReadTime(ChapterEntity chapter) {
        IntCallWrapper task = new IntCallWrapper(this, chapter, 0);
        // Runs the task in a writable transaction and unboxes the Number it returns. A null result
        // would throw NullPointerException here.
        Object result = DBUtil.performBlocking(this.database, false, true, task);
        return ((Number)result).longValue();
    }

    public final ChapterEntity getChapterById(long chapterId) {
        ChapterQuery query = new ChapterQuery(chapterId, 8);
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (ChapterEntity)result;
    }

    public static void markChapterSynced(ChapterDao dao, long bookId, long chapterId) {
        // The wall-clock time is read once, before the blocking call, and handed to the task. The
        // value the task gets is therefore the time of the call, not the time of the write.
        long now = System.currentTimeMillis();
        ChapterBookDaoTask query = new ChapterBookDaoTask(now, chapterId, bookId, 3);
        DBUtil.performBlocking(dao.database, false, true, query);
    }

    /**
     * Same pattern as markChapterSynced: the current time is captured and passed in, and only the
     * task's selector differs.
     */
    public static void markChapterRead(ChapterDao dao, long bookId, long chapterId) {
        long now = System.currentTimeMillis();
        ChapterBookDaoTask query = new ChapterBookDaoTask(now, chapterId, bookId, 4);
        DBUtil.performBlocking(dao.database, false, true, query);
    }

    public final int countByReadingSession(ChapterEntity condition) {
        IntCallWrapper task = new IntCallWrapper(this, condition, 1);
        Object result = DBUtil.performBlocking(this.database, false, true, task);
        return ((Number)result).intValue();
    }

    public final List<ChapterEntity> getChaptersByBookIds(List<Long> bookIds) {
        // The SQL is assembled around the id list by SharedSnippets. The same list is then handed
        // to the query so its ids can be bound.
        StringBuilder sqlBuilder = SharedSnippets.newBuilder(
                "bookIds",
                "\n        SELECT * FROM chapter\n        WHERE id != 0 AND book_id IN (", bookIds);
        SharedSnippets.appendPlaceholdersThen(bookIds, sqlBuilder, ") AND is_deleted = 0", "\n",
                "        ORDER BY book_id ASC, parent_id ASC, chapter_order ASC");
        String sql = SharedSnippets.appendTextsAndBuild("\n", "        ",
                "toString(...)", sqlBuilder);
        BookQueryFunction query = new BookQueryFunction(sql, bookIds, 9);
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (List<ChapterEntity>)result;
    }

    public final List getNoteCountsByChapterIds(List chapterIds) {
        StringBuilder sqlBuilder = SharedSnippets.newBuilder(
                "chapterIds",
                "\n        SELECT chapter_id as chapterId, COUNT(*) as noteCount\n        FROM note\n        WHERE chapter_id IN (", chapterIds);
        SharedSnippets.appendPlaceholdersThen(chapterIds, sqlBuilder, ") AND is_deleted = 0", "\n",
                "        GROUP BY chapter_id");
        String sql = SharedSnippets.appendTextsAndBuild("\n", "        ",
                "toString(...)", sqlBuilder);
        BookQueryFunction query = new BookQueryFunction(sql, chapterIds, 10);
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (List)result;
    }

    /**
     * The book's live chapters (no id 0, not deleted), ordered by parent, then chapter order.
     */
    public final List<ChapterEntity> getChapterVosByBookId(long bookId) {
        Object result = DBUtil.performBlocking(this.database, true, false, (SQLiteConnection connection) -> {
            // Statement parameters are 1-based, so book id binds to index 1. The finally block
            // closes the statement even if reading the rows throws.
            SQLiteStatement stmt = connection.prepare(
                    "SELECT * FROM chapter WHERE book_id = ? AND id != 0 AND is_deleted = 0 ORDER BY parent_id ASC, chapter_order ASC");
            try {
                stmt.bindLong(1, bookId);
                return ChapterQueryKt.readChapterRows(stmt);
            } finally {
                stmt.close();
            }
        });
        return (List<ChapterEntity>)result;
    }

    /**
     * The book's live chapters (as getChapterVosByBookId reads them), read when the Single is subscribed to, on
     * the scheduler the caller picks. The first argument is the list kind the callers pass (1); the chapter table
     * has no column it selects, so every kind reads the same rows.
     */
    public final Single<List<ChapterEntity>> getChapterListByBookId(int kind, long bookId) {
        // fromCallable runs nothing until subscription. Each subscriber triggers a fresh blocking
        // read, so a re-subscription sees the current rows.
        return Single.fromCallable(() -> getChapterVosByBookId(bookId));
    }

    public final List getChildChapters(long parentId) {
        ChapterQuery query = new ChapterQuery(parentId, 13);
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (List)result;
    }

    /** The book's live top-level chapters in chapter order (the chapter sort screen's list), read when subscribed to. */
    public final Maybe<List<ChapterEntity>> queryByBookId(long bookId) {
        return Maybe.fromCallable(() -> {
            List<ChapterEntity> roots = new ArrayList<>();
            // The rows arrive ordered by parent_id, then chapter_order. Every kept row has parent
            // 0, so the roots stay in chapter order. A parentId of 0 marks a top-level chapter.
            for (ChapterEntity chapter : getChapterVosByBookId(bookId)) {
                if (chapter.parentId == 0L) roots.add(chapter);
            }
            return roots;
        });
    }

    /** A chapter's live children in chapter order, read when subscribed to. */
    public final Maybe<List<ChapterEntity>> queryByParentId(long parentId) {
        // The raw list from getChildChapters is cast without a check. An element of another type
        // would only fail when it is read.
        return Maybe.fromCallable(() -> (List<ChapterEntity>) getChildChapters(parentId));
    }
}

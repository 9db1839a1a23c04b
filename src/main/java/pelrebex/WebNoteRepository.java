/*
 * Reads and writes notes and their side tables (images, chapters, tags, import hashes) through
 * Room. Raw-query reads go through ReadingQueryTask on the suspending path. Id-list reads,
 * import-hash writes and a chapter count block the calling thread. Tag-link and image soft-deletes
 * and inserts run on a connection the caller passes in, so they join the caller's own transaction.
 * Id lists become SQL through readByIds, which adds one placeholder per id and binds the ids in
 * order. cursorToNote maps a row to NoteEntity by column name, so partial projections also map.
 */
package pelrebex;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import com.lorrovik.data.dao.MultiTableInsertAdapter;
import com.lorrovik.data.dao.DaoInsertAdapter;
import androidx.room.RoomRawQuery;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import app.model2.NoteEntity;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

public final class WebNoteRepository {

    public final RoomDatabase database;
    public final DaoInsertAdapter noteDao;
    public final DaoInsertAdapter noteExtraDao;
    public final DaoInsertAdapter noteIndexDao;
    public final DaoInsertAdapter noteTagDao;
    public final MultiTableInsertAdapter chapterNoteDao;

    public WebNoteRepository(RoomDatabase database) {
        this.database = database;
        noteExtraDao = new DaoInsertAdapter(23);
        noteIndexDao = new DaoInsertAdapter(24);
        chapterNoteDao = new MultiTableInsertAdapter(12);
        noteDao = new DaoInsertAdapter(22);
        noteTagDao = new DaoInsertAdapter(25);
    }

    public final Object queryNotes(SupportSQLiteQuery query, Continuation<? super java.util.List<NoteEntity>> continuation) {
        TreeMap map = RoomSQLiteQuery.queryPool;
        // Copying the query into a RoomSQLiteQuery lets any SupportSQLiteQuery, such as the
        // SimpleSQLiteQuery values built below, run on Room's raw-query path.
        RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        String _sql = _rawQuery.getSql();
        // The task runs read-only and outside a transaction, and receives the SQL, the raw query
        // and this repository.
        return DBUtil.performSuspending(database, true, false,
                new ReadingQueryTask(_sql, _rawQuery, this, 3), (Continuation) continuation);
    }

    /**
     * The count in the first column of the raw [query]'s one row (0 without a row), on the same path as queryNotes.
     */
    public final Object countNotes(SupportSQLiteQuery query, Continuation<? super Integer> continuation) {
        RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        String _sql = _rawQuery.getSql();
        // The count is read in the task, which here gets no repository.
        return DBUtil.performSuspending(database, true, false,
                new ReadingQueryTask(_sql, _rawQuery, 9), (Continuation) continuation);
    }

    /**
     * Same path as queryNotes, but the task gets no repository reference and a different trailing
     * number (2 instead of 3).
     */
    public final Object getNoteIds(SupportSQLiteQuery query, Continuation<? super java.util.List<Long>> continuation) {
        TreeMap map = RoomSQLiteQuery.queryPool;
        RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        String _sql = _rawQuery.getSql();
        return DBUtil.performSuspending(database, true, false,
                new ReadingQueryTask(_sql, _rawQuery, 2), (Continuation) continuation);
    }

    /**
     * Counts of the live notes of all books for the note filters (all, no tag, tagged, with an idea,
     * with an image), on the same path as countNotes; a tag counts when its link and the tag are live,
     * an image when its row is live.
     */
    public final Object queryAllNoteCount(Continuation<? super Integer> continuation) {
        return countNotes(new SimpleSQLiteQuery("SELECT COUNT(*) FROM note n WHERE n.is_deleted = 0"), continuation);
    }

    public final Object queryUntaggedNoteCount(Continuation<? super Integer> continuation) {
        // A note whose only tag links or tags are soft-deleted fails the subquery, so it counts as
        // untagged.
        return countNotes(new SimpleSQLiteQuery("SELECT COUNT(*) FROM note n WHERE n.is_deleted = 0 AND NOT " + LIVE_TAG_LINK), continuation);
    }

    public final Object queryTaggedNoteCount(Continuation<? super Integer> continuation) {
        // EXISTS counts each note once, so a note with three live tags adds 1, not 3.
        return countNotes(new SimpleSQLiteQuery("SELECT COUNT(*) FROM note n WHERE n.is_deleted = 0 AND " + LIVE_TAG_LINK), continuation);
    }

    public final Object queryNoteIdeaCount(Continuation<? super Integer> continuation) {
        // IFNULL turns NULL into '', and TRIM strips spaces, so a NULL, empty or space-only idea
        // such as '   ' is not counted.
        return countNotes(new SimpleSQLiteQuery("SELECT COUNT(*) FROM note n WHERE n.is_deleted = 0 AND TRIM(IFNULL(n.idea, '')) != ''"), continuation);
    }

    public final Object queryNoteWithPicCount(Continuation<? super Integer> continuation) {
        // Like the tag count, a note with several live images counts once.
        return countNotes(new SimpleSQLiteQuery("SELECT COUNT(*) FROM note n WHERE n.is_deleted = 0 AND EXISTS "
                + "(SELECT 1 FROM attach_image ai WHERE ai.note_id = n.id AND ai.is_deleted = 0)"), continuation);
    }

    /**
     * The subquery refers to the alias n, so it only works inside a query that names the note
     * table n.
     */
    private static final String LIVE_TAG_LINK = "EXISTS (SELECT 1 FROM tag_note tn INNER JOIN tag t ON t.id = tn.tag_id "
            + "WHERE tn.note_id = n.id AND tn.is_deleted = 0 AND t.is_deleted = 0)";

    // A raw query may leave out columns, so every lookup can come back as -1.
    public static NoteEntity cursorToNote(SQLiteStatement cursor) {
        // SQLiteStatementUtil.getColumnIndex looks up each column by name once, before any values
        // are read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndex(cursor, "book_id");
        final int _cursorIndexOfChapterId = SQLiteStatementUtil.getColumnIndex(cursor, "chapter_id");
        final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndex(cursor, "content");
        final int _cursorIndexOfIdea = SQLiteStatementUtil.getColumnIndex(cursor, "idea");
        final int _cursorIndexOfPosition = SQLiteStatementUtil.getColumnIndex(cursor, "position");
        final int _cursorIndexOfPositionUnit = SQLiteStatementUtil.getColumnIndex(cursor, "position_unit");
        final int _cursorIndexOfWereadRange = SQLiteStatementUtil.getColumnIndex(cursor, "weread_range");
        final int _cursorIndexOfIncludeTime = SQLiteStatementUtil.getColumnIndex(cursor, "include_time");
        final int _cursorIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndex(cursor, "created_date");
        final int _cursorIndexOfUpdatedDate = SQLiteStatementUtil.getColumnIndex(cursor, "updated_date");
        final int _cursorIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndex(cursor, "last_sync_date");
        final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex(cursor, "is_deleted");
        final NoteEntity _item;
        // Any field whose column is absent keeps the value NoteEntity's constructor gives it.
        _item = new NoteEntity();
        if (_cursorIndexOfId != -1) {
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
        }
        if (_cursorIndexOfBookId != -1) {
            final long _tmpBookId;
            _tmpBookId = cursor.getLong(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
        }
        if (_cursorIndexOfChapterId != -1) {
            final long _tmpChapterId;
            _tmpChapterId = cursor.getLong(_cursorIndexOfChapterId);
            _item.setChapterId(_tmpChapterId);
        }
        if (_cursorIndexOfContent != -1) {
            final String _tmpContent;
            // Text columns check isNull first, so an SQL NULL becomes a Java null.
            if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
            } else {
                _tmpContent = cursor.getText(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
        }
        if (_cursorIndexOfIdea != -1) {
            final String _tmpIdea;
            if (cursor.isNull(_cursorIndexOfIdea)) {
                _tmpIdea = null;
            } else {
                _tmpIdea = cursor.getText(_cursorIndexOfIdea);
            }
            _item.setIdea(_tmpIdea);
        }
        if (_cursorIndexOfPosition != -1) {
            final String _tmpPosition;
            if (cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
            } else {
                _tmpPosition = cursor.getText(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
        }
        if (_cursorIndexOfPositionUnit != -1) {
            final int _tmpPositionUnit;
            // Integer columns are read as long and narrowed with a cast, so a stored 4294967297
            // would arrive as 1.
            _tmpPositionUnit = (int) (cursor.getLong(_cursorIndexOfPositionUnit));
            _item.setPositionUnit(_tmpPositionUnit);
        }
        if (_cursorIndexOfWereadRange != -1) {
            final String _tmpWereadRange;
            if (cursor.isNull(_cursorIndexOfWereadRange)) {
                _tmpWereadRange = null;
            } else {
                _tmpWereadRange = cursor.getText(_cursorIndexOfWereadRange);
            }
            _item.setWereadRange(_tmpWereadRange);
        }
        if (_cursorIndexOfIncludeTime != -1) {
            final int _tmpIncludeTime;
            _tmpIncludeTime = (int) (cursor.getLong(_cursorIndexOfIncludeTime));
            _item.setIncludeTime(_tmpIncludeTime);
        }
        if (_cursorIndexOfCreatedDate != -1) {
            // The three dates go straight to public fields as longs; is_deleted is narrowed to int
            // like the other integer columns.
            _item.createdDate = cursor.getLong(_cursorIndexOfCreatedDate);
        }
        if (_cursorIndexOfUpdatedDate != -1) {
            _item.updatedDate = cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        if (_cursorIndexOfLastSyncDate != -1) {
            _item.lastSyncDate = cursor.getLong(_cursorIndexOfLastSyncDate);
        }
        if (_cursorIndexOfIsDeleted != -1) {
            _item.isDeleted = (int) (cursor.getLong(_cursorIndexOfIsDeleted));
        }
        return _item;
    }

    /** A read of [sql] with one "?" per id after [prefix], ids bound in order; blocks the caller. */
    private <R> R readByIds(String prefix, String suffix, List<Long> ids, kotlin.jvm.functions.Function1<SQLiteStatement, R> read) {
        StringBuilder sql = new StringBuilder(prefix);
        // appendPlaceholders writes one "?" per id, comma-separated, so three ids give "in
        // (?,?,?)" and an empty list gives "in ()". A list longer than SQLite's host-parameter
        // limit makes prepare fail.
        androidx.room.util.StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(suffix);
        // The SQL string is built once, outside the block, and prepared again inside it on Room's
        // connection.
        kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, R> block = connection -> {
            SQLiteStatement statement = connection.prepare(sql.toString());
            try {
                // Parameter indexes start at 1, hence i + 1; the ids must line up with the
                // placeholders in list order.
                for (int i = 0; i < ids.size(); i++) statement.bindLong(i + 1, ids.get(i));
                // The reader steps through the open statement and must build its full result
                // before returning, because the statement closes right after.
                return read.invoke(statement);
            } finally {
                // Closing in finally releases the statement even when binding or the reader
                // throws.
                statement.close();
            }
        };
        // The two flags run the read read-only and outside a transaction, on the calling thread.
        return DBUtil.performBlocking(database, true, false, block);
    }

    /** The live images of the given notes, in note and then image order. */
    public final List<WebNoteImageResult> loadAttachImages(List<Long> noteIds) {
        return readByIds("select note_id, id, image_url from attach_image where is_deleted = 0 and note_id in (",
                ") order by note_id asc, id asc", noteIds, statement -> {
                    ArrayList<WebNoteImageResult> rows = new ArrayList<>();
                    while (statement.step()) {
                        // A NULL image_url becomes "", so no row carries a null URL; sorting by
                        // note_id then id keeps each note's images together.
                        rows.add(new WebNoteImageResult(statement.getLong(0), statement.getLong(1),
                                statement.isNull(2) ? "" : statement.getText(2)));
                    }
                    return rows;
                });
    }

    /** The live chapters of the given ids, each as its id and title. */
    public final List<WebChapterResult> loadChaptersByIds(List<Long> chapterIds) {
        return readByIds("select id, title from chapter where is_deleted = 0 and id in (", ") order by id asc",
                chapterIds, statement -> {
                    ArrayList<WebChapterResult> rows = new ArrayList<>();
                    while (statement.step()) {
                        // A NULL title becomes "", so every returned chapter has a non-null title.
                        rows.add(new WebChapterResult(statement.getLong(0), statement.isNull(1) ? "" : statement.getText(1)));
                    }
                    return rows;
                });
    }

    /** The notes of the given ids, read as cursorToNote reads a row. */
    public final List<NoteEntity> queryByIds(List<Long> noteIds) {
        // select * gives cursorToNote every column, and there is no is_deleted filter, so
        // soft-deleted notes are returned too. Ids with no row are simply absent, and rows come
        // back in id order, not in input order.
        return readByIds("select * from note where id in (", ") order by id asc", noteIds, statement -> {
            ArrayList<NoteEntity> rows = new ArrayList<>();
            while (statement.step()) rows.add(cursorToNote(statement));
            return rows;
        });
    }

    /** The import hashes (note_import_hash) stored for the note [noteId]. */
    public final List<String> queryHashesByNoteId(long noteId) {
        // A one-element list yields "in (?)", so this reuses readByIds for a single note.
        return readByIds("select content_hash from note_import_hash where note_id in (", ")", java.util.Collections.singletonList(noteId),
                statement -> {
                    ArrayList<String> rows = new ArrayList<>();
                    while (statement.step()) rows.add(statement.getText(0));
                    return rows;
                });
    }

    /** Stores one import hash; a hash the book already holds is kept as it is. */
    public final void replaceImportHashes(app.model2.NoteImportHashEntity hash) {
        // The one hash goes through the list insert as a one-element list.
        insertAllNoteImportHashesIgnoreDuplicates(java.util.Collections.singletonList(hash));
    }

    /** Stores the import hashes; those the books already hold are kept as they are. */
    public final void insertAllNoteImportHashesIgnoreDuplicates(List<app.model2.NoteImportHashEntity> hashes) {
        kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object> block = connection -> {
            // The insert goes through noteExtraDao on the connection that the write block
            // receives.
            noteExtraDao.insert(connection, hashes);
            return kotlin.Unit.INSTANCE;
        };
        // The flags make this a writable block inside a transaction, so if the insert throws, the
        // whole list is rolled back.
        DBUtil.performBlocking(database, false, true, block);
    }

    /** Deletes the import hashes of the given notes. */
    public final void deleteImportHashesByNoteIds(List<Long> noteIds) {
        StringBuilder sql = new StringBuilder("delete from note_import_hash where note_id in (");
        // Placeholders are built as in readByIds; an empty list gives "in ()".
        androidx.room.util.StringUtil.appendPlaceholders(sql, noteIds.size());
        sql.append(")");
        kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object> block = connection -> {
            SQLiteStatement statement = connection.prepare(sql.toString());
            try {
                for (int i = 0; i < noteIds.size(); i++) statement.bindLong(i + 1, noteIds.get(i));
                // One step executes the delete; nothing is read back.
                statement.step();
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        };
        // Like the insert, the delete runs writable and inside a transaction on the calling
        // thread.
        DBUtil.performBlocking(database, false, true, block);
    }

    /** Deletes the import hashes of the note [noteId]. */
    public final void deleteNoteImportHashes(long noteId) {
        deleteImportHashesByNoteIds(java.util.Collections.singletonList(noteId));
    }

    /** Soft-deletes the live tag links of the note [noteId], stamped with [now]; runs on the caller's connection. */
    public final void clearNoteIds(androidx.sqlite.SQLiteConnection connection, long now, long noteId) {
        // Only live links are touched, so links already soft-deleted keep their earlier
        // updated_date.
        execute(connection, "UPDATE tag_note SET is_deleted = 1, updated_date = ? WHERE note_id = ? AND is_deleted = 0", now, noteId);
    }

    /** Soft-deletes the live images of the note [noteId], stamped with [now]; runs on the caller's connection. */
    public final void clearNoteImages(androidx.sqlite.SQLiteConnection connection, long now, long noteId) {
        // As with tag links, only live images get the new is_deleted and updated_date.
        execute(connection, "UPDATE attach_image SET is_deleted = 1, updated_date = ? WHERE note_id = ? AND is_deleted = 0", now, noteId);
    }

    /** Adds the tag link (tag_note) on the caller's connection. */
    public final void upsert(androidx.sqlite.SQLiteConnection connection, app.model2.TagNoteEntity tagNote) {
        // Tag links go through noteIndexDao.
        noteIndexDao.insert(connection, tagNote);
    }

    /** Adds the note image (attach_image) on the caller's connection. */
    public final void upsert(androidx.sqlite.SQLiteConnection connection, app.model2.AttachImageEntity image) {
        // Images go through noteTagDao.
        noteTagDao.insert(connection, image);
    }

    /**
     * Binds first and second to the first two placeholders; both callers pass now then noteId,
     * matching "updated_date = ?" then "note_id = ?".
     */
    private static void execute(androidx.sqlite.SQLiteConnection connection, String sql, long first, long second) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, first);
            statement.bindLong(2, second);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** How many live chapters have the id [chapterId] and belong to the book [bookId]. */
    public final int countRows(long chapterId, long bookId) {
        kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Integer> block = connection -> {
            SQLiteStatement statement = connection.prepare("select count(*) from chapter where is_deleted = 0 and id = ? and book_id = ?");
            try {
                statement.bindLong(1, chapterId);
                statement.bindLong(2, bookId);
                // count(*) always returns one row, so the 0 fallback only covers a step that
                // returns no row. The result is 0 when the chapter is missing, deleted, or in
                // another book.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        };
        // Runs read-only, outside a transaction, blocking the caller.
        return DBUtil.performBlocking(database, true, false, block);
    }

    /** How many live tags have one of the given ids. */
    public final int countActiveTagsByIds(List<Long> tagIds) {
        // IN matches each tag once, so the ids [4, 4] count a live tag 4 as 1, not 2.
        return readByIds("select count(*) from tag where is_deleted = 0 and id in (", ")", tagIds,
                statement -> statement.step() ? (int) statement.getLong(0) : 0);
    }
}

/*
 * Reads and writes attach_image rows through a Room database, and each call blocks the calling
 * thread until it finishes. Both note-id queries build an IN list with one placeholder per id,
 * skip rows whose is_deleted is set, and sort by note_id and then by id. An insert runs in a
 * writable transaction through a block object that receives this DAO and the entity.
 */
package com.lorrovik.data.dao;

import androidx.compose.foundation.text.selection.EntityInsertBlock;
import androidx.compose.ui.input.pointer.SharedSnippets;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.book.entity.AttachImage;
import java.util.List;
import app.book.edit2.BookQueryFunction;

public final class AttachImageDao {
    public final RoomDatabase db;
    public final DaoInsertAdapter insertAdapter;

    public AttachImageDao(RoomDatabase db) {
        this.db = db;
        insertAdapter = new DaoInsertAdapter(0);
    }

    /**
     * Returns full rows for the given notes. The SQL is built from fixed fragments around the id
     * placeholders, and the id list is passed to the query block together with that SQL.
     */
    public final List queryAttachImagesByNoteIds(List noteIds) {
        StringBuilder builder = SharedSnippets.newBuilder("noteIds",
                "\n        SELECT * FROM attach_image\n        WHERE note_id IN (", noteIds);
        SharedSnippets.appendPlaceholdersThen(noteIds, builder, ") AND is_deleted = 0", "\n",
                "        ORDER BY note_id ASC, id ASC");
        String sql = SharedSnippets.appendTextsAndBuild("\n", "        ", "toString(...)", builder);
        BookQueryFunction query = new BookQueryFunction(sql, noteIds, 1);
        // read-only, outside a transaction
        return (List) DBUtil.performBlocking(db, true, false, query);
    }

    /**
     * Returns the block's result as a long.
     */
    public final long insert(AttachImage image) {
        EntityInsertBlock block = new EntityInsertBlock(13, this, image);
        // writable, inside a transaction
        return ((Number) DBUtil.performBlocking(db, false, true, block)).longValue();
    }

    /**
     * The live images of the given notes (the global search's note results), in id order within
     * each note; blocks the caller.
     */
    public final List<searchrows.NoteImageRow> getImagesByNoteIds(List<Long> noteIds) {
        StringBuilder sql = new StringBuilder("SELECT note_id, image_url FROM attach_image WHERE note_id IN (");
        // Appends one "?" per id, so [7, 9] gives "IN (?,?)"; an empty list appends none and
        // nothing is bound.
        androidx.room.util.StringUtil.appendPlaceholders(sql, noteIds.size());
        sql.append(") AND is_deleted = 0 ORDER BY note_id ASC, id ASC");
        kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, List<searchrows.NoteImageRow>> block = connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare(sql.toString());
            try {
                // SQLite parameters are 1-based, so the id at list index 0 binds to parameter 1.
                for (int i = 0; i < noteIds.size(); i++) statement.bindLong(i + 1, noteIds.get(i));
                java.util.ArrayList<searchrows.NoteImageRow> rows = new java.util.ArrayList<>();
                while (statement.step()) {
                    // A null image_url becomes an empty string, so no returned row holds a null
                    // url.
                    rows.add(new searchrows.NoteImageRow(statement.getLong(0), statement.isNull(1) ? "" : statement.getText(1)));
                }
                return rows;
            } finally {
                // The statement is closed in finally, so it is released even when binding or
                // stepping throws.
                statement.close();
            }
        };
        return DBUtil.performBlocking(db, true, false, block);
    }
}

package com.lorrovik.data.dao;

import androidx.compose.foundation.text.selection.Wwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.input.pointer.Wwwwww_2;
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
     * Returns attach_image rows for the given notes that are not marked deleted, grouped by
     * note_id and in id order within each note; blocks the caller.
     */
    public final List queryAttachImagesByNoteIds(List noteIds) {
        StringBuilder builder = Wwwwww_2.Wwwwwwwwwwwwwwwwwwww("noteIds",
                "\n        SELECT * FROM attach_image\n        WHERE note_id IN (", noteIds);
        Wwwwww_2.Wwwwwwwwww(noteIds, builder, ") AND is_deleted = 0", "\n",
                "        ORDER BY note_id ASC, id ASC");
        String sql = Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww("\n", "        ", "toString(...)", builder);
        BookQueryFunction query = new BookQueryFunction(sql, noteIds, 1);
        // read-only, outside a transaction
        return (List) DBUtil.performBlocking(db, true, false, query);
    }

    /**
     * Blocks the calling thread and returns the block's result as a long.
     */
    public final long insert(AttachImage image) {
        Wwwwwwwwwwwwwwwww_2 block = new Wwwwwwwwwwwwwwwww_2(13, this, image);
        // writable, inside a transaction
        return ((Number) DBUtil.performBlocking(db, false, true, block)).longValue();
    }
}

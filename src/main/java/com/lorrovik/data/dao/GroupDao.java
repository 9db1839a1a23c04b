/*
 * Reads and inserts group rows through Room with blocking calls. Lookups run read-only outside a
 * transaction. The insert runs in a writable transaction, and its numeric result is widened to
 * long.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.model2.GroupEntity2;

import java.util.List;

public final class GroupDao {

    public final RoomDatabase database;
    public final MultiTableInsertAdapter groupDao = new MultiTableInsertAdapter(11);

    public GroupDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns the list exactly as the query block builds it; nothing is sorted or filtered here.
     */
    public final List<GroupEntity2> getGroups() {
        BookQueryDispatcher query = new BookQueryDispatcher(20);
        return (List<GroupEntity2>) DBUtil.performBlocking(database, true, false, query);
    }

    /**
     * The block's result is cast straight to GroupEntity2 with no conversion.
     */
    public final GroupEntity2 findById(long groupId) {
        NoteQueryFunction query = new NoteQueryFunction(groupId, 11);
        return (GroupEntity2) DBUtil.performBlocking(database, true, false, query);
    }

    public final long insert(GroupEntity2 groupEntity) {
        androidx.compose.foundation.text.selection.EntityInsertBlock block = new androidx.compose.foundation.text.selection.EntityInsertBlock(17,
                this, groupEntity);
        return ((Number) DBUtil.performBlocking(database, false, true, block)).longValue();
    }

}

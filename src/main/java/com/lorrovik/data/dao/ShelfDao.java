/*
 * Looks up collection rows by id through Room, alongside two helper objects created once per
 * instance.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.model2.CollectionEntity;

public final class ShelfDao {

    public final RoomDatabase database;
    public final MultiTableInsertAdapter groupDao = new MultiTableInsertAdapter(8);
    public final EntityUpdateStatement shelfDao = new EntityUpdateStatement(8);

    public ShelfDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Runs read-only outside a transaction and casts the block's result to CollectionEntity
     * without converting it.
     */
    public final CollectionEntity findShelfById(long collectionId) {
        IdLookupBlock query = new IdLookupBlock(collectionId, 29);
        return (CollectionEntity) DBUtil.performBlocking(database, true, false, query);
    }

}

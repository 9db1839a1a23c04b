/*
 * Pairs the Room database with a MultiTableInsertAdapter and an EntityUpdateStatement, each built
 * once in the constructor and exposed as a final field.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class DatabaseDaos {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter firstDao2;
    public final EntityUpdateStatement secondDao2;

    public DatabaseDaos(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.firstDao2 = new MultiTableInsertAdapter(13);
        this.secondDao2 = new EntityUpdateStatement(11);
    }
}

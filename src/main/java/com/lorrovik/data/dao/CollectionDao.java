/*
 * Holds the Room database together with two helper objects created once per instance; it declares
 * no query methods of its own.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class CollectionDao {

    public final RoomDatabase database;
    public final DaoInsertAdapter bookDao = new DaoInsertAdapter(3);
    public final CalendarTextStyle textStyle = new CalendarTextStyle(1);

    public CollectionDao(RoomDatabase database) {
        this.database = database;
    }

}

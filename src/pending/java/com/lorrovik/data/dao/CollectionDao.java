package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class CollectionDao {

    public final RoomDatabase database;
    public final BookDao2 bookDao = new BookDao2(3);
    public final TextStyleDao textStyle = new TextStyleDao(1);

    public CollectionDao(RoomDatabase database) {
        // Each instance builds its own adapters alongside this database.
        this.database = database;
    }

}

package com.lorrovik.data.dao

import androidx.room.RoomDatabase

/** The cover_mosaic table's DAO: its queries are the merged query blocks (NoteQueryFunction 2, MultiplexFunction 17) run on [db]. */
class CoverMosaicDao(@JvmField val db: RoomDatabase)

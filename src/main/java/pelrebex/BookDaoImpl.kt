package pelrebex

import androidx.room.RoomDatabase

/**
 * The web layer's book DAO that NoteDatabase.bookDaoImpl() hands out (DaoProviderSecondary builds it
 * with the database); BookCountRepository runs its own blocks on [db].
 */
class BookDaoImpl(@JvmField val db: RoomDatabase)

/*
 * Works like the primary provider, but for a second, larger set of data-access classes: each call
 * to invoke builds a new object of the class selected by the index fixed at construction, handing
 * it the shared NoteDatabase_Impl. Being a Kotlin Function0, it fits anywhere a no-argument
 * factory is expected. It holds no cache, so repeated calls return distinct instances. The two
 * providers use separate index spaces, so the same number picks different classes depending on
 * which provider is constructed.
 */
package app.data.migration;

import com.lorrovik.data.dao.BookCacheDao;
import com.lorrovik.data.dao.BookDao2;
import com.lorrovik.data.dao.BookGroupDao;
import com.lorrovik.data.dao.CheckInDao;
import com.lorrovik.data.dao.CollectionDao;
import com.lorrovik.data.dao.CollectionDao2;
import com.lorrovik.data.dao.DaoCache;
import com.lorrovik.data.dao.DatabaseDaos;
import com.lorrovik.data.dao.DatabaseHolder;
import com.lorrovik.data.dao.DatabaseHolder2;
import com.lorrovik.data.dao.NoteDao;
import com.lorrovik.data.dao.NoteImportHashDao;
import com.lorrovik.data.dao.NoteImportHashRepository;
import com.lorrovik.data.dao.NoteQueryDao;
import com.lorrovik.data.dao.ProgressDao;
import com.lorrovik.data.dao.ReadDurationDao;
import com.lorrovik.data.dao.ReadRecordDao;
import com.lorrovik.data.dao.ReadStatusDao;
import com.lorrovik.data.dao.ReadTimeDao;
import com.lorrovik.data.dao.ReadTimeDao2;
import com.lorrovik.data.dao.RoomHolder2;
import com.lorrovik.data.dao.RoomHolder3;
import com.lorrovik.data.dao.RoomQueryDao;
import com.lorrovik.data.dao.ShelfDao;
import com.lorrovik.data.dao.SingleDaoHolder;
import com.lorrovik.data.db.NoteDatabase_Impl;

import pelrebex.NoteQueries;
import pelrebex.BookCategoryRepository;
import pelrebex.WebNoteRepository;
import pelrebex.WebGroupBookRefRepository;
import pelrebex.BookDaoImpl;

/**
 * 按序号创建对应的 DAO 实例。
 */
public final class DaoProviderSecondary implements kotlin.jvm.functions.Function0<Object> {
   /**
    * Chooses which class invoke creates and never changes after construction, so one provider
    * always produces one kind of object.
    */
   public final int index;
   /**
    * The shared database is passed to every object this provider creates.
    */
   public final NoteDatabase_Impl database;

   /**
    * The arguments are stored without validation, and an out-of-range index is not rejected here
    * but handled by the default branch of invoke.
    */
   public DaoProviderSecondary(NoteDatabase_Impl database, int index) {
      this.index = index;
      this.database = database;
   }

   /**
    * The return type is Object, so callers must cast the result to the class they expect for the
    * index they used.
    */
   @Override
   public final Object invoke() {
      Object dao;
      // Indices 0 to 28 each map to one class; for example, index 13 yields a NoteDao and index 23
      // a ProgressDao.
      switch(this.index) {
      case 0:
         dao = new SingleDaoHolder(this.database);
         break;
      case 1:
         dao = new ReadTimeDao(this.database);
         break;
      case 2:
         dao = new NoteImportHashDao(this.database);
         break;
      case 3:
         dao = new RoomHolder2(this.database);
         break;
      case 4:
         dao = new CollectionDao2(this.database);
         break;
      case 5:
         dao = new ReadDurationDao(this.database);
         break;
      case 6:
         dao = new DatabaseHolder(this.database);
         break;
      case 7:
         dao = new RoomQueryDao(this.database);
         break;
      case 8:
         dao = new ReadRecordDao(this.database);
         break;
      case 9:
         dao = new ReadStatusDao(this.database);
         break;
      case 10:
         dao = new NoteQueryDao(this.database);
         break;
      case 11:
         dao = new ShelfDao(this.database);
         break;
      case 12:
         dao = new BookGroupDao(this.database);
         break;
      case 13:
         dao = new NoteDao(this.database);
         break;
      case 14:
         dao = new NoteImportHashRepository(this.database);
         break;
      case 15:
         dao = new CollectionDao(this.database);
         break;
      case 16:
         dao = new ReadTimeDao2(this.database);
         break;
      case 17:
         dao = new BookCacheDao(this.database);
         break;
      case 18:
         dao = new CheckInDao(this.database);
         break;
      case 19:
         dao = new BookDao2(this.database);
         break;
      case 20:
         dao = new DatabaseDaos(this.database);
         break;
      case 21:
         dao = new RoomHolder3(this.database);
         break;
      case 22:
         dao = new DatabaseHolder2(this.database);
         break;
      case 23:
         dao = new ProgressDao(this.database);
         break;
      case 24:
         dao = new BookDaoImpl(this.database);
         break;
      case 25:
         dao = new WebGroupBookRefRepository(this.database);
         break;
      case 26:
         dao = new DaoCache(this.database);
         break;
      case 27:
         dao = new WebNoteRepository(this.database);
         break;
      case 28:
         dao = new BookCategoryRepository(this.database);
         break;
      // Every index outside 0 to 28, such as 29 or -1, falls through to NoteQueries instead of
      // raising an error.
      default:
         dao = new NoteQueries(this.database);
      }

      return dao;
   }
}

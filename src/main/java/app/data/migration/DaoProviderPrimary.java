/*
 * Creates one data-access object per call, choosing its class from a fixed index given at
 * construction and passing the shared NoteDatabase_Impl to that class's constructor. As a Kotlin
 * Function0, the provider can be handed to code that expects a no-argument factory. invoke builds
 * a new instance on each call and keeps nothing between calls.
 */
package app.data.migration;

import com.lorrovik.data.dao.AttachImageDao;
import com.lorrovik.data.dao.BookDao;
import com.lorrovik.data.dao.CategoryContentDao;
import com.lorrovik.data.dao.ChapterDao;
import com.lorrovik.data.dao.CountDao;
import com.lorrovik.data.dao.GroupBookDao;
import com.lorrovik.data.dao.GroupDao;
import com.lorrovik.data.dao.ReviewImageDao;
import com.lorrovik.data.dao.RoomHolder;
import com.lorrovik.data.dao.ShelfDao2;
import com.lorrovik.data.dao.TagBookDao;
import com.lorrovik.data.dao.TagDao_Impl;
import com.lorrovik.data.dao.TimestampDao;
import com.lorrovik.data.db.NoteDatabase_Impl;

import pelrebex.ContentMapper;
import pelrebex.SerialDatabaseHolder;
import pelrebex.SingleDatabaseHolder;
import pelrebex.BookTagQueries;
import pelrebex.WebBookRepository;

/**
 * 按序号创建对应的 DAO 实例。
 */
public final class DaoProviderPrimary implements kotlin.jvm.functions.Function0<Object> {
   /**
    * Selects the class to build and is fixed for the provider's lifetime, so each provider always
    * yields the same kind of object.
    */
   public final int index;
   public final NoteDatabase_Impl database;

   /**
    * Stores both arguments without checks, and a null database is simply passed on to whichever
    * constructor invoke calls.
    */
   public DaoProviderPrimary(NoteDatabase_Impl database, int index) {
      this.index = index;
      this.database = database;
   }

   @Override
   public final Object invoke() {
      Object dao;
      // Indices 0 to 16 each pick one class; for example, index 6 builds a BookDao.
      switch(this.index) {
      case 0:
         dao = new ContentMapper(this.database);
         break;
      case 1:
         dao = new SerialDatabaseHolder(this.database);
         break;
      case 2:
         dao = new AttachImageDao(this.database);
         break;
      case 3:
         dao = new SingleDatabaseHolder(this.database);
         break;
      case 4:
         dao = new WebBookRepository(this.database);
         break;
      case 5:
         dao = new BookTagQueries(this.database);
         break;
      case 6:
         dao = new BookDao(this.database);
         break;
      case 7:
         dao = new GroupDao(this.database);
         break;
      case 8:
         dao = new GroupBookDao(this.database);
         break;
      case 9:
         dao = new RoomHolder(this.database);
         break;
      case 10:
         dao = new TagDao_Impl(this.database);
         break;
      case 11:
         dao = new CountDao(this.database);
         break;
      case 12:
         dao = new ChapterDao(this.database);
         break;
      case 13:
         dao = new ReviewImageDao(this.database);
         break;
      case 14:
         dao = new ShelfDao2(this.database);
         break;
      case 15:
         dao = new CategoryContentDao(this.database);
         break;
      case 16:
         dao = new TagBookDao(this.database);
         break;
      // Any other index, including negatives and 17 or more, builds a TimestampDao rather than
      // failing.
      default:
         dao = new TimestampDao(this.database);
      }

      return dao;
   }
}

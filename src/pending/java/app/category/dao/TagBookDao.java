/*
 * Declares operations over tags and books: inserting a TagBookRef, plain list queries for tags by
 * id and for all BookEntity and BookInfoEntity rows, a suspending tag query, two id-and-value
 * updates, a count, and a TagEntity list wrapped in the generic Wwwwwwwwwwwwwwwwwwwwww_2.
 */
package app.category.dao;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;

import app.model2.BookEntity;
import app.core.data.entity.BookInfoEntity;
import app.core.data.entity.TagBookRef;
import app.book.entity.TagEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TagBookDao {
   long insertBook(TagBookRef entity);

   List<TagEntity> findBooksA(long id);

   List<BookEntity> findBooksB();

   List<BookInfoEntity> findBooksC();

   // Suspending query; the result is delivered through the continuation
   Object findBooksD(long id, Continuation<? super List<? extends TagEntity>> continuation);

   void updateBookA(long id, long value);

   void updateBookB(long id, long value);

   int countBooks(long id);

   Wwwwwwwwwwwwwwwwwwwwww_2<List<TagEntity>> findBooksE(long id);
}

/*
 * Declares operations keyed by a long id: two updates and a delete that each take an extra long,
 * two BookEntity2 list queries taking two ints, TagNoteEntity lookup and insert, a count, and
 * three queries wrapped in the generic Wwwwwwwwwwwwwwwwwwwwww_2.
 */
package app.category.dao;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;

import app.core.data.entity.BookEntity2;
import app.book.entity.TagEntity;
import app.book.entity.TagNoteEntity;

import java.util.List;

public interface BookStatsDao {
   void updateStatsA(long id, long value);

   void updateStatsB(long id, long value);

   Wwwwwwwwwwwwwwwwwwwwww_2<List<BookEntity2>> findStatsA(long id, int firstValue, int secondValue);

   Wwwwwwwwwwwwwwwwwwwwww_2<List<BookEntity2>> findStatsB(long id, int firstValue, int secondValue);

   List<TagNoteEntity> findTagNotes(long id);

   void deleteStats(long id, long value);

   long insertStat(TagNoteEntity entity);

   int countStats(long id);

   Wwwwwwwwwwwwwwwwwwwwww_2<List<TagEntity>> findStatsC(long id);
}

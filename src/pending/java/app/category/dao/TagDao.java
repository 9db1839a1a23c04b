/*
 * Declares TagEntity operations keyed by a long id, a name or an entity: one insert returning a
 * long, two updates, single and list lookups, and six counts returned as boxed Integer. Four
 * queries return results wrapped in the generic Wwwwwwwwwwwwwwwwwwwwww_2, while the rest return
 * values directly.
 */
package app.category.dao;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;

import app.book.entity.TagEntity;

import java.util.List;

public interface TagDao {
   long insertTagNote(TagEntity entity);

   void updateTagNote(long id, int value, long otherValue);

   Wwwwwwwwwwwwwwwwwwwwww_2<List<TagEntity>> findTagNotesA(long id, int value);

   List<TagEntity> findTagNotesB(long id);

   Wwwwwwwwwwwwwwwwwwwwww_2<TagEntity> findTagNotesC(long id);

   List<TagEntity> findTagNotesD(long id, int value);

   Integer countTagNotes(long id, long firstValue, long secondValue);

   Wwwwwwwwwwwwwwwwwwwwww_2<Integer> findTagCount(TagEntity entity);

   TagEntity findTagByName(String name, int value);

   Wwwwwwwwwwwwwwwwwwwwww_2<Long> findTagIds(TagEntity entity);

   TagEntity findTagById(long id);

   List<TagEntity> findTagNotesE(long id);

   Integer countTagNotesA(String name, int value);

   Integer countTagNotesB(long id, long value);

   void updateTagNoteB(long id, long value);

   Integer countTagNotesC(long id, long firstValue, long secondValue);

   Integer countTagNotesD(long id);

   Integer countTagNotesE(long id);
}

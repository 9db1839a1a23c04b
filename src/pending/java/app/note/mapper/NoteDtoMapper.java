/*
 * Converts a Note value object into a new NoteEntity2 for storage, stamping times in milliseconds
 * from the system clock and trimming the text fields.
 */
package app.note.mapper;

import kotlin.jvm.internal.Intrinsics;

import app.book.entity.NoteEntity2;
import com.lorrovik.common.model.vo.Note;

public final class NoteDtoMapper {
   public NoteEntity2 toEntity(Note item) {
      Intrinsics.checkNotNullParameter(item, "item");
      NoteEntity2 entity = new NoteEntity2();
      entity.id = item.getId();
      // Edited notes get a fresh update time; new notes get a creation time if they have none yet
      if (item.isEdit()) {
         entity.updatedDateTime = System.currentTimeMillis();
         entity.createdDateTime = item.getCreatedDateTime();
      } else {
         if (item.getCreatedDateTime() == 0L) {
            // Writes the stamp back onto the caller's Note, so the passed object and the new
            // entity share the same creation time.
            item.setCreatedDateTime(System.currentTimeMillis());
         }

         entity.createdDateTime = item.getCreatedDateTime();
      }

      entity.content = item.getContent().trim();
      entity.idea = item.getIdea().trim();
      entity.position = item.getPosition().trim();
      entity.positionUnit = item.getPositionUnit();
      entity.wereadRange = item.getWereadRange();
      // Stored as an int flag: true becomes 1, false becomes 0.
      entity.includeTime = item.isIncludeTime() ? 1 : 0;
      entity.bookId = item.getBookId();
      // Only the chapter's id is kept, so the Note must carry a chapter object.
      entity.chapterId = item.getChapter().getId();
      return entity;
   }
}

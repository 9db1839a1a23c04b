/*
 * Builds Note value objects from stored NoteEntity2 rows, trimming the text fields on the way out.
 * toNoteList maps each row through toNote in turn, so the result keeps the input's size and order.
 */
package app.note.mapper;

import kotlin.jvm.internal.Intrinsics;

import app.book.entity.NoteEntity2;
import com.lorrovik.common.model.vo.Note;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NoteEntityMapper {
   public List<Note> toNoteList(List<? extends NoteEntity2> itemList) {
      Intrinsics.checkNotNullParameter(itemList, "itemList");
      // Pre-sizing to the input size avoids regrowth; an empty input yields an empty list.
      ArrayList<Note> list = new ArrayList<>(itemList.size());
      Iterator<? extends NoteEntity2> iterator = itemList.iterator();

      while(iterator.hasNext()) {
         list.add(this.toNote(iterator.next()));
      }

      return list;
   }

   public Note toNote(NoteEntity2 item) {
      Intrinsics.checkNotNullParameter(item, "item");
      Note note = new Note();
      note.setId(item.id);
      String content = item.content;
      // These checks throw on a null content, idea, position or wereadRange, so each of these
      // fields must be non-null.
      Intrinsics.checkNotNullExpressionValue(content, "item.content");
      note.setContent(content.trim());
      String idea = item.idea;
      Intrinsics.checkNotNullExpressionValue(idea, "item.idea");
      note.setIdea(idea.trim());
      String position = item.position;
      Intrinsics.checkNotNullExpressionValue(position, "item.position");
      note.setPosition(position.trim());
      note.setPositionUnit(item.positionUnit);
      String wereadRange = item.wereadRange;
      Intrinsics.checkNotNullExpressionValue(wereadRange, "item.wereadRange");
      note.setWereadRange(wereadRange);
      // Any includeTime other than 1, such as 0 or 2, reads back as false.
      note.setIncludeTime(item.includeTime == 1);
      note.setBookId(item.bookId);
      // Timestamps and the deleted flag are copied as stored, while toEntity stamps the times
      // itself.
      note.setCreatedDateTime(item.createdDateTime);
      note.setUpdatedDateTime(item.updatedDateTime);
      note.setDeleted(item.deleted);
      return note;
   }
}

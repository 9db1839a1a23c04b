/*
 * Maps BookDao2 status records to ReadTimeRecordDaoImpl entities field by field, and convertList
 * runs convert over a list while keeping input order.
 */
package app.book.data.entity.convert.mapper2;

import app.book.common.model.vo.ReadTimeRecordDaoImpl;
import app.book.data.entity.BookDao2;
import app.lib.collection.util.ext.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TimelineView {
   public ReadTimeRecordDaoImpl convert(BookDao2 item) {
      // Throws via Intrinsics when item is null, before any entity is created.
      Intrinsics.checkNotNullParameter(item, "item");

      ReadTimeRecordDaoImpl timelineEntity = new ReadTimeRecordDaoImpl();
      timelineEntity.setId(item.id);
      timelineEntity.setBookId(item.bookId);
      timelineEntity.setStatusId(item.statusId);
      timelineEntity.setChangedDate(item.changedDate);
      timelineEntity.setCreatedDateTime(item.createdDateTime);
      timelineEntity.setUpdatedDateTime(item.createdDateTime);
      timelineEntity.setDeleted(item.deleted);

      return timelineEntity;
   }

   public List<ReadTimeRecordDaoImpl> convertList(List<BookDao2> itemList) {
      Intrinsics.checkNotNullParameter(itemList, "itemList");

      // Presized to the input length because convert yields exactly one entity per record; an
      // empty list returns an empty result.
      List<ReadTimeRecordDaoImpl> timelineEntities = new ArrayList<>(itemList.size());

      for (BookDao2 item : itemList) {
         timelineEntities.add(this.convert(item));
      }

      return timelineEntities;
   }
}

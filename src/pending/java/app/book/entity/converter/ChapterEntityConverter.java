/*
 * Builds a storage ChapterEntity from a Chapter by copying its fields, then sets timestamps from
 * the current clock depending on whether the chapter is being edited.
 */
package app.book.entity.converter;

import app.model2.ChapterEntity;
import app.book.entity.Chapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterEntityConverter {
    public ChapterEntity convert(Chapter item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ChapterEntity entity = new ChapterEntity();
        entity.id = item.getId();
        entity.parentChapterId = item.getParentChapterId();
        entity.bookId = item.getBookId();
        entity.title = item.getTitle();
        entity.order = item.getOrder();
        entity.remark = item.getRemark();
        // The boolean is stored as 1 or 0, and ChapterModelConverter reads only 1 back as true.
        entity.isImport = item.isImport() ? 1L : 0L;
        // An edited chapter keeps its original creation time and gets a fresh update time. A new
        // chapter gets only a creation time.
        if (item.isEdit()) {
            entity.updatedDateTime = System.currentTimeMillis();
            entity.createdDateTime = item.getCreatedDateTime();
        } else {
            entity.createdDateTime = System.currentTimeMillis();
        }

        return entity;
    }
}

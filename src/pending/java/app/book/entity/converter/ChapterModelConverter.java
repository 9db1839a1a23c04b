/*
 * Turns stored ChapterEntity rows into Chapter models, either singly or as a list that keeps the
 * input order. Most fields are copied as they are. The title and remark lose any leading and
 * trailing characters at or below the space, order is narrowed to int, and the numeric isImport
 * flag becomes a boolean.
 */
package app.book.entity.converter;

import app.model2.ChapterEntity;
import app.book.entity.Chapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChapterModelConverter {
    public List<Chapter> convertList(List<? extends ChapterEntity> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        // The capacity equals the input list's size, since a List is always a Collection.
        List<Chapter> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        Iterator<? extends ChapterEntity> iterator = itemList.iterator();

        while (iterator.hasNext()) {
            ChapterEntity it = iterator.next();
            Chapter entity = this.convert(it);
            list.add(entity);
        }

        return list;
    }

    public Chapter convert(ChapterEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Chapter chapter = new Chapter();
        chapter.setId(item.id);
        chapter.setParentChapterId(item.parentChapterId);
        chapter.setBookId(item.bookId);
        CharSequence title = item.title;
        // This throws if the stored title is null, so the trim below can assume a non-null value.
        Intrinsics.checkNotNullExpressionValue(title, "item.title");
        Intrinsics.checkNotNullParameter(title, "<this>");
        // trim leading and trailing chars <= ' '
        int startIndex = 0;
        // startIndex and endIndex mark the kept range, with both ends included. startFound
        // switches the scan from moving forward to moving backward.
        int endIndex = title.length() - 1;
        boolean startFound = false;

        // For an empty or all-blank string, startIndex passes endIndex, so subSequence(n, n)
        // yields an empty title.
        while (startIndex <= endIndex) {
            // Example with "  ab \n": start skips indices 0 and 1 and stops at 'a' (2). End then
            // skips '\n' (5) and ' ' (4) and stops at 'b' (3). subSequence(2, 4) gives "ab".
            char it = title.charAt(!startFound ? startIndex : endIndex);
            // The char code is compared with 32, so the space and every control character, such as
            // tab or newline, count as trimmable.
            boolean match = Intrinsics.compare(it, 32) <= 0;
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    ++startIndex;
                }
            } else {
                if (!match) {
                    break;
                }
                --endIndex;
            }
        }

        chapter.setTitle(title.subSequence(startIndex, endIndex + 1).toString());
        CharSequence remark = item.remark;
        // The remark gets the same null check and trim as the title, reusing the same index
        // variables after resetting them.
        Intrinsics.checkNotNullExpressionValue(remark, "item.remark");
        Intrinsics.checkNotNullParameter(remark, "<this>");
        // trim leading and trailing chars <= ' '
        startIndex = 0;
        endIndex = remark.length() - 1;
        startFound = false;

        while (startIndex <= endIndex) {
            char it = remark.charAt(!startFound ? startIndex : endIndex);
            boolean match = Intrinsics.compare(it, 32) <= 0;
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    ++startIndex;
                }
            } else {
                if (!match) {
                    break;
                }
                --endIndex;
            }
        }

        chapter.setRemark(remark.subSequence(startIndex, endIndex + 1).toString());
        // The cast keeps only the low 32 bits of the long, so an order outside the int range wraps
        // around.
        chapter.setOrder((int) item.order);
        chapter.setCreatedDateTime(item.createdDateTime);
        chapter.setUpdatedDateTime(item.updatedDateTime);
        chapter.setDeleted(item.deleted);
        // Only exactly 1 maps to true, and 0 or any other value gives false.
        chapter.setImport(item.isImport == 1L);
        return chapter;
    }
}

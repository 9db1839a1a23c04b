/*
 * Copies chapter records from ChapterDao into BackupRunnable objects, either one at a time or as a
 * whole list. convertList keeps the input order and hands each element to convert. Every field is
 * copied unchanged except the name, which passes through handleNullStr first.
 */
package app.book.entity.converter;

import app.book.entity.ChapterDao;
import app.clipboard.BookContainerAnimLambda;
import common.model.vo.BackupRunnable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChapterConverter {

    public List<BackupRunnable> convertList(List<? extends ChapterDao> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        // The capacity is the input's size, because a List is always a Collection, so the default
        // of 10 is never used here.
        List<BackupRunnable> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        Iterator<? extends ChapterDao> iterator = itemList.iterator();

        while (iterator.hasNext()) {
            ChapterDao it = iterator.next();
            BackupRunnable converted = this.convert(it);
            list.add(converted);
        }

        return list;
    }

    public BackupRunnable convert(ChapterDao item) {
        Intrinsics.checkNotNullParameter(item, "item");
        BackupRunnable result = new BackupRunnable();
        result.setId(item.id);
        String name = BookContainerAnimLambda.handleNullStr(item.name);
        // This throws if handleNullStr returns null, so setName never receives null.
        Intrinsics.checkNotNullExpressionValue(name, "handleNullStr(item.name)");
        result.setName(name);
        result.setOrder(item.order);
        result.setCreatedDateTime(item.createdDateTime);
        result.setUpdatedDateTime(item.updatedDateTime);
        result.setDeleted(item.deleted);
        return result;
    }
}

/*
 * Compares two lists of category-content rows for RecyclerView's DiffUtil. DiffUtil reads both
 * list sizes, pairs rows through areItemsTheSame by type and id, then calls areContentsTheSame on
 * matched pairs to decide whether a row must be rebound.
 */
package app.library.ui.category.content.list.diff;

import androidx.recyclerview.widget.DiffUtil;

import common.model.vo.Book;
import common.model.vo.CategoryContentWithPinned;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineView extends DiffUtil.Callback {
    public final List<CategoryContentWithPinned> oldList;
    public final List<CategoryContentWithPinned> newList;

    public TimelineView(List<CategoryContentWithPinned> oldList, List<CategoryContentWithPinned> newList) {
        super();
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int i2, int i3) {
        // Contents count as equal when both rows give the same toString text, so they rely on what
        // toString includes.
        return Intrinsics.areEqual(this.oldList.get(i2).toString(), this.newList.get(i3).toString());
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        CategoryContentWithPinned categoryContentWithPinned = this.oldList.get(i);
        CategoryContentWithPinned categoryContentWithPinned2 = this.newList.get(i2);
        int type = categoryContentWithPinned.type;
        // Items of different types are never the same item.
        if (type != categoryContentWithPinned2.type) {
            return false;
        }
        // Type 1 rows match by pinned id; differing ids fall through every later check and return
        // false.
        if (type == 1 && categoryContentWithPinned.getPinned().getId() == categoryContentWithPinned2.getPinned().getId()) {
            return true;
        }
        if (categoryContentWithPinned.type == 3) {
            Book book = categoryContentWithPinned.getCategoryContent().getContentBook();
            // Type 3 rows match by book id; checkNotNull throws if either row has no content book.
            Intrinsics.checkNotNull(book);
            long j = book.getId();
            Book book2 = categoryContentWithPinned2.getCategoryContent().getContentBook();
            Intrinsics.checkNotNull(book2);
            if (j == book2.getId()) {
                return true;
            }
        }
        // Type 2 rows match by category content id; any other type ends here as false.
        return categoryContentWithPinned.type == 2
                && categoryContentWithPinned.getCategoryContent().getId() == categoryContentWithPinned2.getCategoryContent().getId();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}

/*
 * Compares an old and a new list of book entries for RecyclerView's DiffUtil, which reads both
 * sizes, matches rows with areItemsTheSame, then asks areContentsTheSame only for matched pairs.
 */
package reader.app.ui.douban.section.list.diff;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import reader.app.data.model.douban.Book;
import reader.app.data.model.douban.BookItem;

import java.util.List;

public final class SectionDiffCallback extends DiffUtil.Callback {

    public final List<BookItem> oldList;

    public final List<BookItem> newList;

    public SectionDiffCallback(
            List<BookItem> oldList, List<BookItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses null-safe equality (two nulls count as equal), so any field that differs under
        // BookItem's equals marks the row as changed.
        return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two entries are the same item when their books share a Douban id.
        Book oldBook = this.oldList.get(oldItemPosition).getBook();
        // Throws NullPointerException for an entry with no book, so every entry in both lists must
        // carry one.
        Intrinsics.checkNotNull(oldBook);
        int oldId = oldBook.getDoubanId();
        Book newBook = this.newList.get(newItemPosition).getBook();
        Intrinsics.checkNotNull(newBook);
        return oldId == newBook.getDoubanId();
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

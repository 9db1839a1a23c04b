/*
 * Tells DiffUtil how to match old and new home-screen rows, a mix of books and groups, so the grid
 * can be updated row by row instead of reloaded. Row identity is strict: id, item type, a group's
 * ordered book ids and a book's checked flag must all agree, while content equality only compares
 * display names.
 */
package com.lorrovik.solnoro.ui.book.adapter.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.lorrovik.common.base.IHomeScreenData;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Group;

import java.util.List;

/**
 * @desc : differ计算回调，用于RecyclerView数据更新时的数据对比
 */
public class BookListDifferCallback extends DiffUtil.Callback {

    private List<IHomeScreenData> mOldList;
    private List<IHomeScreenData> mNewList;

    public BookListDifferCallback(List<IHomeScreenData> oldList, List<IHomeScreenData> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so a diff from or to null yields only insertions or only
        // removals.
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        IHomeScreenData oldData = mOldList.get(oldItemPosition);
        IHomeScreenData newData = mNewList.get(newItemPosition);
        // 比较两个对象的稳定ID来判断这个item是否发生了变化
        long oldId = oldData.getItemId();
        int oldItemType = oldData.getItemType();
        long newId = newData.getItemId();
        int newItemType = newData.getItemType();
        if (oldId != newId || oldItemType != newItemType) {
            return false;
        }
        // Type 2 rows are cast to Group and all other types to Book; for example, old books [3, 5]
        // against new [3, 7] fail at index 1, so the group is reported as removed and reinserted
        // rather than changed.
        if (oldItemType == 2) {
            Group newGroup = (Group) newData;
            Group oldGroup = (Group) oldData;
            List<Book> newBooks = newGroup.getBooks();
            List<Book> oldBooks = oldGroup.getBooks();
            if (newBooks.size() != oldBooks.size()) {
                return false;
            }
            for (int i = 0; i < newBooks.size(); i++) {
                if (newBooks.get(i).getId() != oldBooks.get(i).getId()) {
                    return false;
                }
            }
        } else {
            Book newBook = (Book) newData;
            Book oldBook = (Book) oldData;
            // A book whose checked flag flipped counts as a different item, not as changed
            // content.
            if (newBook.isChecked() != oldBook.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        IHomeScreenData oldData = mOldList.get(oldItemPosition);
        IHomeScreenData newData = mNewList.get(newItemPosition);
        // Only reached for rows that already passed the stricter identity test above.
        return oldData.getItemName().equals(newData.getItemName());
    }
}

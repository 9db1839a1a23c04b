/*
 * Gives DiffUtil the matching rules for the group list in the move-to-group bottom sheet, matching
 * groups by both id and name.
 */
package com.lorrovik.solnoro.ui.book.adapter.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.lorrovik.common.model.vo.Group;

import java.util.List;

/**
 * @desc : differ计算回调，用于RecyclerView数据更新时的数据对比
 */
public class GroupListDifferCallback extends DiffUtil.Callback {

    private final List<Group> mOldList;
    private final List<Group> mNewList;

    public GroupListDifferCallback(List<Group> oldList, List<Group> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Group oldGroup = mOldList.get(oldItemPosition);
        Group newGroup = mNewList.get(newItemPosition);
        // Equal ids are not enough; a renamed group counts as a different item and is removed and
        // reinserted.
        boolean isSame = oldGroup.getId() == newGroup.getId();
        if (!isSame) {
            return false;
        }
        return oldGroup.getName().equals(newGroup.getName());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Returning false for every pair makes DiffUtil report each matched group as changed, so
        // every surviving row is rebound on each update.
        return false;
    }
}

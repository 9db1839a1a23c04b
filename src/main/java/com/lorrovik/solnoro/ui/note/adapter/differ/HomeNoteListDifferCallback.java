/*
 * Tells DiffUtil how two versions of the sectioned note list differ. Header rows are matched by
 * the section's string and note rows by the note's string. The constructor takes the new list
 * first and the old list second.
 */
package com.lorrovik.solnoro.ui.note.adapter.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.lorrovik.common.model.vo.NoteSection;

import java.util.List;

/**
 * 最新笔记RecyclerView的差异Callback
 */
public class HomeNoteListDifferCallback extends DiffUtil.Callback {

    /**
     * 新数据
     */
    private final List<NoteSection> mNewDataList;
    /**
     * 旧数据
     */
    private final List<NoteSection> mOldDataList;


    /**
     * 构造函数
     *
     * @param newDataList 新数据
     * @param oldDataList 旧数据
     */
    public HomeNoteListDifferCallback(List<NoteSection> newDataList, List<NoteSection> oldDataList) {
        this.mNewDataList = newDataList;
        this.mOldDataList = oldDataList;
    }


    /**
     * 老数据的size
     */
    @Override
    public int getOldListSize() {
        // Neither list is null-checked, so both must be non-null when DiffUtil runs.
        return mOldDataList.size();
    }

    /**
     * 新数据的size
     */
    @Override
    public int getNewListSize() {
        return mNewDataList.size();
    }


    /**
     * 判断是否同一个item（头部比较section的字符串，笔记比较笔记的字符串）
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NoteSection newSection = mNewDataList.get(newItemPosition);
        NoteSection oldSection = mOldDataList.get(oldItemPosition);
        // Only the new row's kind picks the branch. If the old row is a header and the new row is
        // a note, the note branch runs and returns false whenever either row has no note.
        if (newSection.isHeader) {
            if (newSection.toString().equals(oldSection.toString())) {
                return true;
            }
        } else {
            // A missing note on either side means the two rows are never matched.
            if (newSection.t != null && oldSection.t != null) {
                if (newSection.t.toString().equals(oldSection.t.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断两个item是否具有相同的数据（areItemsTheSame为true时才会调用），这里始终返回false
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Each matched pair is therefore dispatched as a change and its row is rebound.
        return false;
    }
}

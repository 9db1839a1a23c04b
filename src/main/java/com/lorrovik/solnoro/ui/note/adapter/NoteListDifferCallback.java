/*
 * Tells DiffUtil how an old and a new list of notes differ, treating two notes as the same item
 * when their toString output matches.
 */
package com.lorrovik.solnoro.ui.note.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.lorrovik.common.model.vo.Note;

import java.util.List;

public class NoteListDifferCallback extends DiffUtil.Callback {

    private List<Note> mOldList;
    private List<Note> mNewList;


    public NoteListDifferCallback(List<Note> oldList, List<Note> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing from or to null yields only inserts or only
        // removals.
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }


    /**
     * 根据toString()的字符串来比较是否为同一个item
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests entirely on Note.toString, so any state that does not appear in that
        // string is ignored when matching.
        Note oldNote = mOldList.get(oldItemPosition);
        Note newNote = mNewList.get(newItemPosition);
        if (newNote.toString().equals(oldNote.toString())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Returning false makes every matched pair be reported as changed, so its row is rebound.
        return false;
    }
}

package com.lorrovik.solnoro.ui.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * The rows of the older book note list (NoteListFragment): one row a note, its plain text. The build's
 * NoteListAdapter is the current list's (chapter headers and notes), which that screen's calls do not fit.
 */
public class BookNoteListAdapter extends BaseQuickAdapter<Note, BaseViewHolder> {

    public BookNoteListAdapter(int layoutResId, List<Note> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Note item) {
        helper.setText(R.id.tv_note_list_row_content, item.getContent());
    }
}

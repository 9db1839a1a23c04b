/*
 * Binds a sectioned note list for a RecyclerView. Header rows show only a section title. Item rows
 * show the note's creation date, its notebook name, its text, and a mask when the note is checked.
 * The base adapter picks convertHead or convert for each row, using the two layout ids passed to
 * the constructor.
 */
package com.lorrovik.solnoro.ui.note.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.model.vo.NoteSection;
import com.lorrovik.common.utils.DateUtil;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * 最新笔记页面的RecyclerView
 */
public class HomeNoteListAdapter extends BaseSectionQuickAdapter<NoteSection, BaseViewHolder> {

    public HomeNoteListAdapter(int layoutResId, int sectionHeadResId, List<NoteSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, NoteSection item) {
        // Header rows carry only the header string, and no note is read here.
        helper.setText(com.lorrovik.solnoro.R.id.tv_section_header, item.header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoteSection item) {
        helper.setText(com.lorrovik.solnoro.R.id.tv_create_date, DateUtil.getNoteStrCreatedDate(item.t.getCreatedDateTime()));
        helper.setText(com.lorrovik.solnoro.R.id.tv_book_name, String.format(mContext.getString(com.lorrovik.solnoro.R.string.text_book_format_s), item.getNoteBelongBook().getName()));
        View view = helper.getView(com.lorrovik.solnoro.R.id.view_mask);
        // Both branches set visibility because view holders are recycled and would otherwise keep
        // the previous row's mask. GONE also removes the mask from layout.
        if (item.t.isChecked()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        TextView tvContent = helper.getView(com.lorrovik.solnoro.R.id.tv_content);
        // Applied on every bind so that long notes stop at ten lines and end with an ellipsis.
        tvContent.setMaxLines(10);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        tvContent.setText(item.t.getContent());
    }
}

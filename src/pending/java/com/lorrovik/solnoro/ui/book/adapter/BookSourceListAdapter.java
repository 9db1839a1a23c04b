/*
 * Binds each book source row in a draggable list. It sets the row's title and decides which of the
 * radio button, drag handle and visibility toggle to show. That choice depends on the shared view
 * model's edit mode and on whether the source's id falls in the built-in range.
 */
package com.lorrovik.solnoro.ui.book.adapter;

import app.data.source.config.BuiltInBookSources;
import reading2.BookSource;
import com.lorrovik.solnoro.ui.book.adapter.BookSourceViewModel;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter;
import com.lorrovik.solnoro.R;

import java.util.List;

public final class BookSourceListAdapter extends MyBaseItemDraggableAdapter {
    /**
     * Read on every bind, so a change to isEditMode only shows once rows are rebound.
     */
    public final BookSourceViewModel viewModel;

    public BookSourceListAdapter(int layoutId, List<BookSource> data, BookSourceViewModel viewModel) {
        super(layoutId, data);
        this.viewModel = viewModel;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The list must hold only BookSource items, or this cast throws.
        BookSource bookSource = (BookSource) item;
        TextView tvSourceTitle = (TextView) helper.getView(R.id.tvSourceTitle);
        RadioButton radioButton = (RadioButton) helper.getView(R.id.radioButton);
        ImageView ivDragHandle = (ImageView) helper.getView(R.id.ivDragHandle);
        ImageButton btnVisibility = (ImageButton) helper.getView(R.id.btnVisibility);
        // Registers the toggle as a child click, so the owner of the adapter handles hiding.
        helper.addOnClickListener(R.id.btnVisibility);

        // Rows are recycled, so each branch sets the visibility of both views. With three built-in
        // sources, id 3 gets the handle and id 4 gets the radio button.
        if (viewModel.isEditMode) {
            long id = bookSource.getId();
            // ids from 1 up to the size of the built-in list belong to built-in sources
            if (1L <= id && id <= BuiltInBookSources.SOURCES.length) {
                radioButton.setVisibility(View.GONE);
                ivDragHandle.setVisibility(View.VISIBLE);
            } else {
                ivDragHandle.setVisibility(View.GONE);
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setChecked(bookSource.isChecked());
            }
        } else {
            radioButton.setVisibility(View.GONE);
            ivDragHandle.setVisibility(View.VISIBLE);
        }

        long sourceId = bookSource.getId();
        // Only built-in sources get the toggle, and its icon follows isHide.
        if (1L <= sourceId && sourceId <= BuiltInBookSources.SOURCES.length) {
            btnVisibility.setVisibility(View.VISIBLE);
            if (bookSource.isHide()) {
                btnVisibility.setImageResource(R.drawable.ic_round_visibility_off);
            } else {
                btnVisibility.setImageResource(R.drawable.ic_round_visibility);
            }
        } else {
            btnVisibility.setVisibility(View.GONE);
        }

        tvSourceTitle.setText(bookSource.getName());
    }
}

/*
 * Binds each Book in a draggable list to its row by setting the title, loading the cover image,
 * and showing selection controls only in edit mode. The GroupViewModel's editMode flag is read on
 * every bind, so rows change only when the list is bound again after the flag changes.
 */
package com.lorrovik.solnoro.ui.group.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.lorrovik.common.utils.image.ImageLoader;
import common.model.vo.Book;
import com.lorrovik.solnoro.viewmodel.group.GroupViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter;
import com.lorrovik.solnoro.R;

import java.util.List;

public final class GroupBookListAdapter extends MyBaseItemDraggableAdapter<Book, BaseViewHolder> {

    public final GroupViewModel viewModel;

    /**
     * The Intrinsics checks run after the superclass constructor, so a null viewModel or data list
     * throws once the base adapter is already set up.
     */
    public GroupBookListAdapter(GroupViewModel viewModel, int layoutResId, List<Book> data) {
        super(layoutResId, data);
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.viewModel = viewModel;
    }

    @Override
    public void convert(BaseViewHolder helper, Book item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        helper.setText(R.id.tvBookTitle, item.getName());
        ImageView ivBookCover = helper.getView(R.id.ivBookCover);
        Intrinsics.checkExpressionValueIsNotNull(ivBookCover, "ivBookCover");
        String imgUrl = item.getCover();
        ImageLoader.Companion imageLoader = ImageLoader.Companion;
        imageLoader.loadCover(imgUrl, ivBookCover, ImageLoader.Type.BOOK, ImageLoader.ScaleType.CENTER_CROP);
        RadioButton radioButton = helper.getView(R.id.radioButton);
        View viewMask = helper.getView(R.id.viewMask);
        // The selection radio and mask are only shown while the view model is in edit mode
        if (viewModel.editMode) {
            radioButton.setVisibility(View.VISIBLE);
            // The mask follows the item's checked flag through the radio, so a checked Book shows
            // a checked radio under a visible mask.
            radioButton.setChecked(item.isChecked());
            if (radioButton.isChecked()) {
                viewMask.setVisibility(View.VISIBLE);
            } else {
                viewMask.setVisibility(View.GONE);
            }
        } else {
            // Outside edit mode, both controls are hidden whatever the item's checked flag is.
            radioButton.setVisibility(View.GONE);
            viewMask.setVisibility(View.GONE);
        }
    }
}

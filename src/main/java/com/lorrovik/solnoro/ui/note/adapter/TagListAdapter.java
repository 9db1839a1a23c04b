/*
 * Shows each tag as a checkable chip colored with the tag's own color, and routes chip clicks to
 * the adapter's child-click listener.
 */
package com.lorrovik.solnoro.ui.note.adapter;

import android.content.res.ColorStateList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.chip.Chip;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * 笔记编辑页面中的标签RecyclerView的adapter
 */
public class TagListAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {

    public TagListAdapter(int layoutResId, @Nullable List<Tag> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Tag item) {
        Chip chipTag = helper.getView(com.lorrovik.solnoro.R.id.chip_tag);
        // Registers the chip id so that taps on it reach the adapter's item-child click callback.
        helper.addOnClickListener(com.lorrovik.solnoro.R.id.chip_tag);

        chipTag.setText(item.getName());
        // valueOf gives one color for every chip state, so checked and unchecked chips share the
        // same background.
        chipTag.setChipBackgroundColor(ColorStateList.valueOf(item.getColor()));


        chipTag.setCheckable(true);
        // The checked state is set in both branches because a recycled chip keeps its previous
        // state.
        if (item.isChecked()) {
            chipTag.setChecked(true);
        } else {
            chipTag.setChecked(false);
        }
    }
}

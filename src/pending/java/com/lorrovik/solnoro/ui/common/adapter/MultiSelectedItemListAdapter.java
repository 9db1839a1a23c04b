/*
 * Shows each already selected MultiItem as a chip labelled with its untrimmed name.
 */
package com.lorrovik.solnoro.ui.common.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.chip.Chip;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import java.util.List;

import app.core.common.data.model.select.MultiItem;

/**
 * 多项已选择的adapter
 */
public final class MultiSelectedItemListAdapter extends MyBaseQuickAdapter<MultiItem> {


    public MultiSelectedItemListAdapter(int layoutResId, List<MultiItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Registers the chip as a child click target, so taps reach the adapter's item child click
        // listener with this row's position.
        helper.addOnClickListener(R.id.chip);
        Chip chip = helper.getView(R.id.chip);
        chip.setText(item.name);
    }
}

package com.lorrovik.solnoro.ui.common.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.chip.Chip;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import core.app.common.model.entity.item.SelectableItem;

import java.util.List;

public final class SelectedItemListAdapter extends MyBaseQuickAdapter {
    public SelectedItemListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a SelectableItem.
        SelectableItem itemInfo = (SelectableItem) item;
        helper.addOnClickListener(R.id.chip);
        ((Chip) helper.getView(R.id.chip)).setText(itemInfo.title);
    }
}

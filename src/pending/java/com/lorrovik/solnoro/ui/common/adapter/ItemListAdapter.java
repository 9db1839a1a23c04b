package com.lorrovik.solnoro.ui.common.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import core.app.common.model.entity.item.SelectableItem;

import java.util.List;

import kotlin.text.StringsKt;

public final class ItemListAdapter extends MyBaseQuickAdapter {
    public ItemListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {

        // Every item must be a SelectableItem.
        SelectableItem itemInfo = (SelectableItem) item;
        CheckBox checkbox = (MaterialCheckBox) helper.getView(R.id.checkbox);
        // Surrounding whitespace is trimmed for display only. The item's title is left unchanged.
        helper.setText(R.id.tvTitle, StringsKt.trim(itemInfo.title).toString());
        // Reset on every bind so recycled rows do not keep stale checks.
        checkbox.setChecked(itemInfo.checked);

    }


}

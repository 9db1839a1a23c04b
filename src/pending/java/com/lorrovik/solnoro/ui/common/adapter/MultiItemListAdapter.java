/*
 * Binds a MultiItem to a selectable row: the name, trimmed of surrounding whitespace, goes in the
 * title, and the checkbox mirrors the item's checked flag.
 */
package com.lorrovik.solnoro.ui.common.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import java.util.List;

import app.core.common.data.model.select.MultiItem;
import kotlin.text.StringsKt;

/**
 * 多项选择的adapter
 */
public final class MultiItemListAdapter extends MyBaseQuickAdapter<MultiItem> {


    public MultiItemListAdapter(int layoutResId, List<MultiItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        MaterialCheckBox checkbox = helper.getView(R.id.checkbox);
        helper.setText(R.id.tvTitle, StringsKt.trim(item.name).toString());
        // Set on every bind so a recycled row never shows the previous item's checked state.
        checkbox.setChecked(item.checked);
    }
}

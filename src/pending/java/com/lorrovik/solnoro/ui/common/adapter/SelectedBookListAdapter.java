package com.lorrovik.solnoro.ui.common.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.chip.Chip;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import core.app.common.model.entity.Book;

import java.util.List;

import kotlin.text.StringsKt;

public final class SelectedBookListAdapter extends MyBaseQuickAdapter {
    public SelectedBookListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Book book = (Book) item;
        // Chip clicks are reported through the adapter's child-click listener.
        helper.addOnClickListener(R.id.chip);
        ((Chip) helper.getView(R.id.chip)).setText(StringsKt.trim(book.getName()).toString());
    }
}

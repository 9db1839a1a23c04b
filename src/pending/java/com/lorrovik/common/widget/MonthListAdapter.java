package com.lorrovik.common.widget;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.R;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.common.model.MonthItem;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 月份列表Adapter
 */
public final class MonthListAdapter extends MyBaseQuickAdapter<MonthItem,
        BaseViewHolder> {


    public MonthListAdapter(int layoutResId, @NotNull List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MonthItem month) {
        TextView tvMonth = baseViewHolder.getView(R.id.tvMonth);
        // The month number is always bold; only the unit text changes with selection.
        tvMonth.getPaint().setFakeBoldText(true);
        TextView tvUnit = baseViewHolder.getView(R.id.tvMonthUnit);
        View underline = baseViewHolder.getView(R.id.viewUnderline);
        tvMonth.setText(String.valueOf(month.month));
        // Both branches set bold and visibility because recycled holders keep the previous item's
        // state.
        if (month.selected) {
            tvUnit.getPaint().setFakeBoldText(true);
            underline.setVisibility(View.VISIBLE);
        } else {
            tvUnit.getPaint().setFakeBoldText(false);
            underline.setVisibility(View.GONE);
        }
    }
}

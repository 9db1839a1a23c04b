/*
 * Binds one read-status entry per row of a timeline list, showing the status name, the change date
 * as year-month-day, rounded backgrounds for the connector bar and status box, and an interval-day
 * count. The base quick adapter supplies the view holder and context; this class only fills the
 * views. Where the item sits in getData() decides whether the row shows the day count or the
 * connector.
 */
package com.lorrovik.solnoro.ui.book.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;
import app.search.ui.state.model.BookSourceViewModel;
import app.clipboard.DateUtilsKt;

import java.util.Date;
import java.util.List;

public final class BookReadStatusListAdapter extends MyBaseQuickAdapter<BookSourceViewModel> {

    public BookReadStatusListAdapter(int layoutResId, List<BookSourceViewModel> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, BookSourceViewModel item) {
        TextView tvReadStatusTitle = (TextView) helper.getView(R.id.tvReadStatusTitle);
        tvReadStatusTitle.setText(item.getReadStatusName());
        TextView tvStatusChangedDate = (TextView) helper.getView(R.id.tvStatusChangedDate);
        // Date(long) takes milliseconds since the epoch, so getChangedDate must hold milliseconds,
        // not seconds.
        tvStatusChangedDate.setText(DateUtilsKt.formatDate(new Date(item.getChangedDate()), "yyyy-MM-dd"));
        RelativeLayout statusContainer = (RelativeLayout) helper.getView(R.id.statusContainer);
        View timeLine = (View) helper.getView(R.id.viewTimeLine);
        RelativeLayout timeLineContainer = (RelativeLayout) helper.getView(R.id.timeLineContainer);
        TextView tvDaysCount = (TextView) helper.getView(R.id.tvDaysCount);
        tvDaysCount.getPaint().setFakeBoldText(true);
        int timeLineColor = ContextCompat.getColor(mContext, R.color.lineChartLineColor);
        float timeLineRadius = mContext.getResources().getDimension(R.dimen.dp_1_5);
        // Each bind builds new drawables, so every row's views get their own background objects.
        GradientDrawable timeLineDrawable = new GradientDrawable();
        timeLineDrawable.setColor(timeLineColor);
        timeLineDrawable.setCornerRadius(timeLineRadius);
        timeLine.setBackground(timeLineDrawable);
        int statusColor = ContextCompat.getColor(mContext, R.color.textBgShapeColor);
        float statusRadius = mContext.getResources().getDimension(R.dimen.dp_6);
        GradientDrawable statusDrawable = new GradientDrawable();
        statusDrawable.setColor(statusColor);
        statusDrawable.setCornerRadius(statusRadius);
        statusContainer.setBackground(statusDrawable);
        // An interval of 12 days, for example, is shown as "12 天".
        StringBuilder append = new StringBuilder().append(item.getIntervalDayCount());
        tvDaysCount.setText(append.append(" 天").toString());
        // The first entry hides the timeline connector and shows the day count instead
        if (getData().indexOf(item) == 0) {
            // indexOf compares with equals, so a later item equal to the first one also takes this
            // branch.
            timeLineContainer.setVisibility(View.GONE);
            tvDaysCount.setVisibility(View.VISIBLE);
            return;
        }
        // Both visibilities are set on every path because a recycled holder keeps whatever state
        // its last row left.
        timeLineContainer.setVisibility(View.VISIBLE);
        tvDaysCount.setVisibility(View.GONE);
    }
}

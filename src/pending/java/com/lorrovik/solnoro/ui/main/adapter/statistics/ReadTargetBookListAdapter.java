/*
 * Binds each ReadTargetBook to one list row. Rows whose id is zero show only a position number,
 * while other rows show a cover image, an optional bold read-time label and a repeat-read status
 * badge.
 */
package com.lorrovik.solnoro.ui.main.adapter.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.common.widget.material_badge_textview.MaterialBadgeTextView;
import com.lorrovik.solnoro.R;

import lib.shared.core.data.model.ReadTargetBook;
import lib.shared.core.image.loader.ImageLoader;
import lib.shared.core.util.time.ReadTimeFormatter;

import java.util.List;

/**
 * @desc  阅读目标书籍展示
 */
public final class ReadTargetBookListAdapter extends MyBaseQuickAdapter<ReadTargetBook, BaseViewHolder> {

    /**
     * The layout passed here must contain the coverContainer, ivCover, tvReadTime, tvIndex and
     * readStatusBadge views that convert looks up.
     */
    public ReadTargetBookListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReadTargetBook item) {
        RelativeLayout coverConstraintLayout = helper.getView(R.id.coverContainer);
        ImageView coverImageView = helper.getView(R.id.ivCover);
        TextView coverTv = helper.getView(R.id.tvReadTime);
        TextView indexTv = helper.getView(R.id.tvIndex);
        MaterialBadgeTextView readStatusBadgeTv = helper.getView(R.id.readStatusBadge);
        // 如果id=0表示需要显示序号 否者显示封面和读完的时间
        if (item.getId() == 0L) {
            coverConstraintLayout.setVisibility(View.GONE);
            indexTv.setVisibility(View.VISIBLE);
            // The absolute adapter position is zero-based, so the first row shows "1" and the
            // fourth shows "4".
            indexTv.setText(String.valueOf(helper.getAbsoluteAdapterPosition() + 1));
        } else {
            // Both branches set visibility explicitly because a recycled row may still hold the
            // other branch's state.
            coverConstraintLayout.setVisibility(View.VISIBLE);
            indexTv.setVisibility(View.GONE);
            // A read time of zero hides the label rather than showing a formatted zero duration.
            if (item.getReadTime() == 0L) {
                coverTv.setVisibility(View.GONE);
            } else {
                coverTv.setVisibility(View.VISIBLE);
                coverTv.getPaint().setFakeBoldText(true);
                coverTv.setText(ReadTimeFormatter.format(item.getReadTime()));
            }
            ImageLoader.instance.load(item.getCover(), coverImageView, ImageLoader.CoverType.BOOK, ImageLoader.ImageScaleType.CENTER_CROP);
            // 阅读次数大于1次才显示阅读状态
            if (item.getReadDoneCount() > 1) {
                readStatusBadgeTv.setVisibility(View.VISIBLE);
                readStatusBadgeTv.setText(item.getReadStatusName());
            } else {
                // A count of 0 or 1 hides the badge, which also clears a badge left over from a
                // recycled row.
                readStatusBadgeTv.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Lists themes as preview images with a name, and overlays a check mark on each theme that reports
 * itself as checked. Each bind loads the preview from a resource and sets the name and the mark
 * from the Theme item.
 */
package com.lorrovik.solnoro.ui.note.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.model.vo.Theme;
import com.lorrovik.common.utils.ImageLoadUtil;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * 分享卡片编辑页面，主题RecyclerView的adapter
 */
public class ThemeListAdapter extends BaseQuickAdapter<Theme, BaseViewHolder> {

    public ThemeListAdapter(int layoutResId, @Nullable List<Theme> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Theme item) {
        // The Theme item supplies the preview resource, the display name and the checked flag used
        // below.
        ImageView ivPreview = helper.getView(com.lorrovik.solnoro.R.id.iv_theme_preview);
        RelativeLayout rlCheckedMark = helper.getView(com.lorrovik.solnoro.R.id.rl_checked_mark);
        // 加载图像
        ImageLoadUtil.loadImageFromRes(mContext, item.getPreviewImg(), ivPreview);
        helper.setText(com.lorrovik.solnoro.R.id.tv_theme_name, item.getName());
        // Mark visibility is reset on every bind so a recycled row does not keep a stale mark.
        if (item.getChecked()) {
            rlCheckedMark.setVisibility(View.VISIBLE);
        } else {
            rlCheckedMark.setVisibility(View.GONE);
        }
    }
}

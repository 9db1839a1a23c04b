/*
 * Binds one note widget configuration to a list row that previews how the widget will look:
 * background pattern, light or dark theme colors, text size, book details and note text. Rows are
 * recycled, so each branch sets both the shown and the hidden state of the views it touches, and
 * no value carries over from the previous item.
 */
package com.lorrovik.solnoro.ui.setting.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import app.core.common.data.model.NoteWidgetConfig;
import app.core.common.util.image.ImageLoader;
import app.core.data.repository.PatternRepository;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * @desc 笔记小组件样式列表适配器
 */
public final class NoteWidgetListAdapter extends MyBaseQuickAdapter<NoteWidgetConfig, BaseViewHolder> {

    public NoteWidgetListAdapter(int layoutResId, List<NoteWidgetConfig> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NoteWidgetConfig item) {
        RelativeLayout widgetPreview = helper.getView(R.id.widgetPreview);
        ImageView ivBgPattern = helper.getView(R.id.ivBgPattern);
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvIdea = helper.getView(R.id.tvIdea);
        LinearLayout bookInfoContainer = helper.getView(R.id.bookInfoContainer);
        ImageView ivCover = helper.getView(R.id.ivCover);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvAuthor = helper.getView(R.id.tvAuthor);
        LinearLayout emptyHolder = helper.getView(R.id.emptyHolder);

        // 背景图案
        if (item.getPatternId() != -1) {
            ivBgPattern.setImageResource(PatternRepository
                    .getPatterns()
                    .get(item.getPatternId() + 1)
                    .getDrawableRes());
        } else {
            ivBgPattern.setImageDrawable(null);
        }
        Context context = mContext;
        // Theme id 1 selects the light palette; any other value falls back to the dark palette.
        if (item.getThemeId() == 1) {
            widgetPreview.setBackgroundResource(R.drawable.shape_note_widget_light_bg);
            ivBgPattern.setColorFilter(ContextCompat.getColor(context, R.color.widgetBgPatternLightColor));
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.widgetNoteContentLightColor));
            tvIdea.setTextColor(ContextCompat.getColor(context, R.color.widgetIdeaContentLightColor));
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.widgetNoteBookTitleLightColor));
            tvAuthor.setTextColor(ContextCompat.getColor(context, R.color.widgetNoteBookAuthorLightColor));

            // 灵感背景
            tvIdea.setBackgroundResource(R.drawable.shape_widget_note_idea_bg);
        } else {
            widgetPreview.setBackgroundResource(R.drawable.shape_note_widget_dark_bg);
            ivBgPattern.setColorFilter(ContextCompat.getColor(context, R.color.widgetBgPatternDarkColor));
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.widgetNoteContentDarkColor));
            tvIdea.setTextColor(ContextCompat.getColor(context, R.color.widgetNoteContentDarkColor));
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.widgetNoteBookTitleDarkColor));
            tvAuthor.setTextColor(ContextCompat.getColor(context, R.color.widgetNoteBookAuthorDarkColor));

            tvIdea.setBackgroundResource(R.drawable.shape_widget_note_idea_bg_dark);
        }

        // 设置文字大小
        int fontSize = 14;
        switch (item.getFontSize()) {
            case 1:
                fontSize = 16;
                break;
            case 2:
                fontSize = 18;
                break;
        }
        // Sizes are in scaled pixels, so they also follow the user's system font scale.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        tvIdea.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

        // 绑定书籍信息
        if (item.getBook() == null) {
            bookInfoContainer.setVisibility(View.GONE);
        } else {
            bookInfoContainer.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getBook().getName());
            tvAuthor.setText(item.getBook().getAuthor());
            ImageLoader.Companion.display(item.getBook().getCover(), ivCover, ImageLoader.ImageType.BOOK,
                    ImageLoader.ImageScaleType.CENTER_CROP);
        }

        // 笔记内容
        if (item.getNote() == null) {
            emptyHolder.setVisibility(View.VISIBLE);
        } else {
            emptyHolder.setVisibility(View.GONE);
            // Blank content, meaning empty or only whitespace by Kotlin isBlank, hides the view
            // instead of showing an empty line.
            if (!StringsKt.isBlank(item.getNote().getContent())) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(item.getNote().getContent());
            } else {
                tvContent.setVisibility(View.GONE);
            }

            // The idea line follows the same blank rule on its own, so a note can show content,
            // idea, both or neither.
            if (!StringsKt.isBlank(item.getNote().getIdea())) {
                tvIdea.setVisibility(View.VISIBLE);
                tvIdea.setText(item.getNote().getIdea());
            } else {
                tvIdea.setVisibility(View.GONE);
            }
        }
    }
}

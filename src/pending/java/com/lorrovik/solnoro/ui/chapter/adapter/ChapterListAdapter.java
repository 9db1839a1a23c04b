/*
 * Adapter that shows chapters in a RecyclerView with two row layouts, one for item type 1 and one
 * for type 2, and fills each row with a single title line. The title joins the chapter number and
 * title, then adds the note count and the page range when they are non-zero.
 */
package com.lorrovik.solnoro.ui.chapter.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter;
import com.lorrovik.common.model.chapter.ChapterItem;
import com.lorrovik.solnoro.R;

import java.util.List;

public class ChapterListAdapter extends MyBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ChapterListAdapter(List<MultiItemEntity> chapters) {
        super(chapters);
        addItemType(1, R.layout.item_rv_parent_chapter);
        addItemType(2, R.layout.item_rv_chapter);
    }

    /**
     * 设置Item的数据
     */
    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Every item is cast to ChapterItem, so items of both types must be ChapterItem instances.
        ChapterItem chapter = (ChapterItem) item;
        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(chapter.getNumber()).append(" ");
        titleBuilder.append(chapter.getTitle());
        if (chapter.noteCount != 0) {
            titleBuilder.append(" ( ").append(chapter.noteCount).append(" )");
        }
        // A range is shown if either end is non-zero; number 3, title "Intro", 4 notes and pages
        // 10 to 12 give "3 Intro ( 4 )  10 - 12 页".
        if (chapter.startPage != 0 || chapter.endPage != 0) {
            titleBuilder.append(
                    String.format("  %d - %d 页", chapter.startPage, chapter.endPage)
            );
        }
        helper.setText(R.id.tv_title, titleBuilder.toString());
    }

}

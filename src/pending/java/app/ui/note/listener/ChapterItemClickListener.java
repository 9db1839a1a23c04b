/*
 * Turns a chapter list item click from BaseQuickAdapter into a call to a static ChapterFragment
 * handler, with the fragment given at construction as the first argument.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment;

/**
 * 目录Item点击监听器
 */
public final class ChapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChapterFragment chapterFragment;

    public ChapterItemClickListener(ChapterFragment chapterFragment) {
        this.chapterFragment = chapterFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        // The adapter, clicked view and position are passed on unchanged.
        ChapterFragment.onChapterItemClick(chapterFragment, baseQuickAdapter, v, position);
    }
}

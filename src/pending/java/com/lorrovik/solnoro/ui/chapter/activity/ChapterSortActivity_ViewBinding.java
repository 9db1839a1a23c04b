/*
 * Binds the toolbar and chapter RecyclerView of ChapterSortActivity to its fields and nulls both
 * on unbind; a missing or mistyped view makes binding fail, and a second unbind throws because the
 * first one clears target.
 */
package com.lorrovik.solnoro.ui.chapter.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

/**
 * ChapterSortActivity视图绑定类
 * @see ChapterSortActivity
 */
public class ChapterSortActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind.
     */
    public ChapterSortActivity target;

    public ChapterSortActivity_ViewBinding(ChapterSortActivity target, View view) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvChapterList = Utils.findRequiredViewAsType(view, R.id.rvChapterList, "field 'mRvChapterList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChapterSortActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.mRvChapterList = null;
    }

}

/*
 * Binds five views of ChapterManagerActivity by id into its fields: the app bar, two toolbars, the
 * add-chapter button and the chapter RecyclerView. unbind sets them back to null.
 * findRequiredViewAsType fails when an id is missing or the view has another type, and it names
 * the field in the error. unbind clears each field the constructor assigns, and a second unbind
 * throws.
 */
package com.lorrovik.solnoro.ui.chapter.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.solnoro.R;

/**
 * ChapterManagerActivity视图绑定类
 *
 * @see ChapterManagerActivity
 */
public class ChapterManagerActivity_ViewBinding implements Unbinder {

    public ChapterManagerActivity target;

    public ChapterManagerActivity_ViewBinding(ChapterManagerActivity target, View view) {
        this.target = target;
        target.mAppbarLayout = Utils.findRequiredViewAsType(view, R.id.appbarLayout, "field 'mAppbarLayout'", AppBarLayout.class);
        // The ids toolbar and editToolbar bind two separate toolbars to two fields.
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEditToolbar = Utils.findRequiredViewAsType(view, R.id.editToolbar, "field 'mEditToolbar'", Toolbar.class);
        target.mFabAddChapter = Utils.findRequiredViewAsType(view, R.id.fab_add_chapter, "field 'mFabAddChapter'", FloatingActionButton.class);
        target.mRvChapterList = Utils.findRequiredViewAsType(view, R.id.rvChapterList, "field 'mRvChapterList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChapterManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent.
        this.target = null;
        target.mAppbarLayout = null;
        target.mToolbar = null;
        target.mEditToolbar = null;
        target.mFabAddChapter = null;
        target.mRvChapterList = null;
    }

}

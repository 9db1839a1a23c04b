package com.lorrovik.solnoro.ui.note.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.solnoro.R;

/**
 * Binds NoteListFragment's @BindView fields to the views of fragment_note_list (ButterKnife finds this
 * class by name). unbind may be called only once per instance.
 */
public class NoteListFragment_ViewBinding implements Unbinder {
  private NoteListFragment target;

  public NoteListFragment_ViewBinding(NoteListFragment target, View source) {
    this.target = target;

    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mIvBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'mIvBookCover'", ImageView.class);
    target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'mTvBookName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvPress = Utils.findRequiredViewAsType(source, R.id.tv_press, "field 'mTvPress'", TextView.class);
    target.mTvPubDate = Utils.findRequiredViewAsType(source, R.id.tv_pub_date, "field 'mTvPubDate'", TextView.class);
    target.mTvIsbn = Utils.findRequiredViewAsType(source, R.id.tv_isbn, "field 'mTvIsbn'", TextView.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mRvNoteList = Utils.findRequiredViewAsType(source, R.id.rv_note_list, "field 'mRvNoteList'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvReadDone = Utils.findRequiredViewAsType(source, R.id.iv_read_done, "field 'mIvReadDone'", ImageView.class);
    target.mTvBookMark = Utils.findRequiredViewAsType(source, R.id.tv_book_mark, "field 'mTvBookMark'", TextView.class);
    target.mLlBookMark = Utils.findRequiredViewAsType(source, R.id.ll_book_mark, "field 'mLlBookMark'", LinearLayout.class);
    target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
    target.mLlBookInfo = Utils.findRequiredViewAsType(source, R.id.ll_book_info, "field 'mLlBookInfo'", LinearLayout.class);
    target.mTvNoteCount = Utils.findRequiredViewAsType(source, R.id.tv_note_count, "field 'mTvNoteCount'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppbarLayout = null;
    target.mIvBookCover = null;
    target.mTvBookName = null;
    target.mTvAuthor = null;
    target.mTvPress = null;
    target.mTvPubDate = null;
    target.mTvIsbn = null;
    target.mCollapsingToolbarLayout = null;
    target.mRvNoteList = null;
    target.mToolbar = null;
    target.mIvReadDone = null;
    target.mTvBookMark = null;
    target.mLlBookMark = null;
    target.mFabBtn = null;
    target.mLlBookInfo = null;
    target.mTvNoteCount = null;
  }
}

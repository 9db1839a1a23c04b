package com.lorrovik.solnoro.ui.note.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.lorrovik.solnoro.R;

/**
 * Binds NoteEditFragment's @BindView fields to the views of fragment_note_edit (ButterKnife finds this class by
 * name). unbind may be called only once per instance.
 */
public class NoteEditFragment_ViewBinding implements Unbinder {
  private NoteEditFragment target;

  public NoteEditFragment_ViewBinding(NoteEditFragment target, View source) {
    this.target = target;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'mEdtNote'", EditText.class);
    target.mEdtIdea = Utils.findRequiredViewAsType(source, R.id.edt_idea, "field 'mEdtIdea'", EditText.class);
    target.mRlBookContainer = Utils.findRequiredViewAsType(source, R.id.rl_book_container, "field 'mRlBookContainer'", RelativeLayout.class);
    target.mRvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'mRvTags'", RecyclerView.class);
    target.mIvAddTag = Utils.findRequiredViewAsType(source, R.id.iv_add_tag, "field 'mIvAddTag'", ImageView.class);
    target.mIvBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'mIvBookCover'", ImageView.class);
    target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'mTvBookName'", TextView.class);
    target.mTvNoteWordCount = Utils.findRequiredViewAsType(source, R.id.tv_note_word_count, "field 'mTvNoteWordCount'", TextView.class);
    target.mTvIdeaWordCount = Utils.findRequiredViewAsType(source, R.id.tv_idea_word_count, "field 'mTvIdeaWordCount'", TextView.class);
    target.mEdtPos = Utils.findRequiredViewAsType(source, R.id.edt_position, "field 'mEdtPos'", EditText.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mRlIdeaControl = Utils.findRequiredViewAsType(source, R.id.rl_idea_control, "field 'mRlIdeaControl'", RelativeLayout.class);
    target.mMcvIdeaContainer = Utils.findRequiredViewAsType(source, R.id.mcv_idea_container, "field 'mMcvIdeaContainer'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    NoteEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtNote = null;
    target.mEdtIdea = null;
    target.mRlBookContainer = null;
    target.mRvTags = null;
    target.mIvAddTag = null;
    target.mIvBookCover = null;
    target.mTvBookName = null;
    target.mTvNoteWordCount = null;
    target.mTvIdeaWordCount = null;
    target.mEdtPos = null;
    target.mIvScan = null;
    target.mRlIdeaControl = null;
    target.mMcvIdeaContainer = null;
  }
}

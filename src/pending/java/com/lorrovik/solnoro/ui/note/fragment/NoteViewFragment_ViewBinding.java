/*
 * Looks up the note view fragment's views in a root view and stores them in the fragment's fields.
 * These are the note, idea, tags, info and attached image containers, the content, position, date,
 * idea, book and chapter texts, a chip group and the image list. unbind() clears every field set
 * here and throws on a second call.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.lorrovik.solnoro.R;

public class NoteViewFragment_ViewBinding implements Unbinder {
  public NoteViewFragment target;

  public NoteViewFragment_ViewBinding(NoteViewFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the root or has a different view type, so the
    // layout must hold all fifteen ids.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    // The scroll view is only checked for presence and type; its result is not stored in any
    // field.
    Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvNoteContent'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvIdea = Utils.findRequiredViewAsType(source, R.id.tv_idea, "field 'tvIdea'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBook'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_note_chapter, "field 'tvChapter'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.llNoteContainer = Utils.findRequiredViewAsType(source, R.id.ll_note_container, "field 'llNoteContainer'", LinearLayout.class);
    target.llIdeaContainer = Utils.findRequiredViewAsType(source, R.id.ll_idea_container, "field 'llIdeaContainer'", LinearLayout.class);
    target.llTagsContainer = Utils.findRequiredViewAsType(source, R.id.ll_tags_container, "field 'llTagsContainer'", LinearLayout.class);
    // The image list and its container are bound separately, so the fragment can hide the
    // container while the list stays bound.
    target.mRvAttachImages = Utils.findRequiredViewAsType(source, R.id.rv_attach_images, "field 'mRvAttachImages'", RecyclerView.class);
    target.mLlAttachImageListContainer = Utils.findRequiredViewAsType(source, R.id.ll_attach_image_list_container, "field 'mLlAttachImageListContainer'", LinearLayout.class);
    target.mLlNoteInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_note_info_container, "field 'mLlNoteInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoteViewFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fourteen fields set in the constructor so the fragment no longer holds views
    // after unbinding; the scroll view needs no clearing because it was never stored.
    target.mContainer = null;
    target.tvNoteContent = null;
    target.tvPos = null;
    target.tvCreateDate = null;
    target.tvIdea = null;
    target.tvBook = null;
    target.tvChapter = null;
    target.chipGroup = null;
    target.llNoteContainer = null;
    target.llIdeaContainer = null;
    target.llTagsContainer = null;
    target.mRvAttachImages = null;
    target.mLlAttachImageListContainer = null;
    target.mLlNoteInfoContainer = null;
  }
}

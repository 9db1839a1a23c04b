/*
 * Binds NoteViewActivity's nine view fields (the note content, position, creation date, idea, tag
 * chips, their containers and the toolbar) to views found by id. unbind clears them again. Every
 * lookup is required, so a layout that lacks one of these ids or uses a different view type fails
 * when binding instead of leaving a null field. The binding holds the activity only until unbind,
 * which can be called once.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.lorrovik.solnoro.R;

public class NoteViewActivity_ViewBinding implements Unbinder {
  private NoteViewActivity target;

  @UiThread
  public NoteViewActivity_ViewBinding(NoteViewActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must be
    // set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteViewActivity_ViewBinding(NoteViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType uses the quoted field description in its error message when the view
    // is missing or of the wrong type.
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvNoteContent'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvIdea = Utils.findRequiredViewAsType(source, R.id.tv_idea, "field 'tvIdea'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.llNoteContainer = Utils.findRequiredViewAsType(source, R.id.ll_note_container, "field 'llNoteContainer'", LinearLayout.class);
    target.llIdeaContainer = Utils.findRequiredViewAsType(source, R.id.ll_idea_container, "field 'llIdeaContainer'", LinearLayout.class);
    target.llTagsContainer = Utils.findRequiredViewAsType(source, R.id.ll_tags_container, "field 'llTagsContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteViewActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once they are unbound.
    target.tvNoteContent = null;
    target.tvPos = null;
    target.tvCreateDate = null;
    target.tvIdea = null;
    target.chipGroup = null;
    target.llNoteContainer = null;
    target.llIdeaContainer = null;
    target.llTagsContainer = null;
    target.toolbar = null;
  }
}

/*
 * Binds the list and the floating button of a HomeNotesFragment from a view by id and clears them
 * again on unbind.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.solnoro.R;

public class HomeNotesFragment_ViewBinding implements Unbinder {
  private HomeNotesFragment target;

  @UiThread
  public HomeNotesFragment_ViewBinding(HomeNotesFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under the id, or binding fails; the quoted
    // text names the field in that error.
    target.mRvNoteList = Utils.findRequiredViewAsType(source, R.id.rv_note_list, "field 'mRvNoteList'", RecyclerView.class);
    target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNotesFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNoteList = null;
    target.mFabBtn = null;
  }
}

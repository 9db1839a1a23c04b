/*
 * Supplies, per id, either a NoteReviewViewModel scoped to the presenter's fragment or the
 * activity hosting that fragment, reading the fragment from the presenter only when invoke runs.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel;
import kotlin.jvm.functions.Function0;

/**
 * 按 id 提供 NotePresenter 所需的 ViewModel 或 Activity。
 */
public final class NoteViewModelFactory implements Function0 {
  public final int id;
  public final NotePresenter presenter;

  public NoteViewModelFactory(NotePresenter presenter, int id) {
    this.id = id;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke() {
    switch (id) {
      // ViewModelProviders returns the model kept for that fragment, so repeated calls share one
      // instance while the fragment lives.
      case 0:
        return (NoteReviewViewModel) ViewModelProviders.of(presenter.getFragment())
            .get(NoteReviewViewModel.class);
      // requireActivity throws IllegalStateException if the fragment is not attached at this
      // moment.
      default:
        return presenter.getFragment().requireActivity();
    }
  }
}

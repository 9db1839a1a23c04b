package com.lorrovik.solnoro.mvp.presenter.note;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import app.core.data.repository.BookRepository;
import app.core.data.repository.NoteRepository;
import app.core.ui.mvp.view.note.RelevantListView;
import app.core.ui.viewmodel.note.ApiImportClickListener;
import support.ui.activity.BaseActivity;

public final class RelevantListPresenter extends RxPresenter<RelevantListView>
    implements NoteManagerContract {

  public final ApiImportClickListener dataModel;
  public final NoteRepository dataSource = new NoteRepository(
      App.AppComponentHolder.getDatabase());
  public final BookRepository repository = new BookRepository(
      App.AppComponentHolder.getDatabase());

  public RelevantListPresenter(BaseActivity activity, Fragment fragment) {
    // The model is looked up through the activity, not the fragment passed in.
    this.dataModel = (ApiImportClickListener) app.lifecycle.viewmodel.provider.ViewModelProviderKt
        .getViewModel(activity,
            ApiImportClickListener.class, "of(activity).get(Relevan\u2026istViewModel::class.java)");
    Bundle arguments = fragment.getArguments();
    if (arguments != null) {
      // A bundle without "bookId" stores -1, while a fragment with no arguments leaves bookId at
      // whatever value dataModel already held.
      dataModel.bookId = arguments.getLong("bookId", -1L);
    }
  }

}

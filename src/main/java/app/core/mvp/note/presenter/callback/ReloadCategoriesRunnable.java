/*
 * RxJava Action that reloads categories: when the stream invokes it, it hands the captured
 * presenter to the static CategoryManagerPresenter.reloadCategories.
 */
package app.core.mvp.note.presenter.callback;

import com.lorrovik.solnoro.mvp.presenter.note.CategoryManagerPresenter;

public final class ReloadCategoriesRunnable implements io.reactivex.functions.Action {

  public final CategoryManagerPresenter presenter;

  public ReloadCategoriesRunnable(CategoryManagerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    CategoryManagerPresenter.reloadCategories(presenter);
  }

}

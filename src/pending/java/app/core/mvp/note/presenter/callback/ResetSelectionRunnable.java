/*
 * RxJava Action that, when run, hands the captured presenter to the static
 * RelevantEditPresenter.resetSelection.
 */
package app.core.mvp.note.presenter.callback;

import com.lorrovik.solnoro.mvp.presenter.note.RelevantEditPresenter;

public final class ResetSelectionRunnable implements io.reactivex.functions.Action {

  public final RelevantEditPresenter presenter;

  public ResetSelectionRunnable(RelevantEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    RelevantEditPresenter.resetSelection(presenter);
  }

}

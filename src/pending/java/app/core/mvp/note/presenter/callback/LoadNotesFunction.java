/*
 * RxJava Function that turns each upstream value into a notes load for the captured presenter and
 * tag, delegating to the static NotesPresenter.loadNotes.
 */
package app.core.mvp.note.presenter.callback;

import app.core.data.model.error.DataException;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

public final class LoadNotesFunction implements io.reactivex.functions.Function {

  public final NotesPresenter presenter;
  public final Tag tag;

  public LoadNotesFunction(NotesPresenter presenter, Tag tag) {
    this.presenter = presenter;
    this.tag = tag;
  }

  @Override
  public final Object apply(Object initLoad) throws DataException {
    // The input must be a Boolean: any other type throws ClassCastException. A DataException from
    // loading leaves apply, and RxJava operators deliver it downstream as an error.
    return NotesPresenter.loadNotes(presenter, tag, (Boolean) initLoad);
  }

}

/*
 * Forwards each item this RxJava Consumer receives, cast to NoteAction, to the static
 * NoteManagerPresenter.handleNoteAction along with the presenter captured at construction.
 */
package app.note.ui.presenter.rx.callback;

import app.note.data.model.entity.NoteAction;
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

public final class AppearanceSettingClickListener implements io.reactivex.functions.Consumer {
  public final NoteManagerPresenter noteManager;

  public AppearanceSettingClickListener(NoteManagerPresenter noteManagerPresenter) {
    this.noteManager = noteManagerPresenter;
  }

  @Override
  public void accept(Object o) {
    // An item that is not a NoteAction fails here with ClassCastException.
    NoteManagerPresenter.handleNoteAction(noteManager, (NoteAction) o);
  }

}

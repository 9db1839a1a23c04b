/*
 * Passes each value this RxJava Consumer receives, cast to Long, to
 * NoteEditPresenter.findNoteDetail together with the presenter and tag captured at construction.
 */
package app.note.ui.presenter.rx.callback;

import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter;

public final class BookDisplayLambda implements io.reactivex.functions.Consumer {
  public final NoteEditPresenter presenter;
  public final Tag tagItem;

  public BookDisplayLambda(NoteEditPresenter presenter, Tag tagItem) {
    this.presenter = presenter;
    this.tagItem = tagItem;
  }

  @Override
  public void accept(Object o) {
    // The emitted value must be a Long, or the cast throws.
    NoteEditPresenter.findNoteDetail(presenter, tagItem, (Long) o);
  }
}

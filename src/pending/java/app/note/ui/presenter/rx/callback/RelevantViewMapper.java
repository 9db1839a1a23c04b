/*
 * Merges a NoteResult and a RelevantResult into one value through
 * RelevantViewPresenter.mergeNotes, as a stateless PairMapper reached only through one shared
 * static instance.
 */
package app.note.ui.presenter.rx.callback;

import com.lorrovik.solnoro.viewmodel.note.NoteResult;
import app.note.data.model.entity.RelevantResult;
import com.lorrovik.solnoro.mvp.presenter.note.RelevantViewPresenter;
import common.reactive.functions.PairMapper;

public final class RelevantViewMapper  implements PairMapper {
  public final static RelevantViewMapper database = new RelevantViewMapper();
  @Override
  public Object apply(Object o, Object o1) {
    return RelevantViewPresenter.mergeNotes((NoteResult) o, (RelevantResult) o1);
  }

  /**
   * Private, so the static instance is the only one created.
   */
  private RelevantViewMapper(){

  }
}

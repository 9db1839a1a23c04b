/*
 * Maps each upstream Book, as an RxJava Function, by handing it with the held presenter to the
 * edit presenter's static loader.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter;

/**
 * description: 笔记数据转换
 */
public final class NoteEditMapper implements io.reactivex.functions.Function {

  public final NoteEditPresenter presenter;

  public NoteEditMapper(NoteEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object o) {
    // The item is cast to Book, so any other type throws ClassCastException; the loader's return
    // value becomes the mapped result.
    return NoteEditPresenter.setBelongBookAndLoad(presenter, (com.lorrovik.common.model.vo.Book) o);
  }
}

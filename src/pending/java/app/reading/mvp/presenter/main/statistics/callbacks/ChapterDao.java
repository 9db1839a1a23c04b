/*
 * Stateless singleton combiner that casts its two inputs to a Long and a List and returns what
 * ReadingPresenter.buildReadTimeData builds from them.
 */
package app.reading.mvp.presenter.main.statistics.callbacks;

import app.reactive.functions.Combiner;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

import java.util.List;

public final class ChapterDao implements Combiner {

  public static final ChapterDao INSTANCE;

  static {
    ChapterDao instance = new ChapterDao();
    INSTANCE = instance;
  }

  /**
   * Private, so code outside this class can only use the shared INSTANCE.
   */
  private ChapterDao() {
  }

  @Override
  public final Object apply(Object object, Object object2) {
    return ReadingPresenter.buildReadTimeData((Long) object, (List)object2);
  }
}

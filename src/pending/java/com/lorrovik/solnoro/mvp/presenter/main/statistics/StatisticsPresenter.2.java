package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import app.mvp.view.main.statistics.StatisticsView;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;

/**
 * @desc 统计页面的presenter层
 */


public final class StatisticsPresenter extends RxPresenter<StatisticsView> implements ReadingView {

  //加载出错时，有错误信息才提示给视图
  public static final void onLoadError(StatisticsPresenter presenter, Throwable e) {
    StatisticsView view = presenter.view;
    String message = e.getMessage();
    if (message != null) {
      StringBuilder builder = new StringBuilder();
      // The fixed prefix and the exception message are joined into one string before the view gets
      // it.
      builder.append("\u51fa\u9519\u4e86\uff1a");
      builder.append(message);
      view.showErrorMessage(builder.toString());
    }
  }

  //数据加载完成后交给视图展示
  public static final void onDataLoaded(StatisticsPresenter presenter, List list) {
    StatisticsView view = presenter.view;
    // The list goes to the view unchanged; an empty list is passed on, not treated as an error.
    view.showStatisticsData(list);
  }

}

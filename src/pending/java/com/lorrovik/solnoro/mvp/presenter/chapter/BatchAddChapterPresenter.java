/*
 * Presenter for batch-adding chapters that ties the activity, a chapter repository over the app
 * database and an activity-scoped view model together. Two static callbacks take the presenter as
 * an argument and report an error message or completion to its view.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter;

import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.internal.Intrinsics;

import com.lorrovik.web.repository.ChapterRepository;
import app.core.mvp.contract.chapter.BatchAddChapterContract.View;
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

public final class BatchAddChapterPresenter extends RxPresenter<View>
  implements app.core.ui.chapter.ChapterContract.Presenter {

  /**
   * 管理批量添加章目录啊的Activity
   */
  public final BatchAddChapterActivity activity;
  /**
   * 管理章节目录的ViewModel
   */
  public final app.core.mvp.viewmodel.chapter.BatchAddChapterViewModel viewModel;

  /**
   * 数据资源库
   */
  public final ChapterRepository repository;


  public BatchAddChapterPresenter(BatchAddChapterActivity activity) {
    // Throws before any field is assigned if activity is null.
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    this.activity = activity;
    this.repository = new ChapterRepository(App.AppComponentHolder.getDatabase());
    // The view model is scoped to the activity, so repeated lookups for the same activity share
    // one instance.
    this.viewModel = ViewModelProviders.of(activity).get(app.core.mvp.viewmodel.chapter.BatchAddChapterViewModel.class);
  }

  /**
   * 出错时把错误信息显示到界面上，没有错误信息时不显示
   */
  public static final void onBatchAddError(BatchAddChapterPresenter presenter,
                                           Throwable error) {
    StringBuilder builder = new StringBuilder();
    builder.append("\u51FA\u9519\u4E86\uFF1A");
    String message = error.getMessage();

    // An error without a message shows nothing, and the prefix already built is discarded.
    if (message == null) {
      return;
    }
    builder.append(message);
    presenter.view.showErrorMessage(builder.toString());
  }

  /**
   * 完成后通知界面
   */
  public static final void onBatchAddComplete(BatchAddChapterPresenter presenter) {
    // Carries no result data; the view is only told that adding finished.
    presenter.view.onChaptersAdded();
  }
}

/*
 * Loads the note widget configurations for the settings screen and hands them to an
 * activity-scoped view model. Widget ids placed for the two widget providers are read from
 * AppWidgetManager and passed to the repository in turn, after which every stored configuration is
 * queried. Results go to the view model, and error messages go to the attached view.
 */
package com.lorrovik.solnoro.mvp.presenter.setting;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget;
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget;

import app.core.common.base.mvp.IPresenter;
import app.core.common.data.model.NoteWidgetConfig;
import com.lorrovik.data.repository.WidgetRepository;
import app.core.ui.mvp.view.setting.NoteWidgetListView;
import app.core.ui.viewmodel.setting.NoteWidgetListViewModel;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.util.List;

/**
 * @desc 加载笔记小组件列表
 */
public final class NoteWidgetListPresenter extends RxPresenter<NoteWidgetListView> implements IPresenter {
    public final WidgetRepository widgetRepository = new WidgetRepository(App.getInstance().getContext());
    public final FragmentActivity activity;
    public final NoteWidgetListViewModel viewModel;

    public NoteWidgetListPresenter(FragmentActivity activity) {
        super();
        this.activity = activity;
        // Scoped to the activity, so fragments of the same activity that request
        // NoteWidgetListViewModel share this instance and its list.
        this.viewModel = ViewModelProviders.of(activity).get(NoteWidgetListViewModel.class);
    }


    /**
     * 加载笔记小组件列表
     */
    public void loadWidgets() {
        // Ids of placed NoteAppWidget instances; the array is empty when none are placed.
        int[] appWidgetIds = AppWidgetManager.getInstance(activity)
                .getAppWidgetIds(new ComponentName(activity, NoteAppWidget.class));
        //@formatter:off
        addSubscription(
               widgetRepository.checkWidgetsExist(appWidgetIds)
                        .flatMap(aBoolean -> queryUnProtectedWidgets(aBoolean))
                       .flatMap(aBoolean -> queryAllWidgetConfigs(aBoolean))
                       .subscribe(list -> {
                           onWidgetListLoaded(list);
                       }, throwable -> {
                           onWidgetListError(throwable);
                       })
        );
        //@formatter:on
    }

    /**
     * 查询所有笔记小组件配置
     */
    private Maybe<List<NoteWidgetConfig>> queryAllWidgetConfigs(Boolean aBoolean) {
        return widgetRepository.queryAllWidgetConfigs();
    }

    /**
     * 查询无保护的笔记小组件ID
     */
    private MaybeSource<Boolean> queryUnProtectedWidgets(Boolean it) {
        // Same id lookup as in loadWidgets, but for the NoteUnProtectedAppWidget provider.
        int[] appWidgetIds = AppWidgetManager.getInstance(activity)
                .getAppWidgetIds(new ComponentName(activity, NoteUnProtectedAppWidget.class));
        return widgetRepository.queryWidgetConfigs(appWidgetIds);
    }


    /**
     * 笔记小组件加载成功
     */
    private void onWidgetListLoaded(List<NoteWidgetConfig> it) {
        viewModel.setWidgets(it);
    }

    /**
     * 笔记小组件加载失败
     */
    private void onWidgetListError(Throwable it) {
        // A throwable with a null message is not shown to the view.
        String message = it.getMessage();
        if (message != null) {
            mView.showError(message);
        }
    }

}

/*
 * Presenter for the group list: it gets the activity-scoped GroupViewModel and builds a
 * GroupRepository from the application context. loadGroups queries the repository on the io
 * scheduler, hands the result to the view as an ArrayList on the main thread, and on failure shows
 * a message with the error text. The subscription is registered with addDisposable.
 */
package com.lorrovik.solnoro.mvp.presenter.group;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.core.presenter.BasePresenter;
import com.lorrovik.data.repository.GroupRepository;
import com.lorrovik.solnoro.mvp.contract.group.GroupView;
import com.lorrovik.solnoro.viewmodel.group.GroupViewModel;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class GroupPresenter extends RxPresenter<GroupView> implements BasePresenter {

    public GroupViewModel viewModel;
    /**
     * Built from the application context, so it holds no reference to the activity.
     */
    public final GroupRepository repository;

    public GroupPresenter(FragmentActivity activity) {
        this.viewModel = ViewModelProviders.of(activity).get(GroupViewModel.class);
        this.repository = new GroupRepository(BaseApplication.getContext());
    }

    public void loadGroups() {
        Disposable disposable = repository.loadGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> view.showGroups((ArrayList) groups),
                        throwable -> view.showMessage("获取分组列表失败: " + throwable.getMessage()));
        // Registered so the request is disposed together with the presenter's other subscriptions.
        addDisposable(disposable);
    }

}

/*
 * Loads the group list with RxJava. The work runs on the IO scheduler, and the result or error
 * goes to the attached view on the main thread. The subscription is handed to the base presenter.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.GroupRepository
import com.lorrovik.data.repository.RepositoryMaybeSource
import contract.GroupSheetLoadContract
import contract.GroupSheetLoadView
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import viewmodel.GroupSheetLoadViewModel

class GroupSheetLoadPresenter(activity: FragmentActivity) : RxPresenter<GroupSheetLoadView>(), GroupSheetLoadContract {
    val hashId = hashCode()
    val viewModel = ViewModelProviders.of(activity).get(GroupSheetLoadViewModel::class.java)
    val groupRepository = GroupRepository(App.context)

    /**
     * 加载分组列表
     */
    override fun loadGroups() {
        // If the callable returns null, the Maybe completes empty, so neither callback runs and
        // the view hears nothing.
        val disposable = Maybe.fromCallable(RepositoryMaybeSource(groupRepository))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { bookGroups ->
                            view?.onLoadSuccess(bookGroups)
                        },
                        { throwable ->
                            view?.onLoadError(throwable)
                        }
                )
        // The result is dropped if no view is attached when it arrives, because of the `view?`
        // calls.
        addDisposable(disposable)
    }

}

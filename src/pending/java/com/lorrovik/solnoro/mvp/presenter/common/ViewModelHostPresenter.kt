/*
 * Gives RxPresenter-based code a CommonViewModel scoped to the given FragmentActivity, along with
 * lazily built repositories. The view model is resolved through the activity's store, default
 * factory and creation extras on first access, so later getViewModel calls return that same cached
 * instance.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import com.lorrovik.App
import com.lorrovik.data.repository.DatabaseRepository
import com.lorrovik.data.repository.LocalRepository
import com.lorrovik.solnoro.viewmodel.common.CommonViewModel
import com.lorrovik.common.base.RxPresenter
import sa.BaseView
import sa.HostView

class ViewModelHostPresenter(val activity: FragmentActivity) : RxPresenter<BaseView>(), HostView {
    val viewModelLazy: ViewModelLazy<CommonViewModel> = ViewModelLazy(CommonViewModel::class,
        { activity.viewModelStore },
        { activity.defaultViewModelProviderFactory },
        { activity.defaultViewModelCreationExtras })

    private val localRepository by lazy {
        return@lazy LocalRepository(activity.application)
    }

    /**
     * Created from App.database only when first read.
     */
    val repositoryLazy: Lazy<DatabaseRepository> = lazy {
        DatabaseRepository(App.database)
    }

    override fun getViewModel(): CommonViewModel {
        return viewModelLazy.value
    }

}

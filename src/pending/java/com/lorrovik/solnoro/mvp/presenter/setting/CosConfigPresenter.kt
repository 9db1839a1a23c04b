/*
 * Fetches the saved configs on an IO thread and publishes them on the main thread through the
 * activity's SettingViewModel; a failure becomes a toast. The other classes in this package call
 * back into this presenter's repository, view and loadCosConfigs.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.SettingRepository
import com.lorrovik.solnoro.viewmodel.setting.SettingViewModel
import contract.SettingPresenterContract
import contract.SettingView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CosConfigPresenter constructor(val activity: FragmentActivity) : RxPresenter<SettingView>(), SettingPresenterContract {
    /**
     * Scoped to the activity, so fragments of that activity get this same instance.
     */
    val viewModel = ViewModelProviders.of(activity).get(SettingViewModel::class.java)
    /**
     * Built by RepositoryFactory on first access.
     */
    val repository: SettingRepository by lazy(RepositoryFactory)
    override fun loadCosConfigs() {
        val observable = repository.getCosConfigs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list is refilled in place, and the same instance goes to LiveData, whose
                // setter needs the main thread.
                viewModel.cosConfigList.run {
                    clear()
                    addAll(it)
                    viewModel.cosConfigLiveData.value = this
                }
            }, ErrorMessageConsumer(this))
        addDisposable(observable)
    }
    internal object RepositoryFactory : () -> SettingRepository {
        override fun invoke(): SettingRepository {
            return SettingRepository(App.appComponent)
        }
    }
}

/*
 * Loads the stored configurations for the settings screen. The repository's DAO query is mapped to
 * configuration objects on an IO thread. The result is then copied on the main thread into the
 * activity-scoped view model, whose cosConfigs value is set. Failures are reported to the view
 * instead.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.data.repository.CosConfigMapper
import com.lorrovik.data.repository.CosConfigRepository
import com.lorrovik.solnoro.viewmodel.setting.SettingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import settingcontract.ISettingPresenter
import settingcontract.SettingView

class SettingPresenter(val activity: FragmentActivity) : RxPresenter<SettingView>(), ISettingPresenter {

    // 关联ViewModel
    val viewModel: SettingViewModel = ViewModelProviders.of(activity).get(SettingViewModel::class.java)

    // 关联Repository
    val repository: CosConfigRepository by lazy(RepositoryFactory)

    fun loadConfigs() {
        // The repository is created lazily on this first access, through RepositoryFactory.
        repository.cosConfigDao.queryAll()
            // 转换查询结果
            .map(CosConfigMapper::toCosConfigs)
            // 切换线程
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let {
                // 绑定生命周期
                addDisposable(it.subscribe({ list ->
                    with(viewModel) {
                        cosConfigurations.run {
                            // Clearing first makes a reload replace the previous list rather than
                            // append to it.
                            clear()
                            // 加载的配置信息非空，更新ViewModel层，最终与UI同步。
                            addAll(list)
                            // The same list object is assigned again, so the value is set anew
                            // even though its identity has not changed.
                            cosConfigs.value = this
                        }
                    }
                }, {
                    // Failures without a message show nothing.
                    it.message?.run {
                        view?.showError("出错了：${this}")
                    }
                }))
            }
    }
}

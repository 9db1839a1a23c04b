/*
 * Marks a new config as the one in use and saves the whole list, ignoring the incoming Boolean.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import com.lorrovik.common.model.config.CosConfig
import schedulers.BackgroundSchedulers as WorkerSchedulers
import xi.ConstructorFunction
import yh.MsgGraphResult
import zh.UiScheduler

internal class CosConfigSelectionFunction(private val lastSelectedPosition: Int,
                                          private val presenter: CosConfigPresenter,
                                          private val cosConfig: CosConfig) :
    ConstructorFunction<Boolean, MsgGraphResult<Boolean>> {
    override fun invoke(it: Boolean): MsgGraphResult<Boolean> {
        // 取消上次选中配置的使用状态
        if (lastSelectedPosition != -1) {
            presenter.viewModel.cosConfigList[lastSelectedPosition].using = false
        }
        // These flags change when invoke runs, before the save is subscribed, so they stay changed
        // even if the save later fails.
        cosConfig.using = true
        // The save runs on the worker scheduler, and its result is observed on the UI scheduler.
        return presenter.repository.saveCosAllConfig(presenter.viewModel.cosConfigList)
            .subscribeOn(WorkerSchedulers.WORKER)
            .observeOn(UiScheduler.get())
    }
}

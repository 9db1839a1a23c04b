/*
 * Ignores its Boolean input and returns the repository save of a single config. Unlike
 * CosConfigSelectionFunction, it changes no using flags and leaves the list alone.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import com.lorrovik.common.model.config.CosConfig
import schedulers.BackgroundSchedulers as WorkerSchedulers
import xi.ConstructorFunction
import yh.MsgGraphResult
import zh.UiScheduler

internal class SwitchCosConfigFunction(private val presenter: CosConfigPresenter,
                                       private val cosConfig: CosConfig) :
    ConstructorFunction<Boolean, MsgGraphResult<Int>> {
    override fun invoke(it: Boolean): MsgGraphResult<Int> {
        // The save runs on the worker scheduler, and its result is delivered on the UI scheduler.
        return presenter.repository.saveCosConfig(cosConfig)
            .subscribeOn(WorkerSchedulers.WORKER)
            .observeOn(UiScheduler.get())
    }
}

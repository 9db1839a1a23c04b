/*
 * Ignores the incoming boolean and saves one fixed CosConfig through the presenter's repository,
 * running the save on an IO thread and delivering its Long on the main thread.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import com.lorrovik.common.model.config.CosConfig
import io.reactivex.MaybeSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CosConfigSyncMapper constructor(private val presenter: CosConfigPresenter, private val cosConfig: CosConfig) : (Boolean) -> MaybeSource<out Long> {
    override fun invoke(it: Boolean): MaybeSource<out Long> {
        val repository = presenter.repository
        return repository.saveCosConfig(cosConfig)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}

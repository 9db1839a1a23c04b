/*
 * Success callback that hides loading, reloads the config list, and shows this config again only
 * when it is in use.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import com.lorrovik.common.model.config.CosConfig

class UploadSuccessAction(val presenter: CosConfigPresenter, private val cosConfig: CosConfig) : (Int?) -> Unit {

    override fun invoke(t: Int?) {
        presenter.view?.hideLoading()
        presenter.view?.showCosConfigs()
        presenter.loadCosConfigs()
        if (cosConfig.isUsing) {
            presenter.view?.showCosConfig(cosConfig)
        }
    }
}

/*
 * Ignores its integer and reloads the config list through the presenter.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

class ReloadConsumer constructor(private val presenter: CosConfigPresenter) : (Int) -> Unit {
    override fun invoke(it: Int) {
        presenter.loadCosConfigs()
    }
}

/*
 * On a finished save, ignores the Long, reloads the list, hides progress and notifies the view.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

class SyncSuccessConsumer constructor(private val presenter: CosConfigPresenter) : (Long) -> Unit {
    override fun invoke(it: Long) {
        presenter.loadCosConfigs()
        presenter.view?.hideProgress()
        presenter.view?.onSyncComplete()
    }
}

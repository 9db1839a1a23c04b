/*
 * Error callback for CosConfigPresenter: hides loading and, if the throwable has a message, shows
 * it in a prefixed toast.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

class ShowErrorAction(private val presenter: CosConfigPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.view?.hideLoading()
        throwable.message?.let {
            presenter.view?.showToast("出错了：" + it)
        }
    }
}

package com.lorrovik.solnoro.mvp.presenter.widget

class ErrorLogAction(private val presenter: CountdownPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors with a null message show nothing, not even the prefix.
        error.message?.run {
            presenter.view?.showMessage("出错了：$this")
        }
    }
}

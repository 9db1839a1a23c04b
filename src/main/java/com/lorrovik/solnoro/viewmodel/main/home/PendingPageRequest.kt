package com.lorrovik.solnoro.viewmodel.main.home

/** A page load waiting on its page: told when the page is cancelled, disposed with the view model. */
class PendingPageRequest(
    val onCancel: (() -> Unit)?,
    private val dispose: () -> Unit,
) {
    fun onDispose() = dispose()
}

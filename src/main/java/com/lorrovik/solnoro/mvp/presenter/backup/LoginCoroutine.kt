/*
 * Ensures login; on failure shows a message, using fallback text when the exception message is
 * null.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

/**
 * 执行登录，失败时提示错误信息
 */
suspend fun BackupPresenter.loginCoroutine() {
    try {
        userSource.ensureLoggedIn()
    } catch (e: Exception) {
        showMessage("登录失败：" + (e.message ?: "未知错误"))
    }
}

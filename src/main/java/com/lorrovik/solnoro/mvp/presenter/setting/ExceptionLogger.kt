/*
 * Singleton error callback that prints any Throwable's stack trace.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

object ExceptionLogger:(Throwable) -> Unit {
    override fun invoke(it:Throwable) {
        it.printStackTrace()
    }
}

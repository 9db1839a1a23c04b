/*
 * Serves as a (Throwable) -> Unit handler that prints each throwable's stack trace.
 */
package com.lorrovik.solnoro.mvp.presenter.main

object StackTraceLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}

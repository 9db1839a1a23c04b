/*
 * Handles a failed parse by printing the stack trace, hiding the loading state, and showing a
 * toast only when the error has a message.
 */
package com.lorrovik.solnoro.ui.camera.fragment

class ParseErrorCallback(private val fragment: ImageParseFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        fragment.dismissLoading()
        throwable.message?.let { msg ->
            fragment.showToast("出错了：$msg")
        }
    }
}

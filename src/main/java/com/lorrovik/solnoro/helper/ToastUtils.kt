package com.lorrovik.solnoro.helper

import android.widget.Toast
import com.lorrovik.App

/** Shows the app's toasts; one toast is current at a time, so cancel() takes the shown one away. */
object ToastUtils {

    private var current: Toast? = null

    @JvmStatic
    fun show(text: CharSequence) {
        show(text, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showShort(text: CharSequence) {
        show(text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun cancel() {
        current?.cancel()
        current = null
    }

    private fun show(text: CharSequence, duration: Int) {
        cancel()
        current = Toast.makeText(App.instance, text, duration).also { it.show() }
    }
}

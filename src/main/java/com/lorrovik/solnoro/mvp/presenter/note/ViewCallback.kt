package com.lorrovik.solnoro.mvp.presenter.note

/**
 * The view callback the screenshot page's presenter registers (it builds index 9 only). Neither the
 * presenter nor the page shows what it does, so it runs nothing.
 */
class ViewCallback(private val index: Int) : Runnable {

    override fun run() {
        // Nothing shows a body for index 9.
    }
}

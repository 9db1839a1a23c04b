package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.fragment.app.Fragment

/** Runs a page's first load once, the first time the page is shown. */
class LazyFragmentHelper(val fragment: Fragment) {
    var loaded = false
        private set

    fun loadOnce(block: () -> Unit) {
        if (!loaded && fragment.isAdded) {
            loaded = true
            block()
        }
    }
}

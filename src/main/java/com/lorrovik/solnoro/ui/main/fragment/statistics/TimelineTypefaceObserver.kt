package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.lifecycle.Observer

/**
 * The timeline's observer of the note text's font (kind 10, the one kind its page builds): as the
 * other note lists do on a font change, the page reloads so its items are drawn in the new font.
 */
class TimelineTypefaceObserver(
    private val kind: Int,
    private val fragment: TimelineFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.refreshData()
    }
}

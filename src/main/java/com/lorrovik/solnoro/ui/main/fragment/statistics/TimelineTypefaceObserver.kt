package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.lifecycle.Observer

/**
 * The timeline's observer of the note text's font (kind 10, the one kind its page builds): as the
 * other note lists do on a font change, the page reloads so its items are drawn in the new font.
 * Only a font that was set (a non-null name) reloads; the live data's initial empty value does not.
 */
class TimelineTypefaceObserver(
    private val kind: Int,
    private val fragment: TimelineFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) fragment.refreshData()
    }
}

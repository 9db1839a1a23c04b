package com.lorrovik.solnoro.ui.common.sheet

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Observer

/**
 * Hands a LiveData's int on to a sheet's Compose state (the white-noise sheet reads its player's
 * play state this way); kind 0 is the only one built.
 */
class SheetStateObserver(private val state: MutableIntState, private val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        state.intValue = value
    }
}

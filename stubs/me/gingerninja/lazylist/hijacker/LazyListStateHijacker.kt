// Small stand-in for lazylist-state-hijack (me.gingerninja.lazylist.hijacker). The real library
// stops a LazyList from following the first visible item's key when items move; this stand-in
// keeps the state and an enabled flag only, and changes no scroll behaviour.
package me.gingerninja.lazylist.hijacker

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LazyListStateHijacker(val listState: LazyListState, var enabled: Boolean)

@Composable
fun rememberLazyListStateHijacker(listState: LazyListState, enabled: Boolean = true): LazyListStateHijacker =
    remember(listState) { LazyListStateHijacker(listState, enabled) }.also { it.enabled = enabled }

package com.lorrovik.solnoro.ui.compose.overscroll

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.overscroll
import androidx.compose.ui.Modifier

/** Draws the given overscroll effect (from rememberOverscrollState) on this node. */
fun Modifier.overscrollEffect(effect: OverscrollEffect?): Modifier = overscroll(effect)

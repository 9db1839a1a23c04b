package com.lorrovik.solnoro.helper

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Leaves space above the element (between it and what comes before). */
fun Modifier.spaced(space: Dp): Modifier = padding(top = space)

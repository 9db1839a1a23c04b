package com.lorrovik.solnoro.helper

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** [top] of space above, then [then], filling [fraction] of the width (the rows under a card's divider). */
fun Modifier.topSpacing(top: Dp, then: Modifier, fraction: Float): Modifier =
    padding(top = top).then(then).fillMaxWidth(fraction)

/** [Modifier.topSpacing] under the name its Java-shaped callers use. */
object ModifierHelper {
    fun topSpacing(modifier: Modifier, top: Dp, then: Modifier, fraction: Float): Modifier =
        modifier.topSpacing(top, then, fraction)
}

package com.lorrovik.solnoro.helper

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [ModifierHelper.topSpacing] with the space above in whole dp (the rows of a bottom panel). */
fun rowSpacing(modifier: Modifier, top: Int, then: Modifier, fraction: Float): Modifier =
    modifier.topSpacing(top.dp, then, fraction)

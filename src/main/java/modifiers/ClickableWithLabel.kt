package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable, with [label] as the click's accessibility label. */
fun Modifier.clickableWithLabel(label: String, onClick: () -> Unit): Modifier =
    clickable(onClickLabel = label, onClick = onClick)

package com.lorrovik.solnoro.helper

import androidx.compose.foundation.Indication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Draws [indication] over the element (the Kindle import's text buttons). */
fun Modifier.withIndication(indication: Indication): Modifier = indication(MutableInteractionSource(), indication)

/** A link's look: the theme's link indication over the element. */
fun Modifier.themedLink(style: Indication): Modifier = withIndication(style)

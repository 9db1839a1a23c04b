package com.lorrovik.solnoro.helper

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.ControlTokens

/** Clips a tappable control to the rounded shape of [tokens], so its press ripple stays inside it. */
fun Modifier.clickEffect(tokens: ControlTokens): Modifier = clip(RoundedCornerShape(tokens.cornerRadius))

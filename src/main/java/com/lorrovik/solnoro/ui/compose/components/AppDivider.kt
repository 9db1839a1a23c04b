package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A line between rows at the given thickness, in the given colour or the theme's divider colour. */
@Composable
fun AppDivider(thickness: Dp = 0.5.dp, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    HorizontalDivider(modifier, thickness, color.takeOrElse { appColors().divider })

/*
 * Returns composable content, run with an AnimatedVisibilityScope receiver, that draws the given
 * subtitle as text in a color resource at the theme's subtitle size.
 */
package com.lorrovik.solnoro.ui.compose.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import androidx.compose.ui.res.colorResource

internal fun subtitleContent(subTitle: String): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        subTitle,
        // 2131100721 is a color resource id
        color = colorResource(2131100721),
        fontSize = FontSizes.subtitle
    )
}

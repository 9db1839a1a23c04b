package com.lorrovik.solnoro.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    // Both schemes share one surface resource; other colors follow the dark or light defaults.
    val colorScheme = if (isDarkTheme()) {
        darkColorScheme(
            surface = colorResource(R.color.primaryColor)
        )
    } else {
        lightColorScheme(
            surface = colorResource(R.color.primaryColor)
        )
    }
    // MaterialTheme.typography here reads the enclosing or default typography, because the
    // MaterialTheme below is not applied yet; only size and weight change.
    val typography = Typography(
        titleLarge = MaterialTheme.typography.titleLarge.copy(
            fontSize = 20.sp,
            // weight inferred from the style's role: a title, Medium as the other screens' titles
            fontWeight = FontWeight.Medium
        ),
        labelLarge = MaterialTheme.typography.labelLarge.copy(
            fontSize = 16.sp,
            // weight inferred from the style's role: label text, Normal as the other screens' body text
            fontWeight = FontWeight.Normal
        )
    )
    // An Int makes RoundedCornerShape use percent, so extraSmall corners scale with size; other
    // shape slots keep Material defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = Shapes(extraSmall = RoundedCornerShape(8)),
        typography = typography,
        content = { content() }
    )

}

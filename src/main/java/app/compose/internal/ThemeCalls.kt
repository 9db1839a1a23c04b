package app.compose.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

// The palette's colours are value classes, so Java reads them through these (packed colour values).
object ThemeCalls {
    @JvmStatic
    @JvmName("primaryText")
    @Composable
    @ReadOnlyComposable
    fun primaryText(): Color = appColors().primaryText

    @JvmStatic
    @JvmName("secondaryText")
    @Composable
    @ReadOnlyComposable
    fun secondaryText(): Color = appColors().secondaryText

    @JvmStatic
    @JvmName("textColor")
    @Composable
    @ReadOnlyComposable
    fun textColor(): Color = appColors().textColor

    /** The body text size, FontSizes.Normal. */
    @JvmStatic
    @JvmName("normalFontSize")
    fun normalFontSize(): TextUnit = FontSizes.Normal

    /** The palette for the current night mode, read on the composer of a compiled Kotlin caller. */
    @JvmStatic
    fun colors(composer: Composer): AppColors = CompiledArgs.value(composer) { appColors() }
}

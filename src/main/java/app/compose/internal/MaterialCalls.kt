package app.compose.internal

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs

// Material's palette, its colours and the rounded corner shapes take value classes (Color, Dp), so their
// constructors and factories carry hashed names that Java cannot write. The compiled Java theme builds its
// MaterialTheme arguments through these (colours as packed longs, sizes in dp as floats).
object MaterialCalls {

    /** A palette with the given colours in Colors' order; [isLight] false marks it as dark. */
    @JvmStatic
    @JvmName("colors")
    fun colors(
        primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color,
        surface: Color, error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color,
        onError: Color, isLight: Boolean,
    ): Colors = Colors(
        primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary,
        onBackground, onSurface, onError, isLight,
    )

    /** Material's light palette with its own defaults. */
    @JvmStatic
    fun lightColors(): Colors = androidx.compose.material.lightColors()

    /**
     * [colors] with primary, primaryVariant and surface replaced, except where a bit of [defaults] keeps the
     * palette's own (bit 0 primary, 1 primaryVariant, 5 surface, as Colors.copy numbers its arguments).
     */
    @JvmStatic
    @JvmName("copy")
    fun copy(colors: Colors, primary: Color, primaryVariant: Color, surface: Color, defaults: Int): Colors = colors.copy(
        primary = if (CompiledArgs.isDefault(defaults, 0)) colors.primary else primary,
        primaryVariant = if (CompiledArgs.isDefault(defaults, 1)) colors.primaryVariant else primaryVariant,
        surface = if (CompiledArgs.isDefault(defaults, 5)) colors.surface else surface,
    )

    @JvmStatic
    @JvmName("black")
    fun black(): Color = Color.Black

    @JvmStatic
    @JvmName("white")
    fun white(): Color = Color.White

    /** Rounded corners of [radius] dp. */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    /** Material's default typography. */
    @JvmStatic
    fun typography(): Typography = Typography()

    /**
     * material3's indeterminate LinearProgressIndicator on the composer of a compiled Kotlin caller, in its
     * compiled argument order (gap size, stroke cap, changed flags and defaults mask first); the stroke cap and
     * gap size stay at their defaults, as the compiled caller leaves them.
     */
    @JvmStatic
    fun LinearProgressIndicator(
        gapSize: Float, strokeCap: Int, changed: Int, defaults: Int,
        color: Color, trackColor: Color, composer: Composer, modifier: Modifier,
    ) = CompiledArgs.run(composer) {
        androidx.compose.material3.LinearProgressIndicator(modifier = modifier, color = color, trackColor = trackColor)
    }

    /**
     * material3's rememberModalBottomSheetState on the composer of a compiled Kotlin caller, in its compiled
     * argument order (changed flags and defaults mask first). The compiled callers drop the constant
     * skipPartiallyExpanded: it was given (true, as the Java copy of the call passes with the same flags) unless
     * bit 0 of [defaults] leaves it at its default; bit 1 leaves confirmValueChange at its default.
     */
    @JvmStatic
    fun rememberModalBottomSheetState(
        changed: Int, defaults: Int, composer: Composer, confirmValueChange: ((SheetValue) -> Boolean)?,
    ): SheetState = CompiledArgs.value(composer) {
        androidx.compose.material3.rememberModalBottomSheetState(
            skipPartiallyExpanded = !CompiledArgs.isDefault(defaults, 0),
            confirmValueChange = if (CompiledArgs.isDefault(defaults, 1) || confirmValueChange == null) {
                { true }
            } else {
                confirmValueChange
            },
        )
    }
}

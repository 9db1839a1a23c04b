package app.compose.internal

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.lorrovik.App

/** Size and padding modifiers for callers that hold dp values as plain floats. */
object ComposeLayoutHelper {

    /** A square of [size] dp, as the gap a spacer leaves. */
    @JvmStatic
    fun withSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** The given [fraction] of the available width. */
    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** The given [fraction] of the available width and height. */
    @JvmStatic
    fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /**
     * A share [weight] of the space a Row or Column leaves over, filling it; the same element
     * serves both, as their own weight modifiers give.
     */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = modifier.then(LayoutWeightElement(weight, true))

    /** [padding] dp on every side. */
    @JvmStatic
    fun paddingOf(modifier: Modifier, padding: Int): Modifier = modifier.padding(Dp(padding.toFloat()))

    /** The colour resource [id], as the packed value of a Compose colour. */
    @JvmStatic
    fun color(id: Int): Long = Color(App.instance.getColor(id)).value.toLong()

    /** The dimension resource [id] in dp, read through the composer's context. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun dimension(id: Int, composer: Composer, changed: Int): Float {
        val resources = composer.consume(LocalContext).resources
        return resources.getDimension(id) / resources.displayMetrics.density
    }

    /** [value] sp as a packed text unit: the sp type in the high half, the float's bits in the low. */
    @JvmStatic
    fun sp(value: Int): Long =
        0x100000000L or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xffffffffL)

    /** [all] dp of padding on every side. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /**
     * Exact size bounds in dp. A bit of [defaults] leaves its bound unspecified: 1 the minimum
     * width, 2 the minimum height, 4 the maximum width, 8 the maximum height.
     */
    @JvmStatic
    fun requiredSizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.requiredSizeIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (defaults and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            if (defaults and 8 != 0) Dp.Unspecified else Dp(maxHeight),
        )

    /** A spacer of [modifier]'s size, emitted on [composer]. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = NodeCalls.spacer(modifier, composer)

    /**
     * Padding in dp on each side, as the compiled padding call takes it: a bit of [defaults] leaves its side
     * at 0 (1 start, 2 top, 4 end, 8 bottom).
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) Dp(0f) else Dp(start),
            top = if (defaults and 2 != 0) Dp(0f) else Dp(top),
            end = if (defaults and 4 != 0) Dp(0f) else Dp(end),
            bottom = if (defaults and 8 != 0) Dp(0f) else Dp(bottom),
        )
}

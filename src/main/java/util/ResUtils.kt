package util

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.App

/**
 * Resources of the app read outside a composition or a view, for the Compose screens that pass
 * them as plain values (texts, colours, sizes in dp and sp).
 */
object ResUtils {

    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any): String =
        if (args.isEmpty()) App.instance.getString(id) else App.instance.getString(id, *args)

    /** The string resource [id] (as [getString] with no arguments). */
    @JvmStatic
    fun getResString(@StringRes id: Int): String = getString(id)

    /** The drawable resource [id] in [context]'s theme; null when it cannot be loaded. */
    @JvmStatic
    fun loadDrawable(context: android.content.Context, id: Int): android.graphics.drawable.Drawable? =
        androidx.core.content.ContextCompat.getDrawable(context, id)

    /** The colour resource as a Compose colour, in the current configuration (day or night). */
    @JvmStatic
    fun getColor(@ColorRes id: Int): Color = Color(App.instance.getColor(id))

    @JvmStatic
    fun color(@ColorRes id: Int): Color = getColor(id)

    /** The dimension resource in dp: its pixel value over the screen density. */
    @JvmStatic
    fun getDimen(@DimenRes id: Int): Dp =
        (App.instance.resources.getDimension(id) / App.instance.resources.displayMetrics.density).dp

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Dp = getDimen(id)

    @JvmStatic
    fun dimen(@DimenRes id: Int): Dp = getDimen(id)

    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    /** The dimension resource in dp, read through the composer of a compiled caller (dimensionResource). */
    @JvmStatic
    fun dimension(@DimenRes id: Int, composer: Composer, changed: Int): Dp = composer.read(changed) { dimensionResource(id) }

    /** The vector drawable resource as an image vector, read through the composer of a compiled caller. */
    @JvmStatic
    fun vector(id: Int, composer: Composer, changed: Int): ImageVector =
        composer.read(changed) { ImageVector.vectorResource(id) }

    /** Fails, as TextUnit's arithmetic does, on a text unit with no unit (sp or em). */
    @JvmStatic
    fun checkTextUnit(value: TextUnit) {
        require(!value.isUnspecified) { "Cannot perform operation for Unspecified type." }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Composer.read(changed: Int, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(this, changed)
}

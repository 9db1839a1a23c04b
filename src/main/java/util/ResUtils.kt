package util

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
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
}

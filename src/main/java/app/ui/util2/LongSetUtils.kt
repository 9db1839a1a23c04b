package app.ui.util2

import android.os.Build
import android.widget.EditText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** View helpers the search fields call. */
object LongSetUtils {

    /** Tints the text cursor of [editText] with [color]; before API 29 the theme's cursor stays. */
    @JvmStatic
    fun setCursorColor(editText: EditText, color: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            editText.textCursorDrawable?.setTint(color)
        }
    }

    /** The trailing area of a setting row, a row's height tall, holding its control vertically centred. */
    @JvmStatic
    @Composable
    fun SettingItemSurface(content: @Composable () -> Unit) =
        Box(Modifier.height(48.dp), contentAlignment = Alignment.CenterStart) { content() }
}

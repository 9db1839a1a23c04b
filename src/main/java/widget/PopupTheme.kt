package widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** Gives popups (menus) the app's surface and text colours. */
@Composable
fun PopupTheme(content: @Composable () -> Unit) {
    val colors = appColors()
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            surface = colors.surface,
            onSurface = colors.textPrimary,
            primary = colors.primary,
        ),
        content = content,
    )
}

package popup

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** The look of the app's pop-up menus: the theme's surface and text colours with rounded corners. */
@Composable
fun PopupMenuTheme(content: @Composable () -> Unit) {
    val colors = appColors()
    val base = if (androidx.compose.foundation.isSystemInDarkTheme()) darkColors() else lightColors()
    MaterialTheme(
        colors = base.copy(primary = colors.primary, surface = colors.surface, onSurface = colors.textPrimary),
        shapes = Shapes(medium = RoundedCornerShape(8.dp)),
        content = content,
    )
}

package theme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/** [content] in the app's theme, on its surface. */
@Composable
fun ThemeSurface(content: @Composable () -> Unit) = AppTheme { Surface(content = content) }

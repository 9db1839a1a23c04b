package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** The colours the setting screens draw with: the theme's, and the badge colours of a state label. */
class SettingPalette(private val colors: AppColors) {
    val textPrimary: Color get() = colors.textPrimary
    val textSecondary: Color get() = colors.textSecondary
    val primary: Color get() = colors.primary
    val error: Color get() = colors.error
    val badgeBackgroundActive: Color get() = colors.primary.copy(alpha = 0.12f)
    val badgeBackgroundInactive: Color get() = colors.textSecondary.copy(alpha = 0.12f)
    val badgeTextActive: Color get() = colors.primary
}

/** The setting screens' colours in the current theme. */
@Composable
fun palette(): SettingPalette = SettingPalette(appColors())

/** The corner radius of small labels and badges. */
fun smallCornerSize(): Dp = 4.dp

/** Sizes of the setting screens' small controls: state badges and text buttons. */
object ControlTokens {
    val badgeTextSize = 11.sp
    val buttonTextSize = 14.sp
    val cornerRadius = 8.dp
}

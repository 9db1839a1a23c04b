package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The corner sizes of the app's rounded shapes. */
enum class ShapeSize(val radius: Dp) {
    Small(4.dp),
    Medium(8.dp),
    Large(12.dp),
}

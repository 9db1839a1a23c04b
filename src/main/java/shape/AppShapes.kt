package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Shapes the chapter screens name: Capsule is a pill, its ends fully rounded. */
object AppShapes {
    val Capsule: Shape = RoundedCornerShape(percent = 50)
}

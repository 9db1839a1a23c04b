package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Shapes the chapter screens name: Capsule is a pill, its ends fully rounded. */
object AppShapes {
    val Capsule: Shape = RoundedCornerShape(percent = 50)

    /** A card's corner radius, the theme's (the HanWang import's step card). */
    @Composable
    @ReadOnlyComposable
    fun cardCornerRadius(): Dp = theme.cardCornerRadius()
}

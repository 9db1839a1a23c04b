package style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The rounded shape with this corner radius. */
fun Dp.toShape(): Shape = RoundedCornerShape(this)

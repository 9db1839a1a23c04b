package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import theme.ShapeKey

/** The rounded shape of a shape key's corner radius. */
fun shapeFor(key: ShapeKey): Shape = RoundedCornerShape(key.radius)

/** The rounded shape of a shape key's corner radius. */
fun resolveShape(key: ShapeKey): Shape = shapeFor(key)

/** A shape the theme already holds, as it is. */
fun resolveShape(shape: Shape): Shape = shape

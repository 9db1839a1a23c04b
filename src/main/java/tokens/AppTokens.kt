package tokens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/** Shape tokens of the batch tag sheet: a tag card's corner radius and the mode switch's pill shape. */
object AppTokens {
    val TagItemShape: Dp = AppTheme.cornerRadius
    val SegmentedControlStyle: Shape = RoundedCornerShape(50)
}

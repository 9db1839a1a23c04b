package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** A horizontal gap as wide as the dimension resource, after the given modifier. */
@Composable
fun HorizontalSpacer(dimenRes: Int, modifier: Modifier = Modifier) {
    Spacer(modifier.width(dimensionResource(dimenRes)))
}

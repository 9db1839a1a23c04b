package layout

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** A gap as tall as the dimension resource [id]. */
@Composable
fun VerticalSpace(@DimenRes id: Int) = Spacer(Modifier.height(dimensionResource(id)))

/** A gap as wide as the dimension resource [id]. */
@Composable
fun HorizontalSpace(@DimenRes id: Int) = Spacer(Modifier.width(dimensionResource(id)))

package colors

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** The colour resource [id] in the current theme. */
@Composable
@ReadOnlyComposable
fun resolveColor(@ColorRes id: Int): Color = colorResource(id)

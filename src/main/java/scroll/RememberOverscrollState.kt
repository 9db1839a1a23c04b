package scroll

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable

/** The overscroll effect a list draws at its ends, kept across recompositions. */
@Composable
fun rememberOverscrollState(): OverscrollEffect? = rememberOverscrollEffect()

package modifier

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** Paints the theme's page background behind this node. */
fun Modifier.pageBackground(): Modifier = composed { background(appColors().pageBackground) }

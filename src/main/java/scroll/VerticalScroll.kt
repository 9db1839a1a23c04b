package scroll

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Scrolls the content vertically with its own remembered scroll state. */
fun Modifier.appVerticalScroll(): Modifier = composed { verticalScroll(rememberScrollState()) }

/** A page that scrolls vertically with its own remembered scroll state. */
fun Modifier.verticalScrollContainer(): Modifier = appVerticalScroll()

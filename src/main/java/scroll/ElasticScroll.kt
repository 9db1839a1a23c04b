package scroll

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Lets a column of form fields scroll vertically, with the platform's stretch at both ends. */
@Composable
fun Modifier.elasticScroll(): Modifier = verticalScroll(rememberScrollState())

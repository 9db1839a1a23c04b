package effect

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Takes the back press while enabled and hands it to onBack. */
@Composable
fun BackPressEffect(enabled: Boolean, onBack: () -> Unit) {
    BackHandler(enabled = enabled, onBack = onBack)
}

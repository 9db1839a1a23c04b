package backhandler

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Runs [onBack] on a back press while [content] is composed. */
@Composable
fun BackPressHandler(onBack: () -> Unit, content: @Composable () -> Unit) {
    BackHandler(onBack = onBack)
    content()
}

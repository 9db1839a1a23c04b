package res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** Texts of string resources, read in composition. */
object ComposeStrings {
    @Composable
    @ReadOnlyComposable
    fun text(@StringRes id: Int): String = stringResource(id)
}

package topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import appbar.AppTopBar
import appbar.BackNavigationIcon

/** The top bar of a selection mode: the title, the mode's [actions], and [onBack] on the back arrow. */
@Composable
fun ActionTopBar(title: String, actions: @Composable RowScope.() -> Unit, onBack: () -> Unit) =
    AppTopBar(title, navigationIcon = { BackNavigationIcon(onBack) }, actions = actions)

/** The top bar with the back arrow, whose tap runs [onBack]. */
@Composable
fun TopBarBack(title: String, onBack: () -> Unit) = AppTopBar(title, navigationIcon = { BackNavigationIcon(onBack) })

/** The top bar with the back arrow, whose tap runs [onBack]. */
@Composable
fun BackTopBar(title: String, onBack: () -> Unit) = TopBarBack(title, onBack)

package appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

/*
 * The screens' top bars: a one-line title on the page background, the back arrow at the start and
 * the screen's actions at the end.
 */

/** The back arrow; a tap runs [onClick]. */
@Composable
fun BackNavigationIcon(onClick: () -> Unit) = IconButton(onClick = onClick) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = appColors().iconPrimary)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    onTitleClick: (() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) = TopAppBar(
    title = {
        Text(
            text = title,
            modifier = if (onTitleClick != null) Modifier.clickable(onClick = onTitleClick) else Modifier,
            color = appColors().textPrimary,
            fontSize = AppTheme.titleTextSize,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    },
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = actions,
    colors = TopAppBarDefaults.topAppBarColors(containerColor = appColors().background),
)

/** The top bar with [navigationContent] at its start; [onBack] is what that content's back does. */
@Composable
fun XmTopAppBar(title: String, navigationContent: @Composable () -> Unit, onBack: () -> Unit) =
    AppTopBar(title, navigationIcon = navigationContent)

/** The top bar with the back arrow and the screen's [actions]. */
@Composable
fun BackTopBar(title: String, actions: @Composable RowScope.() -> Unit = {}, onBackPressed: () -> Unit) =
    AppTopBar(title, navigationIcon = { BackNavigationIcon(onBackPressed) }, actions = actions)

/** The top bar whose title a tap runs [onTitleClick] on, with the back arrow and [actions]. */
@Composable
fun TitleTopBar(
    modifier: Modifier = Modifier,
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    onTitleClick: () -> Unit,
    onBack: () -> Unit,
) = AppTopBar(title, modifier, onTitleClick, { BackNavigationIcon(onBack) }, actions)

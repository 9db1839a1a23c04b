/*
 * Builds Compose top-bar pieces and two small themed wrappers. TopBarComponents draws a flat,
 * transparent Material TopAppBar with a one-line title, an optional subtitle that can be tapped,
 * an optional back arrow and the caller's actions. NavigationTitle is a simpler bar that always
 * shows the back arrow and renders its title through TopBarText. TopBarAction only forwards its
 * arguments to TextActionButton, IconButton draws a Switch in ThemeHolder colours, and Divider
 * wraps content in a shadowed Surface. The composables share no state, and each one remembers its
 * own font family.
 */
package ui.appbar

import android.graphics.Typeface
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import util.ResUtils
import common.cardShadow
import com.lorrovik.solnoro.ui.compose.theme.AppTheme as Dimens
import app.theme4.ThemeHolder

@Composable
fun TopBarComponents(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    actions: @Composable RowScope.() -> Unit = {},
    onSubtitlePressed: (() -> Unit)? = null,
    showBack: Boolean = true,
    onBackPressed: () -> Unit,
) {
    // remember keeps the FontFamily across recompositions, so the Typeface lookup runs once while
    // this composable stays in the composition rather than on every recomposition.
    val fontFamily = remember {
        FontFamily(Typeface.create("sans-serif-medium", Typeface.NORMAL))
    }
    // A transparent background and zero elevation mean the bar paints no fill or shadow of its
    // own, so whatever lies behind it shows through.
    TopAppBar(
        title = {
            Column {
                // maxLines 1 with Ellipsis keeps a long title to a single line ending in an
                // ellipsis, so the bar's height does not change with the title's length.
                Text(
                    text = title,
                    fontFamily = fontFamily,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // An empty subtitle, which is the default, leaves out the second Text entirely, so
                // the title sits alone in the Column.
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        modifier = if (onSubtitlePressed != null) {
                            Modifier.clickable(onClick = onSubtitlePressed)
                        } else {
                            Modifier
                        },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        },
        modifier = modifier,
        navigationIcon = {
            if (showBack) {
                // When showBack is false this button is never emitted, which leaves the navigation
                // slot empty.
                androidx.compose.material.IconButton(onClick = onBackPressed) {
                    // With a null contentDescription, accessibility services get no label for the
                    // arrow.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = actions,
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent,
        elevation = 0.dp,
    )
}

@Composable
fun NavigationTitle(
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    onBackPressed: () -> Unit,
) {
    val fontFamily = remember {
        FontFamily(Typeface.create("sans-serif-medium", Typeface.NORMAL))
    }
    // Unlike TopBarComponents, this bar always shows the back button, and its title takes its
    // colour and size from TopBarText.
    TopAppBar(
        title = { TopBarText(title) },
        navigationIcon = {
            androidx.compose.material.IconButton(onClick = onBackPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = actions,
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent,
        elevation = 0.dp,
    )
}

@Composable fun TopBarText(text: String) {
    val interRegular = remember {
        FontFamily(Typeface.create("sans-serif-medium", Typeface.NORMAL))
    }
    // The colour is set explicitly from a resource through ResUtils and the size from
    // Dimens.titleTextSize, so this text does not use the content colour supplied by the bar.
    Text(
        text = text,
        color = ResUtils.getColor(R.color.xm_theme_text_primary),
        fontSize = Dimens.titleTextSize,
        fontFamily = interRegular,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable fun TopBarAction(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = text,
    visible: Boolean = true,
    // Follows the visibility unless set explicitly.
    showText: Boolean = visible,
    onClick: () -> Unit,
) {
    // The arguments are passed by position, so their order must match TextActionButton's
    // parameters. Because showText defaults to visible, a hidden action also hides its text unless
    // showText is passed.
    com.lorrovik.solnoro.ui.compose.components.TextActionButton(
        text,
        modifier,
        contentDescription,
        visible,
        showText,
        onClick,
    )
}

// Switch drawn with the app's theme colors.
@Composable fun IconButton(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // A null thumbContent draws a plain thumb. Each colour is read from ThemeHolder.colors() every
    // time this composes.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        thumbContent = null,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = ThemeHolder.colors().switchCheckedThumbColor,
            checkedTrackColor = ThemeHolder.colors().switchCheckedTrackColor,
            checkedBorderColor = ThemeHolder.colors().switchCheckedBorderColor,
            checkedIconColor = ThemeHolder.colors().switchCheckedIconColor,
            uncheckedThumbColor = ThemeHolder.colors().switchUncheckedThumbColor,
            uncheckedTrackColor = ThemeHolder.colors().switchUncheckedTrackColor,
            uncheckedBorderColor = ThemeHolder.colors().switchUncheckedBorderColor,
        ),
        interactionSource = interactionSource,
    )
}

// Card-like surface with a shadow, clipped to its shape.
@Composable fun Divider(
    modifier: Modifier = Modifier,
    shape: Shape = HelperUtils.rememberShape(Dimens.cardCorner),
    color: Color = ResUtils.getColor(2131099865),
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // The caller's modifier is chained after the shadow and the clip, so any size or padding it
    // adds applies inside the shadowed, clipped bounds.
    Surface(
        modifier = Modifier.cardShadow(shape).clip(shape).then(modifier),
        shape = shape,
        color = color,
        elevation = elevation,
    ) {
        // The content is drawn inside the Surface, so it is clipped to the same shape.
        content()
    }
}

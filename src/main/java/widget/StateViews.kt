package widget

import android.content.Context
import android.view.HapticFeedbackConstants
import android.widget.EditText
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollConfig
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/*
 * The list screens' small views: the empty, error and placeholder hints, spacers of a dimension
 * resource, the theme's switch and card, and the helpers the screens take them from.
 */

/** The theme's switch: the accent track when on. */
@Composable
fun AppSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) = Switch(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    enabled = enabled,
    colors = SwitchDefaults.colors(
        checkedThumbColor = appColors().onPrimary,
        checkedTrackColor = appColors().primary,
        uncheckedThumbColor = appColors().surface,
        uncheckedTrackColor = appColors().divider,
        uncheckedBorderColor = appColors().divider,
    ),
)

/** A hint centred in the space it is given, in the secondary text colour. */
@Composable
fun EmptyHint(message: String, modifier: Modifier = Modifier) = Box(
    modifier.fillMaxWidth().padding(24.dp),
    contentAlignment = Alignment.Center,
) {
    Text(message, color = appColors().textSecondary, fontSize = FontSizes.body, textAlign = TextAlign.Center)
}

@Composable
fun EmptyResult(text: String, modifier: Modifier = Modifier) = EmptyHint(text, modifier.fillMaxSize())

@Composable
fun PlaceholderTips(text: String, modifier: Modifier = Modifier) = EmptyHint(text, modifier.fillMaxSize())

/** The hint that a search for [query] found nothing. */
@Composable
fun SearchEmptyHint(query: String, modifier: Modifier = Modifier) =
    EmptyHint(stringResource(R.string.search_empty_results_tips) + " \u201c" + query + "\u201d", modifier)

@Composable
fun EmptySearchResult(keyword: String, modifier: Modifier = Modifier) = SearchEmptyHint(keyword, modifier.fillMaxSize())

@Composable
fun SearchEmptyContent(searchKey: String, modifier: Modifier = Modifier) = SearchEmptyHint(searchKey, modifier.fillMaxSize())

/** A failed load: the error's message in the error colour, centred. */
@Composable
fun ErrorContent(error: Throwable?, modifier: Modifier = Modifier) = Box(
    modifier.fillMaxSize().padding(24.dp),
    contentAlignment = Alignment.Center,
) {
    Text(errorMessage(error?.message), color = appColors().error, fontSize = FontSizes.body, textAlign = TextAlign.Center)
}

@Composable
fun ErrorTips(error: Throwable?, modifier: Modifier = Modifier) = ErrorContent(error, modifier)

/** A vertical gap of the dimension resource [heightRes]. */
@Composable
fun HeightSpacer(heightRes: Int, modifier: Modifier = Modifier) = Spacer(modifier.height(dimensionResource(heightRes)))

/** A horizontal gap of the dimension resource [widthRes]. */
@Composable
fun WidthSpacer(widthRes: Int, modifier: Modifier = Modifier) = Spacer(modifier.width(dimensionResource(widthRes)))

@Composable
fun HorizontalSpacer(widthRes: Int, modifier: Modifier = Modifier) = WidthSpacer(widthRes, modifier)

/** A settings card: the content on the card colour, rounded. */
@Composable
fun SettingsCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) = Column(
    modifier.fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 6.dp)
        .background(appColors().cardBackground, RoundedCornerShape(AppTheme.cardCornerRadius))
        .padding(vertical = 4.dp),
    content = content,
)

/**
 * A text action of a top bar, announced by [accessibilityLabel]; it takes its room only while
 * [visible] and clicks only while [enabled].
 */
@Composable
fun TopBarAction(
    text: String,
    accessibilityLabel: String,
    enabled: Boolean,
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!visible) return
    TextButton(onClick = onClick, enabled = enabled, modifier = modifier.semantics { contentDescription = accessibilityLabel }) {
        Text(text, color = if (enabled) appColors().primary else appColors().textHint, fontSize = FontSizes.body)
    }
}

/**
 * A menu dropped [anchorOffsetDp] below its anchor while [showDialog]; each item is its label and
 * what a tap does, and a tap also closes the menu.
 */
@Composable
fun MenuListDialog(
    showDialog: Boolean,
    anchorOffsetDp: Int,
    items: List<Pair<String, () -> Unit>>,
    onDismissRequest: () -> Unit,
) = DropdownMenu(
    expanded = showDialog,
    onDismissRequest = onDismissRequest,
    offset = DpOffset(0.dp, anchorOffsetDp.dp),
) {
    items.forEach { (label, onClick) ->
        DropdownMenuItem(text = { Text(label, color = appColors().textPrimary) }, onClick = {
            onClick()
            onDismissRequest()
        })
    }
}

/** The list's overscroll, or none while the config disables it (during a drag). */
@Composable
fun rememberAppOverscrollEffect(config: OverscrollConfig): OverscrollEffect? {
    val effect = rememberOverscrollEffect()
    return if (config.enabled) effect else null
}

/** The list's overscroll, or none while [enabled] is false (during a drag). */
@Composable
fun rememberAppOverscrollEffect(enabled: Boolean): OverscrollEffect? = rememberAppOverscrollEffect(OverscrollConfig(enabled = enabled))

/** A rounded shape of the given corner radius, kept across recompositions. */
@Composable
fun rememberCornerShape(radius: Dp): Shape = remember(radius) { RoundedCornerShape(radius) }

/** A tick felt on each step of a drag. */
class HapticFeedbackHelper(private val view: android.view.View) {
    fun perform(context: Context) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }
}

@Composable
fun rememberHapticFeedbackHelper(): HapticFeedbackHelper {
    val view = LocalView.current
    return remember(view) { HapticFeedbackHelper(view) }
}

/** A colour resource as a Compose colour. */
@Composable
@ReadOnlyComposable
fun resColor(id: Int): Color = colorResource(id)

/** A string resource. */
@Composable
@ReadOnlyComposable
fun resString(id: Int): String = stringResource(id)

/** Whether the field's text is taller than the field, so it can scroll vertically. */
fun isScrollable(editText: EditText): Boolean {
    val layout = editText.layout ?: return false
    val textHeight = layout.height + editText.compoundPaddingTop + editText.compoundPaddingBottom
    return textHeight > editText.height && (editText.canScrollVertically(1) || editText.canScrollVertically(-1))
}

/** Sets up a text input layout: its counter, its error line and the counter's maximum. */
object TextInputHelper {
    fun configure(inputLayout: TextInputLayout, isCounterEnabled: Boolean, isErrorEnabled: Boolean, counterMaxLength: Int) {
        inputLayout.isCounterEnabled = isCounterEnabled
        inputLayout.isErrorEnabled = isErrorEnabled
        inputLayout.counterMaxLength = counterMaxLength
    }
}

/**
 * Sets up this input layout: a counter to [maxLength], an error line when the field is [isRequired],
 * and the end icon that clears the text when [allowDeletion].
 */
fun TextInputLayout.configureTextInput(maxLength: Int, isRequired: Boolean, allowDeletion: Boolean) {
    isCounterEnabled = true
    counterMaxLength = maxLength
    isErrorEnabled = isRequired
    if (allowDeletion) endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
}

package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.components.appCheckboxColors
import com.lorrovik.solnoro.ui.compose.components.appRadioButtonColors
import textstyle.labelTextStyle
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** Trailing selection control of an app selection list item: a radio button or a checkbox. */
internal fun selectionControl(
    singleChoice: Boolean,
    checked: Boolean,
    enabled: Boolean,
): @Composable RowScope.() -> Unit = {
    if (singleChoice) {
        // onClick is null, so the button takes no clicks itself; the surrounding list item has to
        // handle selection.
        RadioButton(
            selected = checked,
            onClick = null,
            enabled = enabled,
            colors = appRadioButtonColors(),
        )
    } else {
        // As with the radio button, toggling is left to the surrounding list item.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = appCheckboxColors(),
        )
    }
}

/** Trailing content of an app selection list item: a one-line label or a compact checkbox. */
internal fun trailingLabelOrCheckbox(
    showLabel: Boolean,
    checked: Boolean,
    enabled: Boolean,
): @Composable RowScope.() -> Unit = {
    if (showLabel) {
        // The label never wraps: soft wrap is off and only one line is allowed, so overflow is
        // clipped, not ellipsized.
        Text(
            text = stringResource(2131887007),
            color = appColors().secondaryText,
            fontSize = 12.sp,
            overflow = TextOverflow.Clip,
            softWrap = false,
            maxLines = 1,
            style = labelTextStyle(),
        )
    } else {
        // Drop the minimum touch target so the checkbox keeps its compact size.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            // Toggling is left to the surrounding list item, and default checkbox colors apply
            // here.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                enabled = enabled,
            )
        }
    }
}

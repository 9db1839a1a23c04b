/*
 * Renders one of several small settings controls from a checked flag and a change callback, chosen
 * by an integer kind; the instance is invoked like a composable function. No checked state is held
 * here: callers own it and receive changes through onCheckedChange. The secondary constructor
 * always picks the checkable text button. Kind 3 builds a nested instance with kind 4 inside a
 * section, so it ends up in the switch branch.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.CheckableTextButton
import com.lorrovik.solnoro.ui.compose.components.SwitchSettingItem
import com.lorrovik.solnoro.ui.compose.components.appCheckboxColors
import com.lorrovik.solnoro.ui.setting.activity.SecondarySettingSection

/**
 * Shared composable content for several screens, selected by [kind]:
 * 0 and 1 show a checkbox row, 2 a checkable text button,
 * 3 a secondary setting section and any other value its switch item.
 */
internal class AnimatedVisibilityLambda(
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val kind: Int,
) {
    /**
     * Takes the callback before the flag, unlike the primary constructor, and fixes kind to 2.
     */
    constructor(onCheckedChange: (Boolean) -> Unit, checked: Boolean) : this(checked, onCheckedChange, 2)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Kinds 0 and 1 render identically: the checkbox forwards each toggle straight to
            // onCheckedChange.
            0, 1 -> {
                Row(
                    Modifier.padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = checked,
                        onCheckedChange = onCheckedChange,
                        colors = appCheckboxColors(),
                    )
                    Spacer(Modifier.width(12.dp))
                }
            }
            2 -> {
                val iconSize = dimensionResource(2131165596)
                val spacing = dimensionResource(2131165439)
                val text = stringResource(2131887108)
                // Keyed only on the callback, so the lambda is rebuilt when the callback changes;
                // it always passes true, whatever the current checked value.
                val onClick = remember(onCheckedChange) { { onCheckedChange(true) } }
                CheckableTextButton(
                    onClick = onClick,
                    checked = checked,
                    text = text,
                    iconSize = iconSize,
                    spacing = spacing,
                )
            }
            3 -> {
                SecondarySettingSection(stringResource(2131888985)) {
                    // Kind 4 matches no explicit branch, so the switch item from the else branch
                    // is drawn inside the section.
                    AnimatedVisibilityLambda(checked, onCheckedChange, 4)(this)
                }
            }
            else -> {
                val title = stringResource(2131888991)
                val summary = stringResource(2131888990)
                // Clicking the whole item toggles the switch
                val onClick = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
                SwitchSettingItem(title, summary, checked, onCheckedChange, onClick)
            }
        }
    }
}

/*
 * Renders a share settings sheet. When template, style and color options all exist, it shows a
 * height-capped scrolling column with three option sections, a switch and an optional extra
 * options block. Otherwise it shows an empty-state message. Every value is read from
 * ShareSettingSheetUiState and every change leaves through a callback, so the caller holds the
 * state and recomposes with new values.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.AppBottomSheetScaffold
import com.lorrovik.solnoro.ui.compose.components.AppEmptyContent

@Composable
fun ShareSettingSheet(
    state: ShareSettingSheetUiState,
    onSwitchCheckedChange: (Boolean) -> Unit,
    showMoreOptions: Boolean,
    templateScrollState: ScrollState,
    onTemplateSelected: (Int) -> Unit,
    styleScrollState: ScrollState,
    onStyleSelected: (Int) -> Unit,
    colorScrollState: ScrollState,
    onColorSelected: (Int) -> Unit,
    onMoreOptionChange: (Int) -> Unit
) {
    AppBottomSheetScaffold {
        // All three lists must be non-empty. For example, with three templates but no colors, the
        // whole sheet falls back to the empty message instead of showing partial sections.
        if (!state.templates.isEmpty() && !state.styles.isEmpty() && !state.colors.isEmpty()) {
            // heightIn caps the column at 520dp, and verticalScroll lets anything taller scroll.
            // animateContentSize sits outside the scroll, so the visible height animates when the
            // more-options block appears or disappears.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 520.dp)
                    .animateContentSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165461))
            ) {
                // Each option row gets its ScrollState from the caller, while the outer column's
                // scroll state is remembered here.
                ShareSettingSection(title = stringResource(2131889034)) {
                    ShareTemplateOptionRow(
                        scrollState = templateScrollState,
                        state = state,
                        onSelect = onTemplateSelected
                    )
                }
                ShareSettingSection(title = stringResource(2131889033)) {
                    ShareStyleOptionRow(
                        scrollState = styleScrollState,
                        state = state,
                        onSelect = onStyleSelected
                    )
                }
                ShareSettingSwitchItem(
                    title = stringResource(2131888195),
                    checked = state.switchChecked,
                    onCheckedChange = onSwitchCheckedChange
                )
                ShareSettingSection(title = stringResource(2131889032)) {
                    ShareColorOptionRow(
                        scrollState = colorScrollState,
                        state = state,
                        onSelect = onColorSelected
                    )
                }
                // The block fades in while expanding vertically and fades out while shrinking
                // vertically.
                AnimatedVisibility(
                    visible = showMoreOptions,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    ShareSettingMoreOptions(state = state, onChange = onMoreOptionChange)
                }
                // This spacer is inside the scrolling column, so its gap scrolls with the content
                // and is added after the regular spacedBy gap.
                Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
            }
        } else {
            // The placeholder is at least 360dp tall, so the sheet keeps a usable height when
            // there is nothing to choose.
            AppEmptyContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 360.dp),
                text = stringResource(2131889037)
            )
        }
    }
}

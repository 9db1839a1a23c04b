/*
 * Renders three switch rows with dividers between them, each showing a title and summary string
 * and reflecting one checked flag with its callback. For each row, the composer's remembered slot
 * holds a no-argument click handler that calls the callback with the negated flag. That handler is
 * rebuilt only when the callback or flag reports a change, or when the slot still holds
 * Composer.Empty. Remembered values are read by position, so each row's read follows the previous
 * row's. Reordering, adding or removing a row changes which stored handler each row finds.
 */
package com.lorrovik.solnoro.ui.setting.activity

import ListItemScopes
import SettingDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SettingSwitchItem
import kotlin.Function3 as ThreeArgFunction
import app.ui.util3.ComposeHelpers

class SecondarySettingSectionLambda(
    val firstChecked: Boolean,
    val firstOnClick: (Boolean) -> Unit,
    val secondChecked: Boolean,
    val secondOnClick: (Boolean) -> Unit,
    val thirdChecked: Boolean,
    val thirdOnClick: (Boolean) -> Unit,
) : ThreeArgFunction<Any?, Any?, Any?, Any> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        p1 as ListItemScopes.ItemScope
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        val composerImpl = composer as ComposerImpl
        // If shouldExecute is false, no strings are read and no rows are emitted; the else branch
        // skips the group instead.
        if (composerImpl.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val title2 = ComposeHelpers.stringResource(composer, R.string.preference_secondary_settlement_title_2)
            val subtitle2 = ComposeHelpers.stringResource(composer, R.string.preference_secondary_settlement_summary_2)
            // Each click handler is rebuilt only when its callback or checked state changed
            val firstChanged = composerImpl.changed(firstOnClick) or
                composerImpl.changed(firstChecked)
            var firstClick = composerImpl.rememberedValue()
            // Composer.Empty is what rememberedValue returns for a slot that was never written, so
            // the identity check below catches the first composition.
            val empty = androidx.compose.runtime.Composer.Empty
            // For example, if firstChecked turns from false to true, changed reports true and a
            // new lambda capturing true is stored, so a later row click calls firstOnClick(false).
            if (firstChanged || firstClick === empty) {
                firstClick = { firstOnClick(!firstChecked) }
                composerImpl.updateRememberedValue(firstClick)
            }
            // Toggling the switch passes its new value straight to firstOnClick, while tapping the
            // row uses the remembered handler; the cast is needed because rememberedValue returns
            // Any?.
            SettingSwitchItem(
                title = title2,
                subtitle = subtitle2,
                checked = firstChecked,
                onCheckedChange = firstOnClick,
                onClick = firstClick as () -> Unit,
                composer,
                0,
            )
            SettingDivider(composer, 0)

            val lenovoTitle = ComposeHelpers.stringResource(composer, R.string.preference_lenovo_hxkf_title)
            val lenovoSubtitle = ComposeHelpers.stringResource(composer, R.string.preference_lenovo_hxkf_summary)
            // Both changed calls are joined with or rather than ||, so each runs every time and
            // keeps its own slot; short-circuiting would shift the slots read afterwards.
            val secondChanged = composerImpl.changed(secondOnClick) or
                composerImpl.changed(secondChecked)
            var secondClick = composerImpl.rememberedValue()
            // Reuses the empty marker read for the first row rather than fetching it again.
            if (secondChanged || secondClick === empty) {
                secondClick = { secondOnClick(!secondChecked) }
                composerImpl.updateRememberedValue(secondClick)
            }
            SettingSwitchItem(
                title = lenovoTitle,
                subtitle = lenovoSubtitle,
                checked = secondChecked,
                onCheckedChange = secondOnClick,
                onClick = secondClick as () -> Unit,
                composer,
                0,
            )
            SettingDivider(composer, 0)

            val eventTitle = ComposeHelpers.stringResource(composer, R.string.preference_secondary_settlement_title_1)
            val eventSubtitle = ComposeHelpers.stringResource(composer, R.string.preference_secondary_settlement_summary_1)
            val thirdChanged = composerImpl.changed(thirdOnClick) or
                composerImpl.changed(thirdChecked)
            var thirdClick = composerImpl.rememberedValue()
            // Same rule as the rows above: the handler is rebuilt only when the slot is empty or
            // thirdOnClick or thirdChecked changed.
            if (thirdChanged || thirdClick === empty) {
                thirdClick = { thirdOnClick(!thirdChecked) }
                composerImpl.updateRememberedValue(thirdClick)
            }
            SettingSwitchItem(
                title = eventTitle,
                subtitle = eventSubtitle,
                checked = thirdChecked,
                onCheckedChange = thirdOnClick,
                onClick = thirdClick as () -> Unit,
                composer,
                0,
            )
        } else {
            // Skipping keeps all three rows and their remembered handlers as they were.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

}

/*
 * Draws two setting section headers inside a list item, each with its own title string and a body
 * built as a remembered lambda. The first body is a SecondarySettingSectionLambda built from the
 * first three checked flags and callbacks. The second is a SecondarySettingItemsLambda built from
 * the fourth and fifth pairs. As a three-argument function it takes the item scope, the Composer
 * and an Int of change flags, cast in that order. When the composer reports nothing needs to run,
 * the whole group is skipped instead.
 */
package com.lorrovik.solnoro.ui.setting.activity

import lambdas.ComposableLambdas as ObneRen
import ListItemScopes
import SettingSectionHeader
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.lorrovik.solnoro.R
import kotlin.Function3 as ThreeArgFunction
import app.ui.util3.ComposeHelpers

class SecondarySettingContentLambda(
    val firstChecked: Boolean,
    val firstOnClick: (Boolean) -> Unit,
    val secondChecked: Boolean,
    val secondOnClick: (Boolean) -> Unit,
    val thirdChecked: Boolean,
    val thirdOnClick: (Boolean) -> Unit,
    val fourthChecked: Boolean,
    val fourthOnClick: (Boolean) -> Unit,
    val fifthChecked: Boolean,
    val fifthOnClick: (Boolean) -> Unit,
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
        // The masked flags and their low bit go to shouldExecute; when it returns false neither
        // header is emitted and the else branch skips the group, leaving its earlier output in
        // place.
        if (composerImpl.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            SettingSectionHeader(
                title = ComposeHelpers.stringResource(composer, R.string.preference_bookshelf_strategy_group),
                ObneRen.rememberLambda(
                    1171449695,
                    SecondarySettingSectionLambda(
                        firstChecked = firstChecked,
                        firstOnClick = firstOnClick,
                        secondChecked = secondChecked,
                        secondOnClick = secondOnClick,
                        thirdChecked = thirdChecked,
                        thirdOnClick = thirdOnClick,
                    ),
                    composer,
                ),
                composer,
                48,
            )
            // This header is emitted after the first, so the two sections always appear in this
            // order.
            SettingSectionHeader(
                title = ComposeHelpers.stringResource(composer, R.string.preference_note_display_strategy_group),
                ObneRen.rememberLambda(
                    -1403552554,
                    SecondarySettingItemsLambda(
                        fourthChecked = fourthChecked,
                        fourthOnClick = fourthOnClick,
                        fifthChecked = fifthChecked,
                        fifthOnClick = fifthOnClick,
                        1,
                    ),
                    composer,
                ),
                composer,
                48,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Unit is returned only to satisfy the Any result of the function type; callers get no
        // other value.
        return Unit
    }

}

/*
 * Supplies Compose content as one three-argument function object whose behaviour is fixed at
 * construction by index, so a single class can serve as several distinct content lambdas. Each
 * call casts its arguments to a flag or receiver, the Composer and an Int of change bits. It then
 * asks composer.shouldExecute whether to emit anything, and otherwise calls skipToGroupEnd so the
 * earlier output is kept. Cases 0 to 3 wrap their output in replaceable groups with a separate key
 * per branch, while the later cases pass a drawable, a color scheme value and a label to
 * BottomSheetContainer.Icon.
 */
package app.ui.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import kotlin.Function3 as ThreeArgFunction
import app.ui.util3.ComposeHelpers
import app.network2.StringResources
import app.theme4.ThemeHolder

/**
 * Compose content lambdas chosen by [index]: cases 0 to 3 draw a translucent black overlay
 * while the given flag is true, the other cases draw the icon and label of a dropdown menu item.
 */
class MenuItemContent(val index: Int) : ThreeArgFunction<Any?, Any?, Any?, Any> {
    /**
     * The arguments must arrive in the order flag or receiver, Composer, Int; a value of the wrong
     * type in any position fails its cast and throws. Any index above 8 or below 0 falls into the
     * else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when(index){
            0-> {
                // p1 must be a non-null Boolean, because a null fails this non-null cast.
                val enabled = p1 as Boolean
                val composer = p2 as Composer
                var changed = p3 as Int
                var changed1 = changed
                // When the caller's bits say nothing about the flag, the composer is asked
                // directly. For example, changed = 0 gives 0 and 6 = 0, so 4 is ORed in if enabled
                // differs from the stored value and 2 if it does not. With changed = 2, the test
                // gives 2 and the caller's value is kept unchanged.
                if (changed and 6 == 0) {
                    changed1 = changed or if (composer.changed(enabled)) 4 else 2
                }
                // The first argument is false only when changed1 and 19 equals 18. For example,
                // changed1 = 18 allows skipping, while changed1 = 20 gives 16 and forces
                // execution. The lowest bit is passed through as the second argument.
                if (!composer.shouldExecute(
                        changed1 and 19 != 18,
                        changed1 and 1
                    )
                ) {
                    // Skipping leaves the previously emitted overlay, or its absence, in place
                    // without re-running the branch.
                    composer.skipToGroupEnd()
                } else if (enabled) {
                    // The enabled and disabled branches open groups under different keys, so
                    // flipping the flag replaces the group's content instead of matching slots
                    // across the two shapes.
                    composer.startReplaceableGroup(413584067)
                    // Black at alpha 0.6 dims whatever lies beneath. Only the width is fixed, so
                    // an empty Box takes its height from the parent's minimum constraints.
                    Box(
                        Modifier
                            .fillMaxWidth(1f)
                            .background(
                                Color.Black.copy(alpha = 0.6f),
                                shape = RectangleShape
                            )
                    )
                    composer.endReplaceableGroup()
                } else {
                    // An empty group is still opened and closed, so the disabled state occupies a
                    // group of its own at this position.
                    composer.startReplaceableGroup(413823356)
                    composer.endReplaceableGroup()
                }
            }
            // Identical to case 0 apart from the two group keys.
            1-> {
                val enabled = p1 as Boolean
                val composer = p2 as Composer
                var changed = p3 as Int
                var changed1 = changed
                if (changed and 6 == 0) {
                    changed1 = changed or if (composer.changed(enabled)) 4 else 2
                }
                if (!composer.shouldExecute(
                        changed1 and 19 != 18,
                        changed1 and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else if (enabled) {
                    composer.startReplaceableGroup(-7847125)
                    Box(
                        Modifier
                            .fillMaxWidth(1f)
                            .background(
                                Color.Black.copy(alpha = 0.6f),
                                shape = RectangleShape
                            )
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-7607836)
                    composer.endReplaceableGroup()
                }
            }

            // Unlike cases 0, 1 and 3, the Box here gets an explicit TopStart alignment and an
            // empty content block, which adds no children.
            2-> {
                val enabled = p1 as Boolean
                val composer = p2 as Composer
                var changed = p3 as Int
                var changed1 = changed
                if (changed and 6 == 0) {
                    changed1 = changed or if (composer.changed(enabled)) 4 else 2
                }
                if (!composer.shouldExecute(
                        changed1 and 19 != 18,
                        changed1 and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else if (enabled) {
                    composer.startReplaceableGroup(182103053)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .background(
                                Color.Black.copy(alpha = 0.6f),
                                shape = RectangleShape
                            ), contentAlignment = Alignment.TopStart
                    ) {

                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(182316395)
                    composer.endReplaceableGroup()
                }
            }
            // Identical to case 0 apart from the two group keys.
            3-> {
                val enabled = p1 as Boolean
                val composer = p2 as Composer
                var changed = p3 as Int
                var changed1 = changed
                if (changed and 6 == 0) {
                    changed1 = changed or if (composer.changed(enabled)) 4 else 2
                }
                if (!composer.shouldExecute(
                        changed1 and 19 != 18,
                        changed1 and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else if (enabled) {
                    composer.startReplaceableGroup(-1247505873)
                    Box(
                        Modifier
                            .fillMaxWidth(1f)
                            .background(
                                Color.Black.copy(alpha = 0.6f),
                                shape = RectangleShape
                            )
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1247289648)
                    composer.endReplaceableGroup()
                }
            }
            4-> {
                // Only the Composer and the change bits steer this branch; the cast still requires
                // p1 to be a RowScope.
                val `$this$DropdownMenuItem` = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // With a single tested slot, execution can be skipped only when changed and 17
                // equals 16. For example, changed = 16 may skip, while changed = 17 gives 17 and
                // runs.
                if (!composer.shouldExecute(
                        changed and 17 != 16,
                        changed and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The copy icon receives the onSurface color in both color positions. Its
                    // label is read through StringResources without the composer, and 0 is passed
                    // as the final Int argument.
                    BottomSheetContainer.Icon(
                        R.drawable.ic_copy_line_24px,
                        ThemeHolder.getColorScheme().onSurface,
                        StringResources.getString(R.string.paste),
                        ThemeHolder.getColorScheme().onSurface,
                        composer,
                        0
                    )
                }
            }
            5->{
                val `$this$DropdownMenuItem` = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if (!composer.shouldExecute(
                        changed and 17 != 16,
                        changed and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Same label source as case 4, but the delete icon and its label both use the
                    // scheme's error color.
                    BottomSheetContainer.Icon(
                        R.drawable.vector_delete,
                        ThemeHolder.getColorScheme().error,
                        StringResources.getString(R.string.delete),
                        ThemeHolder.getColorScheme().error,
                        composer,
                        0
                    )
                }
            }
            6->{
                val `$this$DropdownMenuItem` = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if (!composer.shouldExecute(
                        changed and 17 != 16,
                        changed and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // From this case onward, labels come from ComposeHelpers.stringResource, which
                    // receives the current composer, rather than from StringResources.
                    BottomSheetContainer.Icon(
                        R.drawable.ic_edit_24px,
                        ThemeHolder.getColorScheme().onSurface,
                        ComposeHelpers.stringResource(composer, R.string.move),
                        ThemeHolder.getColorScheme().onSurface,
                        composer,
                        0
                    )
                }
            }
            // Same icon, colors and label call as the else branch.
            7->{
                val `$this$DropdownMenuItem` = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if (!composer.shouldExecute(
                        changed and 17 != 16,
                        changed and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else {
                    BottomSheetContainer.Icon(
                        R.drawable.vector_delete,
                        ThemeHolder.getColorScheme().error,
                        ComposeHelpers.stringResource(composer, R.string.delete),
                        ThemeHolder.getColorScheme().error,
                        composer,
                        0
                    )
                }
            }
            // Same icon, colors and label call as case 6.
            8->{
                val `$this$DropdownMenuItem` = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if (!composer.shouldExecute(
                        changed and 17 != 16,
                        changed and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else {
                    BottomSheetContainer.Icon(
                        R.drawable.ic_edit_24px,
                        ThemeHolder.getColorScheme().onSurface,
                        ComposeHelpers.stringResource(composer, R.string.move),
                        ThemeHolder.getColorScheme().onSurface,
                        composer,
                        0
                    )
                }
            }
            else->{
                // Reached for every index not matched above, so out-of-range indexes still draw
                // the delete item.
                val `$this$DropdownMenuItem` = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if (!composer.shouldExecute(
                        changed and 17 != 16,
                        changed and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else {
                    BottomSheetContainer.Icon(
                        R.drawable.vector_delete,
                        ThemeHolder.getColorScheme().error,
                        ComposeHelpers.stringResource(composer, R.string.delete),
                        ThemeHolder.getColorScheme().error,
                        composer,
                        0
                    )
                }
            }
        }
        // Unit is returned on every path, including skipped ones, since the result type is Any.
        return Unit
    }

}

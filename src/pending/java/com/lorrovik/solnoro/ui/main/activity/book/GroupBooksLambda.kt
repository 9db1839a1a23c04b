/*
 * Serves as one two-argument callback object for GroupBooksActivity, with the arity fixed at
 * construction choosing which body every invoke runs. Most branches read a Composer and an Int of
 * changed flags and draw one BookGroupItem with a fixed icon, title and colour pair. Others render
 * the activity's content, start a read-position save on the view model's coroutine scope, or reset
 * edit state. The only state held is the captured activity, and view models are fetched through it
 * on each call. Callers must pass the argument types the chosen branch casts to, or the call
 * throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressResult
import com.lorrovik.solnoro.viewmodel.book.ReadPositionSaveAction
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import notes.model.EditAction
import resources.getStringResources
import state.ApplyToState
import app.theme4.ThemeHolder

/**
 * 闭包内所需信息通过变量捕获，其他信息可通过实例方法直接调用。
 */
class GroupBooksLambda(
    @JvmField val groupActivity: GroupBooksActivity,//闭包内用到的外部变量
    @JvmField val arity: Int,
) : Function2<Any?, Any?, Unit> {

    // The middle value is ignored; only the last one selects the branch.
    constructor(groupActivity: GroupBooksActivity, ignored: Int, arity: Int) : this(groupActivity, arity)

    /**
     * Arguments are untyped, so each branch casts p1 and p2 itself; a wrong type throws before any
     * other work in that branch runs. Nothing is returned, so results leave only as side effects
     * or through the onComplete callback in branch 2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // arity is a val, so one instance runs the same branch on every call; any value outside 0
        // to 15, negatives included, reaches the else branch.
        when (arity) {
            0 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                // The first argument is true unless the low two bits of the flags equal 0b10, and
                // the second is bit 0. For example, flags of 2 give 2 and 3 = 2, so false with bit
                // 0 cleared; flags of 3 give 3 != 2, so true with bit 0 set.
                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    // When the composer declines to run, the rest of this group is skipped and the
                    // return below leaves the item undrawn for this pass.
                    `$composer`.skipToGroupEnd()
                    return
                }

                // Favourite entry: primary colour for both tint and container, with 0 passed as
                // the item's own changed flags.
                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_favorite,
                    iconTint = ThemeHolder.colorScheme.primary,
                    title = R.string.str_group_favorite.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.primary,
                    `$composer`,
                    0
                )
            }

            1 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                // The incoming flags are not passed on; renderContent always gets
                // updateChangedFlags(1), and there is no skip check, so this branch calls it on
                // every invocation.
                groupActivity.renderContent(`$composer`, updateChangedFlags(1))
            }

            2 -> {
                // The result object supplies the total value, the book and the read position that
                // the save action receives.
                val result = p1 as UpdateBookProgressResult
                // Because of type erasure this cast does not check the function's parameter type,
                // so a mismatched callback fails only when it is called.
                val onComplete = p2 as (Any?) -> Unit
                // Looked up on each call rather than captured, so the current view model of the
                // activity is used.
                val viewModel = groupActivity.getViewModel()
                // CoroutineStart.UNDISPATCHED runs the action on the calling thread until its
                // first suspension, and tying it to viewModelScope cancels it when the view model
                // is cleared; onComplete is handed to the action, not called here.
                viewModel.viewModelScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ReadPositionSaveAction(
                        viewModel,
                        onComplete,
                        result.totalValue,
                        result.book,
                        result.readPosition,
                        null
                    )
                )
            }

            3 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                // Shares the library icon and the secondary and surface colours with branch 5, but
                // shows the reading-calendar title.
                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_library,
                    iconTint = ThemeHolder.colorScheme.secondary,
                    title = R.string.str_group_reading_calendar.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.surface,
                    `$composer`,
                    0
                )
            }

            4 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }



                // Only this branch uses Color.Transparent for both tint and container, and it
                // passes 3120 as the item's flags instead of 0.
                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_read,
                    iconTint = androidx.compose.ui.graphics.Color.Transparent,
                    title = R.string.str_group_has_done.getStringResources(),
                    iconContainerColor = androidx.compose.ui.graphics.Color.Transparent,
                    `$composer`,
                    3120
                )
            }

            5 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                // Same icon and colours as branch 3 with the has-done title that branch 4 also
                // uses.
                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_library,
                    iconTint = ThemeHolder.colorScheme.secondary,
                    title = R.string.str_group_has_done.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.surface,
                    `$composer`,
                    0
                )
            }

            6 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_read,
                    iconTint = ThemeHolder.colorScheme.secondary,
                    title = R.string.str_group_reading_book.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.surface,
                    `$composer`,
                    0
                )
            }

            7 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                // Branches 7, 8 and 13 pass identical arguments, so each draws the same library
                // entry.
                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_library,
                    iconTint = ThemeHolder.colorScheme.secondary,
                    title = R.string.str_group_library.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.surface,
                    `$composer`,
                    0
                )
            }

            8 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_library,
                    iconTint = ThemeHolder.colorScheme.secondary,
                    title = R.string.str_group_library.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.surface,
                    `$composer`,
                    0
                )
            }

            9 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_archive_2,
                    iconTint = ThemeHolder.colorScheme.secondary,
                    title = R.string.str_group_archived.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.surface,
                    `$composer`,
                    0
                )
            }

            // Edit callback: the casts only enforce the argument types, because neither the action
            // nor the Long is used afterwards.
            10 -> {
                p1 as EditAction
                p2 as Long
                // Clears the edit state on whichever view model getViewModel returns at the time
                // of the call.
                groupActivity.getViewModel().resetEditState()
            }

            11 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                // Same skip test as the item branches, written with 0B1 as the mask for bit 0.
                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 0B1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                // Called before renderContent in the same group, so the note view model's
                // ApplyToState call is composed first; both calls pass 0 as flags.
                ApplyToState(groupActivity.getNoteViewModel(), `$composer`, 0)

                groupActivity.renderContent(`$composer`, 0)

            }

            12 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                // Follows branch 1's pattern: no skip check, with updateChangedFlags(1) passed to
                // Content on every call.
                groupActivity.Content(`$composer`, updateChangedFlags(1))
            }

            13 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_library,
                    iconTint = ThemeHolder.colorScheme.secondary,
                    title = R.string.str_group_library.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.surface,
                    `$composer`,
                    0
                )
            }

            14 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                // Tag entry, the only branch that uses the label icon.
                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_label,
                    iconTint = ThemeHolder.colorScheme.secondary,
                    title = R.string.str_group_tag.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.surface,
                    `$composer`,
                    0
                )
            }

            15 -> {

                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                // The title comes from a numeric string resource id instead of an R.string
                // constant, resolved through the same getStringResources call as the others.
                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_favorite,
                    iconTint = ThemeHolder.colorScheme.primary,
                    title = 2131887527.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.primary,
                    `$composer`,
                    0
                )
            }

            else -> {

                // Fallback for every arity not listed above; it still casts p1 to Composer and p2
                // to Int.
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (!`$composer`.shouldExecute(`$changed` and 0B11 != 0B10, `$changed` and 1)) {
                    `$composer`.skipToGroupEnd()
                    return
                }

                // Drawn like branch 15, but with a different numeric string resource id for the
                // title.
                groupActivity.BookGroupItem(
                    iconId = R.drawable.ic_menu_drawer_favorite,
                    iconTint = ThemeHolder.colorScheme.primary,
                    title = 2131887533.getStringResources(),
                    iconContainerColor = ThemeHolder.colorScheme.primary,
                    `$composer`,
                    0
                )
            }
        }
    }
}

/*
 * Renders a sheet menu from a fragment's menu configuration as a composable lambda body chosen by
 * arity. Arity 0 is the only body here, and every other arity returns Unit without touching the
 * composer. invoke takes the sheet state, the sheet handle, the Composer and an Int of change
 * flags, in that order. It merges the caller's flags with its own change checks and skips the
 * group when nothing changed. Otherwise it memoizes the hide and item-click callbacks through
 * cached and then calls SheetMenu.
 */
package app.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.lorrovik.common.widget.SafeSheetMenuFragment
import com.lorrovik.common.widget.SheetMenuContent
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController as SheetHandle
import kotlin.reflect.KFunction0
import sheetmenu.MenuItemClickLambda

/**
 * Returns the remembered value of the composer, creating and storing a new one
 * when [invalid] is set or nothing has been remembered yet.
 */
private inline fun Composer.cached(invalid: Boolean, create: () -> Any): Any? {
    // The composer returns Composer.Empty for a slot that was never written, so the first pass
    // always calls create. Later passes get the stored object back unless invalid is true.
    var value = rememberedValue()
    if (invalid || value === androidx.compose.runtime.Composer.Empty) {
        value = create()
        updateRememberedValue(value)
    }
    return value
}

/**
 * Composable lambda bodies sharing one class; [arity] selects the body and [firstArg] is its captured value.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda2(
    @JvmField val arity: Int,
    @JvmField val firstArg: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val modifier = androidx.compose.ui.Modifier
        return when (arity) {
            0 -> {
                val fragment = firstArg as SafeSheetMenuFragment
                val sheetState = a as SheetState
                val handle = b as SheetHandle
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                // When the caller left sheetState's bits (6) empty, the composer is asked. With
                // changed=0, a new sheetState gives dirty=4 and an equal one gives 2.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.changed(sheetState)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.changed(handle)) 32 else 16)
                }
                // With dirty=146 both inputs are marked same and bit 0 is clear, so shouldExecute
                // receives false and may skip the group.
                if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val title = fragment.menuConfig().title
                    val showTitle = fragment.menuConfig().showTitle
                    val menuItems = fragment.menuConfig().menuItems
                    val layoutType = fragment.menuConfig().layoutType
                    val cancelable = fragment.menuConfig().cancelable
                    val handleBits = dirty and 0x70
                    val hide = impl.cached(handleBits == 32) { SafeMenuSheetHideRef(handle) }
                    // Kotlin's or on Booleans evaluates both sides, so changedInstance runs on
                    // every pass even when the handle has already changed.
                    val onItemClick = impl.cached(
                        impl.changedInstance(fragment) or (handleBits == 32),
                    ) {
                        MenuItemClickLambda(1, fragment, handle)
                    }
                    SheetMenuContent.SheetMenu(
                        title, showTitle, menuItems, layoutType, cancelable, sheetState,
                        onItemClick as (Any?, Any?) -> Unit,
                        hide as KFunction0<Unit>,
                        composer, (dirty shl 15) and 0x70000,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // The other arities' bodies, which nothing in the build constructs, stand in ComposeLambda2Unused.
            else -> Unit
        }
    }
}

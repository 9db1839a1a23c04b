/*
 * Composes one timeline item inside the sheet: it reads the shared selection and index states,
 * decides whether this item's menu is open, and renders the item with two callbacks built over
 * those same state holders and cached in composer slots.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.ui.ActionDispatcher

class TimelineSheetContent(val sheetHost: TimelineSheetHost, val sheetDefinition: TimelineMenuSheetDefinition, val sheetSettings: TimelineListSettings, val selectedItemState: MutableState<TimelineActiveMenu?>, val indexState: MutableIntState) : Function2<Composer, Int, Unit> {
    override fun invoke(it: Composer, changed: Int) {
        // Skips to the group end when the low two bits of changed are 2, or when shouldExecute
        // otherwise declines.
        if (it.shouldExecute(changed and 3 != 2, changed and 1)) {
            val item: TimelineRenderModel.Item = sheetHost.renderItem

            val activeMenu: TimelineActiveMenu? = selectedItemState.value
            // Only the item owning the active menu gets its spec; active key A against item key B
            // gives null and isSelected false.
            val openedMenuSpec: TimelineMenuSpec? = if (activeMenu == null || activeMenu.itemKey != item.key) null else activeMenu.menuSpec
            val isSelected: Boolean = activeMenu?.itemKey == item.key
            val index: Int = indexState.intValue

            // Remembered slots are read by position, so these two blocks must keep this order;
            // Empty means the slot is not yet filled.
            var onDispatch = it.rememberedValue()
            if (onDispatch === Composer.Empty) {
                onDispatch = ActionDispatcher(12, selectedItemState, indexState)
                it.updateRememberedValue(onDispatch)
            }
            var menuUpdater = it.rememberedValue()
            if (menuUpdater === Composer.Empty) {
                menuUpdater = TimelineMenuStateUpdater(indexState, selectedItemState)
                it.updateRememberedValue(menuUpdater)
            }

            // last argument is the changed-flags bitmask for the callee
            TimelineComposables.renderTimelineItem(null, item, sheetDefinition.uiState, openedMenuSpec, index, isSelected, onDispatch as ActionDispatcher, menuUpdater as TimelineMenuStateUpdater, sheetSettings, it, 14155776)
        } else {
            it.skipToGroupEnd()
        }
    }
}

/*
 * Draws one category row in a lazy list, or skips it when the composer reports that nothing
 * relevant changed. When it runs, it builds a width-based modifier, reads the index and the
 * selection, and hands two remembered ComposeKeyAction callbacks to CategoryContentItem. The row
 * counts as selected when selectedState holds its item's compose key.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.CategoryContent2
import androidx.compose.foundation.layout.fillMaxWidth

internal class CategoryItemContent internal constructor(
    @JvmField val width: Float,
    @JvmField val item: CategoryContent,
    @JvmField val actions: RelevantListActions,
    @JvmField val selectedState: MutableState<String?>,
    @JvmField val indexState: MutableIntState
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        var dirty = changed
        // 低两位记录 scope 是否发生变化
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composerImpl.changed(scope)) 4 else 2
        }
        // Example: an unchanged scope sets 2, and with bit 16 also set dirty is 18; 18 and 0x13 is
        // 18, so the result is false and the body may be skipped. A changed scope gives 20; 20 and
        // 0x13 is 16, so the result is true.
        val parametersChanged = (dirty and 0x13) != 18
        val forceFlag = dirty and 1
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val width = this.width
            val modifier = LazyItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                scope,
                Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(fullWidth, width, width, width, 0.0f, 8),
                7
            )
            val item = this.item
            val categoryContent = item.categoryContent
            // Reading indexState and selectedState here, during composition, ties this row's
            // recomposition to changes in either.
            val index = indexState.intValue
            val selectedState = this.selectedState
            val isSelected = selectedState.value == item.composeKey()
            val onEditItem = actions.onEditItem
            val onDeleteItem = actions.onDeleteItem
            val onItemClick = actions.onItemClick

            // Boolean or does not short-circuit, so both change checks run on every pass and the
            // composer's comparisons stay in the same order.
            val expandKeysChanged = composerImpl.changed(selectedState) or composerImpl.changedInstance(item)
            var onExpandChange = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A new select callback is made on first composition or when the state or item
            // changed; otherwise the remembered one is reused.
            if (expandKeysChanged || onExpandChange === empty) {
                onExpandChange = ComposeKeyAction(item, selectedState, 0)
                composerImpl.updateRememberedValue(onExpandChange)
            }

            val dismissKeysChanged = composerImpl.changed(selectedState) or composerImpl.changedInstance(item)
            var onDismiss = composerImpl.rememberedValue()
            // The dismiss callback gets its own remembered slot with the same keys; it clears the
            // selection only when this item holds it.
            if (dismissKeysChanged || onDismiss === empty) {
                onDismiss = ComposeKeyAction(item, selectedState, 1)
                composerImpl.updateRememberedValue(onDismiss)
            }

            CategoryContentItems.CategoryContentItem(
                modifier,
                categoryContent,
                index,
                isSelected,
                onEditItem,
                onDeleteItem,
                onItemClick,
                onExpandChange as () -> Unit,
                onDismiss as () -> Unit,
                composer,
                CategoryContent2.`$stable` shl 3
            )
        } else {
            // Nothing relevant changed, so the output from the previous pass is kept.
            composerImpl.skipToGroupEnd()
        }
    }

}

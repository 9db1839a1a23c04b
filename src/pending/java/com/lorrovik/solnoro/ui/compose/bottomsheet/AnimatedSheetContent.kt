/*
 * Chooses between two views from a boolean target state: true shows the full item list, and false
 * shows a preview of the current item. The shared isLoading state flips between them. The
 * preview's expand action sets it to true. Dismissing the list, or clicking an item, sets it to
 * false, and a click also stores that item in selectedItem.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.lorrovik.common.model.vo.SheetItem

/**
 * 根据状态在选项列表与当前选项预览之间切换的动画内容
 */
internal class AnimatedSheetContent(
    private val isLoading: MutableState<Boolean>,
    private val selectedItem: MutableState<SheetItem>,
    private val items: List<SheetItem>,
    private val onSelected: (Int) -> Unit
) {

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(state: AnimatedContentScope, targetState: Boolean) {
        if (targetState) {
            // These lambdas are remembered with no keys, so they stay the same across
            // recompositions while capturing this instance's state.
            val onDismiss = remember { { isLoading.value = false } }
            val onItemClick = remember {
                { item: SheetItem ->
                    selectedItem.value = item
                    isLoading.value = false
                }
            }
            SheetItemList(
                items,
                onDismiss,
                onItemClick
            )
        } else {
            // Keyed on onSelected, so a new callback replaces the cached lambda.
            val onIndexSelected = remember(onSelected) { { index: Int -> onSelected(index) } }
            val onExpand = remember { { isLoading.value = true } }
            // The second argument is true only when there are at least two items.
            InputPreview(
                selectedItem.value,
                items.size > 1,
                onIndexSelected,
                onExpand
            )
        }
    }

}

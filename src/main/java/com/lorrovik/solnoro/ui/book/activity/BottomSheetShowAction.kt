/*
 * Wraps a Material 3 sheet state as a suspend function of a coroutine scope, so invoking it
 * expands that bottom sheet.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * 显示底部抽屉.
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetShowAction(
    private val bottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.show()
    }
}

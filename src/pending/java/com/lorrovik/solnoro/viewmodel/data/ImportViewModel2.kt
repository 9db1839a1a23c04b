package com.lorrovik.solnoro.viewmodel.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.compose.bottomsheet.AddNewStatus
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetBase
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden
import com.lorrovik.solnoro.ui.compose.model.message

/**
 * The variant picks which holders back this model. Every branch of init must assign all four vals,
 * since none has an initializer.
 */
class ImportViewModel2(variant: Int) : message() {

    fun showBookSheet(book: Book) {
        sheetContent = AddNewStatus(book)
    }

    /**
     * Typed as Any so each variant can seed it with its own starting value. Reads cast it to
     * BottomSheetBase.
     */
    private val sheetContentState: MutableState<Any>
    var sheetContent: BottomSheetBase
        get() = sheetContentState.value as BottomSheetBase
        /**
         * Only this class changes the sheet; callers go through showBookSheet and hideSheet.
         */
        private set(value) {
            sheetContentState.value = value

        }

    private val currentBookIdState: Any


    private val visibleState: Any

    fun setVisible(visible: Boolean) {
        (currentBookIdState as MutableState<Boolean>).value = visible
    }

    fun hideSheet() {
        sheetContent = BottomSheetHidden
    }

    private val itemsState: Any

    /** The reading timer's states (variant 2): settings still loading, usage tips closed, countdown picker shown. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val usageTipsState: MutableState<Boolean> = mutableStateOf(false)
    val countdownState: MutableState<Boolean> = mutableStateOf(false)

    // 根据 variant 初始化不同的状态
    init {
        when (variant) {
            2 -> {
                sheetContentState = mutableStateOf<Any>(false)
                visibleState = mutableStateOf(false)
                itemsState = mutableStateOf(false)
                currentBookIdState = mutableStateOf(false)
            }
            else -> {
                sheetContentState = mutableStateOf<Any>(Idle)
                currentBookIdState = mutableIntStateOf(0)
                visibleState = mutableStateOf<Boolean>(false)
                itemsState = mutableStateOf<List<Any>>(emptyList())
            }
        }
    }


}

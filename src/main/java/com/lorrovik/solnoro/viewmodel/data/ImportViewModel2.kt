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
import com.lorrovik.solnoro.viewmodel.note.Idle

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

    /**
     * The reading timer's states (variant 2): the usage tips' "no more tips" box (isLoading, cleared when
     * the tips open; usageTipsState, set by the box), the usage tips sheet shown (usageTipsVisible, read
     * as showUsageTips) and the countdown picker shown (countdownState, read as showCountdownPicker).
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val usageTipsState: MutableState<Boolean> get() = isLoading
    val usageTipsVisible: MutableState<Boolean> = mutableStateOf(false)
    val showUsageTips: MutableState<Boolean> get() = usageTipsVisible
    val countdownState: MutableState<Boolean> = mutableStateOf(false)
    val showCountdownPicker: MutableState<Boolean> get() = countdownState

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

    /** The timer's variant: whether a record is being started, the state [setVisible] writes. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val isRecording: MutableState<Boolean> = currentBookIdState as MutableState<Boolean>

    fun setRecording(recording: Boolean) = setVisible(recording)


}

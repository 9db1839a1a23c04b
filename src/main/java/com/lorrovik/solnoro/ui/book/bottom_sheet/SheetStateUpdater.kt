/*
 * Adapts a one-argument callback into writes on two Compose MutableState holders, with the
 * constructor's arity fixing which pair of values every call stores. Each call overwrites both
 * states; branch 7 also reads loadingState's previous value, so that state must already hold a
 * Number before such a call.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.runtime.MutableState
import com.lorrovik.App
import com.lorrovik.common.model.vo.NewFeatureAnnouncement
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState
import notes.model.TransferState2 as TransferState
import geometry.PackedOffset

/**
 * 按分支序号把回调参数写入两个 Compose 状态。
 */
class SheetStateUpdater(
    val dataState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val arity: Int
) : (Any?) -> Unit {
    /**
     * The arity picks the branch, and a value of another type makes its cast throw. The branches
     * of arities 1, 2, 9 and those outside 0..10, which nothing builds, stand in SheetStateUpdaterUnused.
     */
    override fun invoke(value: Any?) {
        when (arity) {
            0 -> {
                val input = value as String
                // Keeps only digits, the first '.', and a '-' seen while nothing has been kept
                // yet; for example "a-1.2.3-" becomes "-1.23", while "1-" becomes "1".
                dataState.value = buildString {
                    var hasDecimal = false
                    var hasNegative = false
                    input.forEach { character ->
                        when {
                            character.isDigit() -> append(character)
                            character == '.' && !hasDecimal -> {
                                append(character)
                                hasDecimal = true
                            }

                            character == '-' && !hasNegative && isEmpty() -> {
                                append(character)
                                hasNegative = true
                            }
                        }
                    }
                }
                loadingState.value = null
            }

            3 -> {
                dataState.value = value as List<*>
                loadingState.value = false
            }

            4 -> {
                dataState.value = (value as Throwable).message.errorMessage()
                loadingState.value = false
            }

            5 -> {
                dataState.value = value as NewFeatureAnnouncement
                loadingState.value = false
            }

            6 -> {
                // Unlike the other branches, the incoming string lands in loadingState while
                // dataState is reset to empty text.
                dataState.value = ""
                loadingState.value = value as String
            }

            7 -> {
                dataState.value = value as String
                // Increments a counter on each call, e.g. 2 becomes 3; a null or non-Number
                // previous value makes the cast throw.
                loadingState.value = (loadingState.value as Number).toInt() + 1
            }

            8 -> {
                val packedOffset = (value as PackedOffset).value
                // The high 32 bits go to dataState and the low 32 bits to loadingState; for
                // example 0x0000_0005_0000_0007 yields 5 and 7, and a low word of 0xFFFF_FFFF
                // reads as -1 after toInt.
                dataState.value = (packedOffset ushr 32).toInt()
                loadingState.value = (packedOffset and 0xFFFF_FFFFL).toInt()
            }

            10 -> {
                dataState.value = (value as Throwable).message.errorMessage()
                loadingState.value = false
            }
        }
    }
}

/*
 * Holds the Compose-observable fields for the desktop web server settings screen, with each field
 * stored as a MutableState of Any?. The constructor's type argument picks one set of starting
 * values, and type 0 (the view model's choice) takes the else branch. The view model then writes
 * into these fields, and the service and displayText getters cast them back, so their results
 * depend on what was last stored.
 */
package com.lorrovik.solnoro.ui.setting.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import binary.BinaryData
import com.lorrovik.solnoro.helper.LocalNetworkUnavailableState
import com.lorrovik.solnoro.service.ServiceTag
import com.lorrovik.solnoro.service.StoppedState
import com.lorrovik.solnoro.ui.compose.model.message
import java.nio.charset.Charset
import app.util3.CommonUtils

/**
 * @desc  : 桌面Web服务的界面状态。
 */
@Suppress("UNCHECKED_CAST")
class DesktopWebUiState(type: Int) : message() {

    /**
     * Whether the web server counts as running; the else branch starts it at false, and
     * updateWebState casts it to Boolean.
     */
    val isRunning: MutableState<Any?>

    /**
     * Holds the current ServiceTag; it starts as StoppedState in the else branch.
     */
    val state: MutableState<Any?>

    /**
     * updateWebState sets this to true only when state holds a RunningState.
     */
    val isServiceAvailable: MutableState<Any?>

    /**
     * Primary address of a running server; null whenever the state is not RunningState.
     */
    val addressText: MutableState<Any?>

    /**
     * Fallback address of a running server; it is cleared to null together with addressText.
     */
    val fallbackAddressText: MutableState<Any?>

    val authEnabled: MutableState<Any?>

    val passwordText: MutableState<Any?>

    /**
     * Auto-start flag, loaded from and written to the same preference key by the view model.
     */
    val isEnabled: MutableState<Any?>

    /**
     * Local network availability, which refreshServerAddress replaces after construction.
     */
    val networkState: MutableState<Any?>

    val visible: MutableState<Any?>

    init {
        // Every field is a val, so each branch must assign all ten fields exactly once.
        when (type) {
            1 -> {
                isRunning = mutableStateOf("")
                state = mutableStateOf("")
                isServiceAvailable = mutableStateOf("")
                addressText = mutableStateOf("")
                fallbackAddressText = mutableStateOf(false)
                authEnabled = mutableStateOf(false)
                // 将十六进制文本解码为字节后再转换为内置文本
                val bytes = ByteArray(8)
                // i runs 0, 2, …, 14, which is eight passes; each pass joins the hex digits at i
                // and i+1 into one byte at index i/2, with the first digit as the high nibble.
                for (i in 0..15 step 2) {
                    bytes[i / 2] = CommonUtils.combineHexDigit(
                        "35364775364b366b",
                        i, 1, 16, 16,
                        CommonUtils.hexDigitAt(i, 16, 16, "35364775364b366b") shl 4
                    ).toByte()
                }
                val decoded = String(bytes, Charsets.UTF_8)
                // The decoded text is parsed as BinaryData, and its string form in the platform
                // default charset becomes the password.
                val binaryData = CommonUtils.parseBinaryData(BinaryData.Companion, decoded)
                val charset = Charset.defaultCharset()
                passwordText = mutableStateOf(binaryData.string(charset))
                isEnabled = mutableStateOf(false)
                networkState = mutableStateOf("")
                visible = mutableStateOf(false)
            }
            2 -> {
                isRunning = mutableStateOf(false)
                state = mutableStateOf(false)
                isServiceAvailable = mutableStateOf(false)
                // This unchecked cast compiles because of the class-level UNCHECKED_CAST
                // suppression.
                passwordText = mutableIntStateOf(0) as MutableState<Any?>
                addressText = mutableStateOf(false)
                isEnabled = mutableIntStateOf(0) as MutableState<Any?>
                networkState = mutableIntStateOf(0) as MutableState<Any?>
                fallbackAddressText = mutableStateOf(false)
                authEnabled = mutableStateOf(false)
                visible = mutableFloatStateOf(0.4f) as MutableState<Any?>
            }
            else -> {
                isRunning = mutableStateOf(false)
                state = mutableStateOf(StoppedState)
                isServiceAvailable = mutableStateOf(false)
                addressText = mutableStateOf(null)
                fallbackAddressText = mutableStateOf(null)
                authEnabled = mutableStateOf(true)
                passwordText = mutableStateOf("")
                isEnabled = mutableStateOf(false)
                // Starts unavailable until the view model checks the device address.
                networkState = mutableStateOf(LocalNetworkUnavailableState.INSTANCE)
                visible = mutableStateOf(true)
            }
        }
    }

    /**
     * Sets visible to true; repeated calls leave it true.
     */
    fun show() {
        this.visible.value = true
    }

    /**
     * Throws ClassCastException unless state currently holds a ServiceTag.
     */
    val service: ServiceTag
        get() = state.value as ServiceTag

    val displayText: String
        get() = isServiceAvailable.value as String

}

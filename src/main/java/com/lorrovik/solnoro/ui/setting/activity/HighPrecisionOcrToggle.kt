/*
 * Forwards each Boolean it is invoked with to changeIsEnableHighPrecisionOCR; the receiver must be
 * an OcrSettingViewModel or the cast throws.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.OcrSettingViewModel

class HighPrecisionOcrToggle(
    private val receiver: Any?,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        (receiver as OcrSettingViewModel).changeIsEnableHighPrecisionOCR(value)
    }
}

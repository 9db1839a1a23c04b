package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.OcrSettingViewModel

/**
 * The OCR settings page's screenshot OCR switch; the receiver must be an OcrSettingViewModel.
 */
class ScreenShootOcrToggle(
    private val receiver: Any?,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        (receiver as OcrSettingViewModel).changeIsEnableScreenShootOcr(value)
    }
}

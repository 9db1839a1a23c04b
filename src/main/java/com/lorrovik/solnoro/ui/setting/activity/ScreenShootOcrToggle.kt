package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.OcrSettingViewModel

/**
 * The OCR settings page's fifth switch callback, the punctuation switch's (OcrSettingsContent): the
 * screenshot switch has ReadCalendarLambda2 9, which also posts or takes down its notification, and
 * nothing else on the page stores punctuationOptimization. The receiver must be an OcrSettingViewModel.
 */
class ScreenShootOcrToggle(
    private val receiver: Any?,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        (receiver as OcrSettingViewModel).changeIsEnablePunctuationOptimization(value)
    }
}

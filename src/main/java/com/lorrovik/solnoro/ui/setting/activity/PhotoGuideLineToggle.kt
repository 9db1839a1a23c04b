/*
 * Forwards each Boolean it is invoked with to changeIsEnablePhotoGuideLine; the receiver must be
 * an OcrSettingViewModel or the cast throws.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.OcrSettingViewModel

class PhotoGuideLineToggle(
    private val receiver: Any?,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        (receiver as OcrSettingViewModel).changeIsEnablePhotoGuideLine(value)
    }
}

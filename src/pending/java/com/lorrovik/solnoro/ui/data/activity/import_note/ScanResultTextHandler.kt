/*
 * Stores text from the scan-result screen in its view model. Index 0 sets the search keyword. Any
 * other index wraps the text in a TextValue with false and sets it as the scanned text, which the
 * import action reads later.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import com.lorrovik.solnoro.viewmodel.common.TextValue

/**
 * Text callbacks of [HanWangScanResultActivity]; [caseIndex] selects which one runs.
 */
class ScanResultTextHandler(
    private val activity: HanWangScanResultActivity,
    private val caseIndex: Int,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        when (caseIndex) {
            0 -> {
                val keyword = p1
                activity.viewModel.keyword.value = keyword
            }
            else -> {
                val text = p1
                activity.viewModel.textValue.value = TextValue(text, false)
            }
        }
    }
}

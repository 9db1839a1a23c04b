package com.lorrovik.solnoro.helper

/**
 * The barcode scan screen's throttled re-check of the premium state (as [KeywordHighlighter.launchThrottled]): when
 * it last ran, and the check, which re-reads the stored activation.
 */
object ScanCodeMoreCheckEngine {
    @JvmField
    var lastScanTime = 0L

    suspend fun checkScanCodeMoreEntity() {
        PremiumHelper.refreshPremiumState()
    }
}

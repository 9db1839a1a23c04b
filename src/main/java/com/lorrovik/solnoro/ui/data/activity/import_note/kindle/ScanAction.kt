/*
 * Action object that rescans for Kindle devices through the view model when invoked.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 *@description: 重新搜索Kindle设备
 */
class ScanAction(
    private val receiver: KindleOtgViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.scan()
    }
}

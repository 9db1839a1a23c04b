package com.lorrovik.solnoro.ui.compose.bottomsheet

/**
 *@Description:用于控制底部弹窗显示与隐藏的控制器对象
 */
class BottomSheetController internal constructor(
    private val dismissRequest: (Boolean, (() -> Unit)?) -> Unit
) {

    /**
     * 隐藏底部弹窗
     */
    fun hide(afterDismiss: (() -> Unit)) {
        // Always animated; afterDismiss runs before the onDismiss given to showBottomSheet.
        dismissRequest(true, afterDismiss)
    }

    fun hide() {
        dismissRequest(true, null)
    }

    /** Runs a sheet entry's [action] once the sheet has closed (the Kindle sheet's routes). */
    fun performAction(action: () -> Any?) {
        hide { action() }
    }

    /** Dismisses with or without the closing animation; the lifecycle observers close without it. */
    fun onDismiss(animate: Boolean, afterDismiss: (() -> Unit)?) {
        dismissRequest(animate, afterDismiss)
    }

}

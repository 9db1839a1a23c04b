/*
 * Reads the message flow's current value once and, if it is non-null, shows its second element as
 * a toast.
 */
package com.lorrovik.solnoro.ui.setting.activity

internal fun CustomApiSendStyleActivity.observeMessage() {
    viewModel.messageFlow.value?.let {
        if (it.first) {
            showToast(it.second)
        } else {
            showToast(it.second)
        }
    }
}

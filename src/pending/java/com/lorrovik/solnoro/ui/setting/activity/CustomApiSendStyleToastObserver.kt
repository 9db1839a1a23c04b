package com.lorrovik.solnoro.ui.setting.activity

import app.network2.StringResources

internal fun CustomApiSendStyleActivity.observeToast() {
    // Reads one snapshot of the value; null shows no toast, and true and false pick different
    // strings.
    viewModel.toastFlow.value?.let {
        // string resource ids resolved to text before showing
        if (it) {
            showToast(StringResources.getString(2131888845))
        } else {
            showToast(StringResources.getString(2131888844))
        }
    }
}

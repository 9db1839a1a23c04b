package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.fragment.app.FragmentActivity
import app.captcha.CaptchaFlows

private suspend fun SearchSheetFlowCollector(
    viewModel: BookBottomSheetViewModel,
    activity: FragmentActivity,
) {
    // Never returns: the shared flow is collected until the coroutine is cancelled
    CaptchaFlows.searchFlow.collect {
        // The emitted value is ignored. Every emission only refreshes the sheet content.
        viewModel.search(activity)
    }
}

package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.fragment.app.FragmentActivity as Kkkkkkkkkkkkkkkkkkkk_2
import app.captcha.CaptchaFlows

private suspend fun SearchSheetFlowCollector(
    viewModel: BookBottomSheetViewModel,
    activity: Kkkkkkkkkkkkkkkkkkkk_2,
) {
    // Never returns: the shared flow is collected until the coroutine is cancelled
    CaptchaFlows.searchFlow.collect {
        // The emitted value is ignored. Every emission only refreshes the sheet content.
        viewModel.search(activity)
    }
}

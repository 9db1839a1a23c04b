package com.lorrovik.solnoro.viewmodel.vip

import com.lorrovik.common.utils.extensions.errorMessage

/**
 * @desc : VipViewModel list loader; replaces the contents of plansList.
 */
private suspend fun VipViewModel.loadVipList() {
    try {
        val plans = fetchVipList()
        // Clearing happens only after the fetch returns, so a failed fetch keeps the old list.
        viewModel2.plansList.clear()
        viewModel2.plansList.addAll(plans)
    } catch (e: Exception) {
        viewModel2.showError(e.message.errorMessage())
    }
}

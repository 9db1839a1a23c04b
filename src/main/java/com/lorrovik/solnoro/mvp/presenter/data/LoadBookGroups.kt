/*
 * Fetches all book groups from the repository on the IO dispatcher and marks only the view model's
 * selected group as checked. It then stores them in the view model and opens the activity's item
 * selector with the view model's items and keyword.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.BookGroupRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBookGroups(presenter: ImportSSFPresenter) {
    try {
        val groups = withContext(Dispatchers.IO) {
            (presenter.scope.value as BookGroupRepository).allGroup.blockingGet()
        }
        // With no selected group, the checked flags stay as the repository returned them.
        presenter.viewModel.selectedGroup?.let { targetGroup ->
            groups.forEach { group ->
                group.isChecked = targetGroup.id == group.id
            }
        }
        presenter.viewModel.updateGroups(groups)
        presenter.activity.showItemSelector(
            presenter.viewModel.groupItems,
            presenter.viewModel.keyword,
            null
        )
    } catch (e: Exception) {
        val errorMsg = AppUtils.getErrorMessage(e)
        // A null message shows no toast, so the failure passes silently.
        errorMsg?.let {
            presenter.activity.showToast(errorMsg)
        }
    }
}

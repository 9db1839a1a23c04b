package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.common.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBookGroups(presenter: ImportSSFPresenter) {
    try {
        val groups = withContext(Dispatchers.IO) {
            presenter.mBookGroupRepository.loadAllGroups()
        }
        // With no selected group, checked flags stay as the repository loaded them.
        presenter.viewModel.selectedGroup?.let { targetGroup ->
            groups.forEach { group ->
                group.checked = targetGroup.id == group.id
            }
        }
        presenter.viewModel.updateGroups(groups)
        presenter.getView()?.showItemSelector(
            presenter.viewModel.items,
            presenter.viewModel.title,
            null
        )
    } catch (e: Exception) {
        val errorMsg = AppUtils.getErrorMessage(e)
        errorMsg?.let {
            presenter.getView()?.showToast(errorMsg)
        }
    }
}

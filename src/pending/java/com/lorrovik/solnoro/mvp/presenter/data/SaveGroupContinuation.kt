/*
 * Creates a named group for the import screen inside a coroutine: it checks the repository for a
 * group with that name, saves a new one when there is none, and then updates the view model's
 * lists, the selected group and the selector dialog in that order.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import app.base.BaseBookLinkActivity
import kotlinx.coroutines.launch

class ImportSSFPresenter : BasePresenterImpl<ImportDataContract.View>(),
    ImportDataContract.Presenter {

    /**
     * Saves a new group unless one with the same name already exists, then makes it the
     * selected group and adds it to the group selector dialog.
     */
    override fun createAndSaveGroup(name: String) {
        val group = Group().apply {
            this.name = name
        }
        launch {
            val exists = groupRepository.findGroupByName(group.name)
            // Any match, even one, stops the call with a toast, so nothing is saved.
            if (exists.isNotEmpty()) {
                (attachedActivity as BaseBookLinkActivity<*>?)?.showToast(activity.getString(R.string.notice_group_exist))
                return@launch
            }
            val groupId = groupRepository.saveGroup(group)
            // The id returned by the save is copied onto the group before it is added anywhere.
            group.id = groupId.toLong()
            // Inserting at index 0 in both lists keeps groups and items aligned by position, with
            // the newest group first.
            viewModel.groups.add(0, group)
            viewModel.items.add(0, group.toItem())
            viewModel.selectedGroup = group
            // Observers of this live data receive the group that was just saved.
            viewModel.selectedGroupLiveData.value = viewModel.selectedGroup
            // The dialog is only updated while an activity is attached.
            if (attachedActivity != null) {
                val selectedGroup = viewModel.selectedGroup!!
                (attachedActivity as ImportSSFActivity).groupSelectorDialog?.addItem(
                    selectedGroup.toItem()
                )
            }
        }
    }

}

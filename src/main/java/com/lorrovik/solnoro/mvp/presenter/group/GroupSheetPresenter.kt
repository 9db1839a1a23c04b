/*
 * Manages the group sheet's groups: it reloads the list into a view model scoped to the fragment,
 * deletes a group and shows progress and outcome on the attached view, and saves the picked row as
 * the selection. After a delete it reloads the groups and posts a book-list-changed event carrying
 * this presenter's hash. Whether the group's books are also deleted depends on a flag in the
 * shared group state.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import fragment.ListeningFragmentPresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Group as BookGroup
import com.lorrovik.data.repository.GroupRepository
import com.lorrovik.solnoro.R
import contract.BaseView
import contract.GroupSheetView
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.feature.note.ui.viewmodel.GroupSheetViewModel

class GroupSheetPresenter(val fragment: Fragment) : ListeningFragmentPresenter(), GroupSheetView {
    val hashId = hashCode()
    /**
     * Tied to the fragment, so every caller using the same fragment gets this instance with its
     * groups, selection and group state.
     */
    val viewModel = ViewModelProviders.of(fragment).get(GroupSheetViewModel::class.java)
    val groupRepository = GroupRepository(App.context)

    /**
     * 重新加载分组信息
     */
    override fun reloadGroups() {
        // Runs in the fragment's lifecycle scope, so the load is cancelled if the fragment is
        // destroyed before it finishes.
        fragment.lifecycleScope.launch {
            viewModel.groups.value = groupRepository.getGroups()
        }
    }

    /**
     * 删除分组
     */
    override fun deleteGroup(bookGroup: BookGroup) {
        (view as BaseView?)?.showLoading()
        // Runs in the view model's scope, so it can outlive a recreated fragment.
        viewModel.viewModelScope.launch {
            try {
                // The books are handled before the group is removed. The `!!` throws if the flag
                // was never set, and the catch below turns that into an error message.
                groupRepository.deleteBooks(bookGroup.books.map { it.id }, viewModel.groupState.deleteBooks.value!!)
                groupRepository.deleteGroup(bookGroup.id).await()
                viewModel.groups.value = groupRepository.getGroups()
                // The payload is this presenter's hash code, not the group.
                LiveEventBus.get<Any>("action_book_list_changed").post(hashId)
                // Clears the delete-books flag, but only after a successful delete.
                viewModel.groupState.deleteBooksChecked.value = false
                (view as BaseView?)?.showMessage(App.context.getString(R.string.group_delete_success))
            } catch (e: Exception) {
                (view as BaseView?)?.showMessage("出错了：${e.message}")
            } finally {
                (view as BaseView?)?.hideLoading()
            }
        }
    }

    /** Keeps the picked row's group as the sheet's selection and tells the sheet. */
    fun saveSelection() {
        // getOrNull stores null when selectedPosition falls outside the list, for example -1 with
        // three groups.
        viewModel.selection.group = viewModel.groupList.getOrNull(viewModel.selectedPosition)
        (fragment as BaseView).onSaveComplete()
    }
}

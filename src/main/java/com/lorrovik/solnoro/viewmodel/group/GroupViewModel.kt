/*
 * Keeps the state of a book-group list screen in the shared pageState and drives loading,
 * deleting, dragging, checking and naming groups through BookGroupRepository. Loads run in
 * viewModelScope, await the repository's Rx result on the main thread, sort it and hand it to
 * updateGroups, which refills pageState.groups and copies it into groupsLiveData. Deletes and
 * failed order saves both end with a reload, and failures put the error text into the dialog
 * state. A drag only changes memory; the order is stored when persistGroupOrder runs, either
 * directly or through exitEditMode or exitSortOrderMode.
 */
package com.lorrovik.solnoro.viewmodel.group

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.solnoro.helper.book.sortBookGroups
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GroupViewModel : ViewModel() {
    val repository = BookGroupRepository(App.instance)
    val instanceId = hashCode()
    val pageState = GroupUiState()
    /**
     * Created on first access; updateGroups and moveGroup post copies of pageState.groups here.
     */
    val groupsLiveData by lazy { MutableLiveData<List<Group>>() }

    init {
        Group()
        // isInit = true switches to LoadingState before the first result arrives.
        loadData(isInit = true)
    }

    fun loadData(isInit: Boolean) {
        viewModelScope.launch {
            loadGroups(isInit)
        }
    }

    fun onDeleteGroupsTrigger() {
        with(pageState) {
            val deleteTargets = selectedGroups
            // With nothing checked, the dialog is closed and the repository is not called.
            if (deleteTargets.isEmpty()) {
                showDeleteDialog.value = false
                return
            }
            viewModelScope.launch {
                try {
                    repository.deleteGroups(deleteTargets.map { it.id }).await()
                } catch (e: Exception) {
                    // A failed delete still falls through to the reload below, so the list shows
                    // what is actually stored.
                    setDialogMessage(e.message.errorMessage())
                }
                // isInit = false keeps the current list on screen while the reload runs.
                loadGroups(false)
            }
        }
    }

    /**
     * 加载书籍分组，首次加载时先切换到加载状态
     */
    suspend fun loadGroups(isInit: Boolean) {
        with(pageState) {
            try {
                if (isInit) {
                    loadState.value = LoadingState
                }
                // The query runs on the io scheduler and resumes on the main thread, where the
                // state writes below happen; a null result fails at !! and ends in ErrorState.
                val allGroup = repository.allGroup
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .await()!!
                // The return value is not used; allGroup is passed on as it stands after this
                // call.
                sortBookGroups(allGroup, null)
                updateGroups(allGroup)
            } catch (exp: Exception) {
                loadState.value = ErrorState(exp.message.errorMessage())
            }
        }
    }

    /**
     * 更新分组列表
     */
    fun updateGroups(groups: List<Group>) {
        with(pageState) {
            this.groups.clear()
            this.groups.addAll(groups)
            // A copy is posted, so later in-place moves do not alter a list observers already
            // hold.
            groupsLiveData.value = this.groups.toList()
            loadState.value = SuccessState(groups)
            // Drops checks for groups that are gone, e.g. checked ids {3, 7} with new ids {3, 5}
            // leave {3}.
            selectedIds.retainAll(groups.map { it.id }.toSet())
            if (groups.isEmpty()) {
                // An empty list also leaves edit mode and clears the loading flag.
                reset()
            }
        }
    }

    /** Reloads the groups, keeping the list on screen meanwhile. */
    fun refresh() {
        loadData(isInit = false)
    }

    fun loadGroups() {
        // Same reload as refresh, keeping the list visible.
        loadData(isInit = false)
    }

    fun setDialogMessage(message: String?) {
        pageState.setDialogMessage(message)
    }

    fun setMenuEditMode(editMode: Boolean) {
        if (editMode) {
            pageState.editing.value = true
        } else {
            // Turning edit mode off goes through exitEditMode, so a dragged order is saved first.
            exitEditMode()
        }
    }

    fun toggleEditMode() {
        setMenuEditMode(!pageState.isEditMode)
    }

    /** Leaves edit mode, saving a changed order and dropping the checks. */
    fun exitEditMode() {
        // Saved before the edit flag drops, while the dragged order is still in pageState.groups.
        persistGroupOrder()
        pageState.editing.value = false
        pageState.selectedIds.clear()
    }

    /** Opens a group's books, or in edit mode checks or unchecks it. */
    fun openGroup(context: Context, index: Int) {
        val group = pageState.groups.getOrNull(index) ?: return
        // Passes the group's name, its id as a string and 0.
        BookActivityLauncher.startGroupBooksActivity(context, group.name, group.id.toString(), 0)
    }

    /** A long press enters edit mode with that group checked. */
    fun onGroupLongClick(index: Int) {
        val group = pageState.groups.getOrNull(index) ?: return
        pageState.editing.value = true
        // The check guards against adding the same id twice.
        if (group.id !in pageState.selectedIds) pageState.selectedIds.add(group.id)
    }

    fun toggleSelected(index: Int) {
        val group = pageState.groups.getOrNull(index) ?: return
        if (group.id in pageState.selectedIds) pageState.selectedIds.remove(group.id) else pageState.selectedIds.add(group.id)
    }

    /** Moves a group while it is dragged; the order is saved when the drag stops. */
    fun moveGroup(from: Int, to: Int) {
        val groups = pageState.groups
        // Out-of-range or equal indices change nothing; e.g. from 0 to 2 in [A, B, C] removes A,
        // giving [B, C], then inserts it at 2, giving [B, C, A].
        if (from == to || from !in groups.indices || to !in groups.indices) return
        groups.add(to, groups.removeAt(from))
        groupsLiveData.value = groups.toList()
        pageState.groupOrderChanged.value = true
    }

    /** Sort order mode: groups were dragged and the new order is not saved yet. */
    fun isSortOrderMode(): Boolean = pageState.groupOrderChanged.value

    /** Leaves sort order mode by saving the dragged order. */
    fun exitSortOrderMode() {
        persistGroupOrder()
    }

    /** Saves the dragged order, if a drag changed it. */
    fun persistGroupOrder() {
        if (!pageState.groupOrderChanged.value) return
        // The flag is cleared before launching, so a second call does not save again, and the
        // snapshot fixes what gets saved even if dragging continues.
        pageState.groupOrderChanged.value = false
        val ordered = pageState.groups.toList()
        viewModelScope.launch {
            try {
                repository.sortGroups(ordered)
                // Posts an empty string on "action_group_changed" so listeners on that key can
                // react to the new order.
                LiveEventBus.get<String>("action_group_changed").post("")
            } catch (e: Exception) {
                pageState.setDialogMessage(e.message.errorMessage())
                // Reloading after a failure replaces the unsaved order with the stored one.
                loadGroups(false)
            }
        }
    }

    /** Opens the name dialog for a new group. */
    fun showCreateGroupDialog() {
        // A null editingGroup tells submitGroupName to create rather than rename.
        pageState.editingGroup.value = null
        pageState.groupName.value = ""
        pageState.showGroupNameDialog.value = true
    }

    fun onGroupNameChanged(name: String) {
        pageState.groupName.value = name
    }

    fun dismissGroupNameDialog() {
        pageState.showGroupNameDialog.value = false
    }

    /** Creates the group, or renames the one being edited; a blank name is ignored. */
    fun submitGroupName() {
        // A name of only spaces trims to empty and is ignored.
        val name = pageState.groupName.value.trim()
        if (name.isEmpty()) return
        // Read before launching, so the target is fixed even if editingGroup changes meanwhile.
        val editing = pageState.editingGroup.value
        viewModelScope.launch { saveGroup(editing, name) }
    }

    fun showDeleteDialog() {
        // The dialog opens only when at least one group is checked.
        if (pageState.selectedIds.isNotEmpty()) pageState.showDeleteDialog.value = true
    }

    fun dismissDeleteDialog() {
        pageState.showDeleteDialog.value = false
    }

    fun setDeletePlaceAt(checked: Boolean) {
        pageState.deletePlaceAt.value = checked
    }

    /** Deletes the checked groups, then hides the dialog. */
    fun confirmDelete() {
        onDeleteGroupsTrigger()
        // Hidden right after the delete is launched, before it finishes.
        pageState.showDeleteDialog.value = false
    }

    fun reset() {
        pageState.loading.value = false
        pageState.selectedIds.clear()
        pageState.editing.value = false
    }
}

/*
 * Keeps mutable state for the view model: the group list and its item form, the search keyword,
 * the current and pending group, selection and edit flags, and selected ids. The LiveData and the
 * factory are created lazily, on first access.
 */
package com.lorrovik.solnoro.viewmodel.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.SortableItem
import com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory

class ImportDataViewModel : ViewModel() {

        var currentGroup = Group()
        var keyword = ""
        val groups = arrayListOf<Group>()
        val items = arrayListOf<SortableItem>()
        var isSelectMode = false
        var isEditing = false
        var isAllChecked = false
        var pendingGroup: Group? = null
        val selectedItems = arrayListOf<Any>()
        val importItems = arrayListOf<Any>()
        var selectedIds = IntArray(0)

        /**
         * Both lists are cleared before refilling, so after each call items mirrors groups
         * one-to-one in the same order; an empty input empties both.
         */
        fun setGroupList(groupList: List<Group>) {
                groups.clear()
                groups.addAll(groupList)
                items.clear()
                items.addAll(groupList.map { it.toItem() })
        }

        val liveData by lazy {
                MutableLiveData<Any>()
        }

        val factory by lazy {
                CommonViewModelFactory()
        }
}

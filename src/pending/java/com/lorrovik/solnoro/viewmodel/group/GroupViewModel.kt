package com.lorrovik.solnoro.viewmodel.group

import androidx.lifecycle.MutableLiveData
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
    private val groupsLiveData by lazy { MutableLiveData<List<Group>>() }

    init {
        Group()
        loadData(isInit = true)
    }

    fun loadData(isInit: Boolean) {
        viewModelScope.launch {
            loadGroups(isInit)
        }
    }

    fun onDeleteGroupsTrigger() {
        with(pageState) {
            val deleteTargets = selectedGroups.value
            // An empty selection just hides the confirm dialog without calling the repository.
            if (deleteTargets.isEmpty()) {
                deleteConfirmVisible.value = false
                return
            }
            viewModelScope.launch {
                repository.deleteGroups(deleteTargets).await()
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
                // Only the first load shows LoadingState; reloads keep the current list visible.
                if (isInit) {
                    state.value = LoadingState
                }
                val allGroup = repository.allGroup
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .await()!!
                sortBookGroups(allGroup, null)
                updateGroups(allGroup)
            } catch (exp: Exception) {
                // Any failure, including a null result caught by the !! above, ends in ErrorState.
                state.value = ErrorState(exp.message.errorMessage())
            }
        }
    }

    /**
     * 更新分组列表
     */
    fun updateGroups(groups: List<Group>) {
        with(pageState) {
            displayGroups.clear()
            displayGroups.addAll(groups)
            // Posts a copy, so the later clear and addAll on displayGroups never change a list
            // observers already hold.
            groupsLiveData.value = displayGroups.toList()
            state.value = SuccessState(groups)
            // Drops selected ids whose groups no longer exist, such as ones just deleted, so the
            // selection only refers to listed groups.
            selectedIds.retainAll(groups.map { it.id }.toSet())
            // With no groups left there is nothing to edit, so edit mode is left.
            if (groups.isEmpty()) {
                reset()
            }
        }
    }

    fun reset() {
        pageState.loading.value = false
        pageState.selectedIds.clear()
        pageState.editing.value = false
    }
}

package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import android.app.AlertDialog
import android.widget.EditText
import com.lorrovik.App
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupWriteTask
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.data.repository.LoadGroupInfosLambda
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The group picker's load state: loading, failed, or the groups loaded. */
sealed class GroupPickerLoadState {
    object Loading : GroupPickerLoadState()
    data class Error(val throwable: Throwable) : GroupPickerLoadState()
    data class Success(val groups: List<GroupPickerItem>) : GroupPickerLoadState()
}

/** What the group picker is for: choosing a group (the one of [selectedGroupId] marked), or moving [bookIds] out of [groupId]. */
sealed class BookGroupPickerSpec {
    data class SelectGroup(val selectedGroupId: Long?) : BookGroupPickerSpec()
    data class MoveBooks(val bookIds: List<Long>, val groupId: Long) : BookGroupPickerSpec()
}

fun GroupPickerItem.toBookGroupRef(): BookGroupRef = BookGroupRef(id, name)

/**
 * The group picker's state and actions for [spec]: the search keyword, the groups (filtered by the
 * keyword), the group picked, list (0) or grid (1) display, and whether a move is being saved.
 */
class GroupPickerReduce(private val scope: CoroutineScope, private val spec: BookGroupPickerSpec) {
    private val repository by lazy { BookGroupRepository(App.instance) }
    private var allGroups: List<GroupPickerItem> = emptyList()
    private var owner: LifecycleOwner? = null

    val keyword = mutableStateOf("")
    val loadState = mutableStateOf<GroupPickerLoadState>(GroupPickerLoadState.Loading)
    val selectedGroup = mutableStateOf<GroupPickerItem?>(null)
    val displayMode = mutableIntStateOf(0)
    val isSubmitting = mutableStateOf(false)

    /** Loads the groups; the one the spec names (to choose, or the books' own group) starts picked. */
    suspend fun load(owner: LifecycleOwner) {
        loadState.value = GroupPickerLoadState.Loading
        try {
            allGroups = withContext(Dispatchers.IO) { LoadGroupInfosLambda(repository).invoke() }
            val preselected = when (spec) {
                is BookGroupPickerSpec.SelectGroup -> spec.selectedGroupId
                is BookGroupPickerSpec.MoveBooks -> spec.groupId
            }
            if (selectedGroup.value == null) selectedGroup.value = allGroups.firstOrNull { it.id == preselected }
            applyKeyword()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadState.value = GroupPickerLoadState.Error(e)
        }
    }

    fun attach(owner: LifecycleOwner) {
        this.owner = owner
    }

    fun detach(owner: LifecycleOwner) {
        if (this.owner === owner) this.owner = null
    }

    fun onSearchKeywordChanged(keyword: String) {
        this.keyword.value = keyword
        if (loadState.value is GroupPickerLoadState.Success) applyKeyword()
    }

    fun onDisplayModeToggle() {
        displayMode.intValue = if (displayMode.intValue == 1) 0 else 1
    }

    /** Asks for a new group's name, saves the group, reloads the list and tells [onGroupCreated]. */
    fun onCreateGroupClicked(context: Context, onErrorMessage: (String) -> Unit, onGroupCreated: () -> Unit) {
        val input = EditText(context)
        AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                scope.launch {
                    try {
                        withContext(Dispatchers.IO) { repository.saveGroup(Group().apply { name = input.text.toString().trim() }).blockingGet() }
                        owner?.let { load(it) }
                        onGroupCreated()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        onErrorMessage(e.message.orEmpty())
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Choosing a group hands it on at once; moving books only marks it until confirmed. */
    fun onGroupSelected(spec: BookGroupPickerSpec, group: GroupPickerItem, onGroupSelected: (GroupPickerItem) -> Unit) {
        selectedGroup.value = group
        if (spec is BookGroupPickerSpec.SelectGroup) onGroupSelected(group)
    }

    fun onRetry() {
        val current = owner ?: return
        scope.launch { load(current) }
    }

    /** Moves the spec's books into the picked group, then tells [onMoveSuccess]; a failure's message goes to [onErrorMessage]. */
    fun onConfirmClicked(onErrorMessage: (String) -> Unit, onMoveSuccess: () -> Unit) {
        val move = spec as? BookGroupPickerSpec.MoveBooks ?: return
        val group = selectedGroup.value ?: return
        isSubmitting.value = true
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    BookGroupWriteTask(repository, group.id, move.bookIds, 0L, System.currentTimeMillis()).run()
                }
                onMoveSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onErrorMessage(e.message.orEmpty())
            } finally {
                isSubmitting.value = false
            }
        }
    }

    private fun applyKeyword() {
        val text = keyword.value.trim()
        loadState.value = GroupPickerLoadState.Success(
            if (text.isEmpty()) allGroups else allGroups.filter { it.name.contains(text, ignoreCase = true) }
        )
    }
}

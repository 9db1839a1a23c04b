package com.lorrovik.solnoro.viewmodel.group

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRule
import com.lorrovik.solnoro.ui.compose.components.NamedBase
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.ui.compose.model.TipDisplayMode
import com.lorrovik.solnoro.viewmodel.note.NoteSortOrder
import com.lorrovik.solnoro.viewmodel.press.PressNone
import com.lorrovik.solnoro.viewmodel.vip.account.AccountIdleState
import app.network2.StringResources
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.compose.components.IdleState

/**
 * @desc 分组UI状态
 *
 * 各字段随 kind 承载不同的状态。
 */
class GroupUiState(
    val kind: Int,
) : TipDisplayMode() {

    /**
     * Each field holds a different type depending on kind. The typed getters below cast it, and
     * they throw ClassCastException when read for a kind that stores something else.
     */
    val stateId: Any

    val pressPhoto: MutableState<*>

    val pressNameState: MutableState<Any?>

    val introduction: MutableState<*>

    val subtitle: MutableState<*>

    val caption: MutableState<*>

    val footer: MutableState<*>

    val tipMode: MutableState<*>

    val pressCommand: MutableState<*>

    val hasFailed: Any

    val maxCount: MutableState<*>

    val extraState: Any

    /**
     * Needs subtitle to hold a String, as it does in kinds 1 to 3. In the list kind it holds a
     * Boolean and this cast throws.
     */
    val isEmptyState get() = (subtitle.value as String).isEmpty()

    /**
     * Valid only while pressNameState holds a Boolean, as in the list kind. After setMessage it
     * holds an EmptyMessage and this cast fails.
     */
    val isLoading: Boolean get() = pressNameState.value as Boolean

    val toolbarSegment: SegmentedControlState get() = introduction.value as SegmentedControlState

    val searchText: String get() = subtitle.value as String

    val segment: SegmentedControlState get() = pressPhoto.value as SegmentedControlState

    /**
     * Valid only for kind 2, whose pressNameState starts as a String.
     */
    val pressName: String get() = pressNameState.value as String

    val pressPhotoState: NamedBase get() = pressPhoto.value as NamedBase


    /** The group list page (kind 0): the fields of the list branch below. */
    constructor() : this(0)

    // List kind, typed: each field as the list branch of init sets it up.

    /** LoadingState, ErrorState or SuccessState. */
    @Suppress("UNCHECKED_CAST")
    val loadState: MutableState<Any?> get() = pressPhoto as MutableState<Any?>

    /** The groups in their shown order. */
    @Suppress("UNCHECKED_CAST")
    val groups: SnapshotStateList<Group> get() = hasFailed as SnapshotStateList<Group>

    /** Ids of the groups checked in edit mode. */
    @Suppress("UNCHECKED_CAST")
    val selectedIds: SnapshotStateList<Long> get() = stateId as SnapshotStateList<Long>

    val selectedGroups: List<Group> get() = groups.filter { it.id in selectedIds }

    val loading: MutableState<Any?> get() = pressNameState

    @Suppress("UNCHECKED_CAST")
    val editing: MutableState<Boolean> get() = introduction as MutableState<Boolean>

    val isEditMode: Boolean get() = editing.value

    val menuEditMode: Boolean get() = isEditMode

    @Suppress("UNCHECKED_CAST")
    val showDeleteDialog: MutableState<Boolean> get() = subtitle as MutableState<Boolean>

    /** A message for the page to show once, or null. */
    val dialogMessage: String? get() = caption.value as String?

    @Suppress("UNCHECKED_CAST")
    val groupName: MutableState<String> get() = footer as MutableState<String>

    /** The group being renamed, or null while the name dialog creates a new one. */
    @Suppress("UNCHECKED_CAST")
    val editingGroup: MutableState<Group?> get() = tipMode as MutableState<Group?>

    @Suppress("UNCHECKED_CAST")
    val showGroupNameDialog: MutableState<Boolean> get() = maxCount as MutableState<Boolean>

    /** Whether deleting a group also deletes its books. */
    @Suppress("UNCHECKED_CAST")
    val deletePlaceAt: MutableState<Boolean> get() = pressCommand as MutableState<Boolean>

    val groupNameHint = mutableStateOf("")

    /** The name dialog's error (e.g. a name too long), or null. */
    val nameError = mutableStateOf<String?>(null)

    /** Set once a group was dragged to a new place, until the order is saved. */
    val groupOrderChanged = mutableStateOf(false)

    /** Back leaves edit mode first. */
    val interceptBack: Boolean get() = isEditMode

    // Sort-selection kind (1), typed, as the review list reads it: the three int states, the
    // search text, the listed items and the two segmented states. The review list sets all three
    // ints from its settings when it starts, so their first values are never read.

    val displayMode: MutableIntState get() = pressCommand as MutableIntState

    val layoutMode: MutableIntState get() = hasFailed as MutableIntState

    val sortRule: MutableIntState get() = maxCount as MutableIntState

    fun searchKeyword(): String = subtitle.value as String

    @Suppress("UNCHECKED_CAST")
    val items: MutableState<Any?> get() = caption as MutableState<Any?>

    /** The list's load state, in the segmented state's mode. */
    fun loadState(): SegmentedControlState = pressPhoto.value as SegmentedControlState

    /** The list's paging: the page index and its own load mode. */
    fun pagingState(): SegmentedControlState = introduction.value as SegmentedControlState

    @Suppress("UNCHECKED_CAST")
    fun setDialogMessage(message: String?) {
        (caption as MutableState<Any?>).value = message
    }

    /**
     * Every branch must assign all twelve vals exactly once, so a new field needs an assignment in
     * each branch.
     */
    init {
        when (kind) {
            // 排序选择
            1 -> {
                maxCount = mutableIntStateOf(Int.MAX_VALUE)
                pressCommand = mutableIntStateOf(5)
                pressPhoto = mutableStateOf(SegmentedControlState(200, 50))
                pressNameState = mutableStateOf(ArrayList<Any>())
                introduction = mutableStateOf(SegmentedControlState(Int.MAX_VALUE, 20))
                subtitle = mutableStateOf("")
                caption = mutableStateOf(ArrayList<Any>())
                extraState = SnapshotStateMap<Any, Any>()
                footer = mutableStateOf(false)
                hasFailed = mutableIntStateOf(6)
                // Snapshot list, so edits to these sort rules are tracked by Compose.
                stateId = mutableStateListOf(
                    SortRule(R.drawable.ic_desc, StringResources.getString(R.string.create_time), 10, true),
                    SortRule(R.drawable.ic_asc, StringResources.getString(R.string.update_time), 9, true),
                    SortRule(R.drawable.ic_desc, StringResources.getString(R.string.created_time), 1, true),
                    SortRule(R.drawable.ic_asc, StringResources.getString(R.string.modified_time), 2, true),
                )
                tipMode = mutableStateOf(NoteSortOrder)
            }

            // 出版社编辑
            2 -> {
                // Must stay a MutableLongState, because toString casts stateId to it for this
                // kind.
                stateId = mutableLongStateOf(0L)
                pressPhoto = mutableStateOf(NormalState(""))
                pressNameState = mutableStateOf("")
                introduction = mutableStateOf("")
                subtitle = mutableStateOf("")
                caption = mutableStateOf("")
                footer = mutableStateOf("")
                tipMode = mutableStateOf(ShowTipMode.instance)
                maxCount = mutableStateOf(ShowTipMode.instance)
                pressCommand = mutableStateOf(PressNone.INSTANCE)
                extraState = mutableStateOf(ShowTipMode.instance)
                hasFailed = mutableStateOf(false)
            }

            // 会员账号
            3 -> {
                pressPhoto = mutableStateOf(AccountIdleState)
                pressNameState = mutableStateOf(ShowTipMode.instance)
                introduction = mutableStateOf(ShowTipMode.instance)
                subtitle = mutableStateOf("")
                caption = mutableStateOf("")
                footer = mutableStateOf("")
                tipMode = mutableStateOf("")
                maxCount = mutableStateOf(IdleState)
                pressCommand = mutableStateOf("")
                extraState = mutableStateOf("")
                stateId = mutableStateOf(true)
                hasFailed = mutableStateOf(true)
            }

            // 分组列表
            else -> {
                pressPhoto = mutableStateOf(LoadingState)
                stateId = SnapshotStateList<Any>()
                hasFailed = SnapshotStateList<Any>()
                pressNameState = mutableStateOf(false)
                introduction = mutableStateOf(false)
                subtitle = mutableStateOf(false)
                caption = mutableStateOf(null)
                footer = mutableStateOf("")
                tipMode = mutableStateOf(null)
                maxCount = mutableStateOf(false)
                pressCommand = mutableStateOf(true)
                extraState = mutableStateOf(emptyList<Any>())
            }
        }
    }

    /**
     * Only kind 2 gets a field dump. It relies on the kind 2 types, so it throws if setMessage has
     * already replaced the name.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> {
                val id = (stateId as MutableLongState).longValue
                val pressPhotoState = this.pressPhotoState
                val pressName = this.pressName
                val introduction = introduction.value as String
                return "UIState(id=${id}, pressPhotoState=${pressPhotoState}, pressName='${pressName}', introduction='${introduction}')"
            }

            else -> super.toString()
        }

    }

    /**
     * Works for any kind because pressNameState is typed Any?.
     */
    fun setMessage(message: String) {
        pressNameState.value = EmptyMessage(message)
    }


}

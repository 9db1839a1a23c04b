package com.lorrovik.solnoro.viewmodel.data

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.selector.SelectorItem
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group

/**
 * The SSF import's state (ImportSSFActivity, ImportSSFPresenter and their callbacks), with the members they read: the
 * group the parsed books join (read as selection, selectedGroup and selectedBook), the group selector's state, whether
 * each page's tag is given to its books (the check box), and the books and skipped pages of the last parse.
 */
class ImportSSFViewModel : ViewModel() {
    var selectedGroup: Group? = null
    var selection: Group? by this::selectedGroup
    var selectedBook: Group? by this::selectedGroup
    val selectionLiveData = lazy { MutableLiveData<Group?>() }
    val selectedBookLiveData: MutableLiveData<Group?>
        get() = selectionLiveData.value

    /** The groups the selector lists, and their selector items in the same order. */
    val groups = arrayListOf<Group>()
    val groupItems = arrayListOf<SelectorItem>()
    var selectedIds = IntArray(0)
    val selectedGroupIndexList: List<Int>
        get() = selectedIds.toList()
    var keyword = ""
    var searching = false
    var showingItemSelector = false
    var renameTarget = Group()
    /** Whether the group rename dialog shows. */
    var dialogShowing = false

    private val checkedLiveData = MutableLiveData(true)
    fun mutableChecked(): MutableLiveData<Boolean> = checkedLiveData
    fun stateLiveData(): MutableLiveData<Boolean> = checkedLiveData

    var importing = false
    var showingParseResult = false
    val books = arrayListOf<Book>()
    val ignorePages = arrayListOf<Int>()

    /** A picked file that the group selector's confirmation imports (ImportSSFViewProvider 0). */
    var selectedFile: Uri? = null
    val hasSelection: Boolean
        get() = selectedFile != null

    /** Replaces the groups and their selector items together. */
    fun updateGroups(groupList: List<Group>) {
        groups.clear()
        groups.addAll(groupList)
        groupItems.clear()
        groupItems.addAll(groupList.map { it.toItem() })
    }
}

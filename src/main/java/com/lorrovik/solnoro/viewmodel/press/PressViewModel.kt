/*
 * Holds the state of a screen that lists presses (book collections) grouped under alphabet
 * headings. loadPresses fetches the groups from the repository, keeps an unfiltered copy in
 * allPressGroups and publishes the list, the press count and the heading letters through
 * pressManagement, which every other method also reads and writes. search filters that copy by
 * name. Checking a press records its name and pairs it with similarly named presses. Renaming
 * checked presses goes through an edit dialog, and through a merge dialog when the new name
 * belongs to another press.
 */
package com.lorrovik.solnoro.viewmodel.press

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.common.model.vo.Book
import android.content.Intent
import com.lorrovik.solnoro.ui.book.press.PressEditActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.AlphabetConfig
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.RecordPair
import com.lorrovik.data.repository.PressBookRepository
import kotlinx.coroutines.launch
import textutil.DocumentUtils
class PressViewModel : ViewModel() {
    /**
     * Created on first use, either by loadPresses or by the pressBookRepository getter.
     */
    private val pressRepositoryLazy = kotlin.lazy { PressBookRepository() }
    /**
     * search always filters this unfiltered copy, so a blank keyword brings back every group.
     */
    private val allPressGroups = mutableListOf<AlphabetConfig>()
    val pressManagement = PressManagementViewModel()

    init {
        loadPresses()
    }

    fun loadPresses() {
        viewModelScope.launch {
            try {
                pressManagement.pressListState = PressListLoading
                val groups = pressRepositoryLazy.value.loadPinyinSectionedBooks()
                // Counts presses while appending each press's books to pressItems. For groups
                // holding 2 and 3 presses, pressCount is 5. pressItems is only appended to here;
                // reloadPressList clears it before calling this.
                val pressCount = groups.fold(0) { total, group ->
                    group.pressList.forEach { press ->
                        pressManagement.pressItems.addAll(press.books)
                    }
                    total + group.pressList.size
                }
                allPressGroups.clear()
                allPressGroups.addAll(groups)
                pressManagement.pressListState = PressListSuccess(groups)
                pressManagement.pressCount = pressCount
                pressManagement.firstLetters = groups.map { it.alphabet }
            } catch (e: Exception) {
                // A null message becomes an empty string. allPressGroups keeps whatever it held
                // before the failure.
                pressManagement.pressListState =
                    PressListError(e.message.orEmpty())
            }
        }
    }

    fun search(keyword: String) {
        pressManagement.currentPressName = keyword
        // isBlank treats a keyword made only of spaces the same as an empty one.
        val filteredGroups = if (keyword.isBlank()) {
            allPressGroups.toList()
        } else {
            buildList {
                allPressGroups.forEach { group ->
                    val matchedPresses: List<BookCollection> = group.pressList.filter { press ->
                        press.name.contains(keyword, ignoreCase = true)
                    }
                    // A group with no matching press is dropped, so firstLetters lists only the
                    // headings that still have matches.
                    if (matchedPresses.isNotEmpty()) {
                        add(AlphabetConfig(alphabet = group.alphabet, pressList = matchedPresses))
                    }
                }
            }
        }
        pressManagement.pressListState = PressListSuccess(filteredGroups)
        pressManagement.firstLetters = filteredGroups.map { it.alphabet }

    }

    fun onPressCheckedChange(checked: Boolean, press: BookCollection) {
        val pressGroups = pressManagement.pressGroups
        val checkedPressNames = pressManagement.checkedPressNames
        // Checkbox changes are ignored unless the list has loaded successfully.
        if (pressManagement.pressListState is PressListSuccess) {
            if (checked) {
                checkedPressNames.add(press.name)
                findDuplicates(press)
            } else {
                checkedPressNames.remove(press.name)
                // Collects the matches into a new list before removing them, so pressGroups is not
                // changed while it is being iterated. Only pairs whose second element is this
                // press are removed.
                val group = pressGroups.filter {
                    it.second.name == press.name
                }
                group.forEach {
                    pressGroups.remove(it)
                }
            }
        }
    }


    /**
     * Looks up each checked name in pressNameList, skips names with no entry, and concatenates
     * their books. Returns an empty list while the list is not loaded.
     */
    fun booksOfChecked(checkedPressNames: SnapshotStateList<String>) =
        if (pressManagement.pressListState is PressListSuccess) {
            checkedPressNames.mapNotNull { name ->
                pressManagement.pressNameList
                    .firstOrNull { it.name == name }
            }.flatMap { it.books }
        } else {
            arrayListOf()
        }


    val pressBookRepository: PressBookRepository get() = pressRepositoryLazy.value

    /** Leaves search mode (showing every press again), else leaves select mode. */
    fun exitMode() {
        if (pressManagement.isSearchMode()) {
            setSearchMode(false)
        } else {
            pressManagement.isSelectMode = false
            pressManagement.clearPressNames()
        }
    }

    fun setSearchMode(enabled: Boolean) {
        pressManagement.setSearchMode(enabled)
        // Leaving search mode sets the keyword to "", which reruns search and restores the full
        // list.
        if (!enabled) updateSearchKeyword("")
    }

    fun updateSearchKeyword(keyword: String) {
        pressManagement.setSearchKeyword(keyword)
        search(keyword)
    }

    fun enterSelectMode() {
        pressManagement.isSelectMode = true
    }

    fun scrollToTop() {
        pressManagement.requestScrollToTop()
    }

    fun togglePressChecked(press: BookCollection, checked: Boolean) {
        onPressCheckedChange(checked, press)
    }

    /** Opens the press's edit page. */
    fun openPressDetail(context: Context, press: BookCollection?) {
        if (press == null) return
        context.startActivity(Intent(context, PressEditActivity::class.java).putExtra("ARG_PRESS_NAME", press.name))
    }

    /** Opens the rename dialog, prefilled with the first checked name. */
    fun showEditDialog() {
        // Prefills an empty string when nothing is checked.
        pressManagement.pressNameInput = pressManagement.checkedPressNames.firstOrNull().orEmpty()
        pressManagement.setShowEditDialog(true)
    }

    fun dismissEditDialog() {
        pressManagement.setShowEditDialog(false)
    }

    fun updateEditPressName(name: String) {
        pressManagement.pressNameInput = name
    }

    /**
     * Renames the checked presses to the typed name. A name that another (unchecked) press
     * already has asks first whether to merge into it.
     */
    fun confirmEditPress() {
        val newName = pressManagement.pressNameInput.trim()
        // Whitespace-only input returns early, so the dialog stays open.
        if (newName.isEmpty()) return
        pressManagement.setShowEditDialog(false)
        // Presses that are themselves checked are not treated as conflicts, so renaming a press to
        // its own name goes straight to renaming without the merge dialog.
        val existing = pressManagement.pressList().any {
            it.name == newName && it.name !in pressManagement.checkedPressNames
        }
        if (existing) {
            pressManagement.setShowMergeDialog(true)
        } else {
            renameCheckedPresses(newName)
        }
    }

    fun dismissMergeDialog() {
        pressManagement.setShowMergeDialog(false)
    }

    fun confirmMergePress() {
        pressManagement.setShowMergeDialog(false)
        // Uses the same trimmed input that confirmEditPress checked.
        renameCheckedPresses(pressManagement.pressNameInput.trim())
    }

    /** The books of the checked presses found in the given list, as the merge moves them. */
    fun findPresses(presses: List<BookCollection>): List<Book> =
        pressManagement.checkedPressNames.mapNotNull { name -> presses.firstOrNull { it.name == name } }
            .flatMap { it.books }

    private fun renameCheckedPresses(newName: String) {
        // Copies the checked names so the coroutine keeps working on this set even if the user
        // changes the checks before it runs.
        val checked = SnapshotStateList<String>().apply { addAll(pressManagement.checkedPressNames) }
        viewModelScope.launch {
            // Select mode is turned off only after updatePressCoroutine returns.
            updatePressCoroutine(checked, newName)
            pressManagement.isSelectMode = false
        }
    }

    /** Loads the presses again, e.g. after a rename. */
    fun reloadPressList() {
        pressManagement.pressItems.clear()
        loadPresses()
    }

    fun findDuplicates(press: BookCollection) {
        // 如果该出版社已加入组合
        if (pressManagement.pressGroups.firstOrNull { it.first.name == press.name } != null) return
        pressManagement.pressNameList.forEach {
            // Compares names with "出版社" removed from both. Each other press scoring above 70 adds
            // one pair, so checking one press can add several pairs.
            if (it.name != press.name &&
                DocumentUtils.similarity(
                    it.name.replace("出版社", ""),
                    press.name.replace("出版社", "")) > 70) {
                pressManagement.pressGroups.add(RecordPair(it, press))
            }
        }
    }
}

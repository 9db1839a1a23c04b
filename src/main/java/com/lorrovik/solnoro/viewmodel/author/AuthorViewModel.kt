/*
 * Holds the state of the author list page. It keeps every letter group in authorGroups, filters
 * them by keyword into searchState, and drives the search, check, merge and delete modes.
 * loadAuthors reads the groups from the book database, puts them in the current order, then reruns
 * searchAuthor so the shown list, the section letters and the subtitle match the keyword. Checking
 * an author records its name and collects similar names as pairs. Delete and merge go through
 * runTask, which shows progress, leaves check mode and reloads. loadAuthorInfo separately fetches
 * two web pages and parses them into an Author.
 */
package com.lorrovik.solnoro.viewmodel.author

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.BookDatabase
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.AlphabetAuthors
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.ReadPair
import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider
import org.jsoup.Jsoup as HtmlParser
import freemarker.ext.beans.WebPageFetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import textutil.DocumentUtils
import java.util.regex.Pattern

class AuthorViewModel : ViewModel() {
    /**
     * Created lazily; bookDatabase casts its value on every access.
     */
    val repository = kotlin.lazy(RepositoryProvider<BookDatabase>(7))
    /**
     * Shared by refreshAuthorData and runTask: a refresh is skipped while this job is active,
     * runTask cancels it before starting, and cancelTask cancels whichever job it holds.
     */
    var loadJob: Job? = null
    /**
     * The unfiltered groups in the current sort order; searchAuthor always filters from this list,
     * never from the shown one.
     */
    val authorGroups = ArrayList<AlphabetAuthors>()
    private val searchState = AuthorSearchState()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch(block = LoadAuthorGroupsContinuation(this, null))
    }


    /**
     * Builds a new list each call. A blank keyword copies every group as it is. Otherwise each
     * group keeps only its matching authors and is dropped if none match, so keyword "li" over
     * groups A[Li Bai, An] and B[Bo] gives just A[Li Bai].
     */
    fun searchAuthor(keyword: String) {
        searchState.keyword = keyword
        val list = ArrayList<AlphabetAuthors>()

        // 1. 按关键字过滤作者分组
        if (keyword.isBlank()) {
            list.addAll(authorGroups)
        } else {
            authorGroups.forEach { group ->
                val filteredAuthors = mutableListOf<Author>()
                group.authors.forEach { author ->
                    if (author.name.contains(keyword, ignoreCase = true)) {
                        filteredAuthors.add(author)
                    }
                }
                // A new group object is built, so the stored groups are never changed by
                // filtering.
                if (filteredAuthors.isNotEmpty()) {
                    list.add(AlphabetAuthors(group.alphabet, filteredAuthors))
                }
            }
        }

        // 2. 更新 UI 状态
        searchState.uiState = AuthorGroupsState(
            authorGroups = list
        )

        // 3. 同步分组字母列表
        searchState.sections.clear()
        // The section letters always follow the shown list, which is what positionOfSection counts
        // against.
        searchState.sections.addAll(
            list.map { authorGroup -> authorGroup.alphabet }.toMutableList()
        )
    }

    /**
     * Does nothing unless the list state is showing groups. Unchecking also drops every pair whose
     * second author has this name, undoing what addMatchingAuthors added for it.
     */
    fun updateChecked(checked: Boolean, author: Author) {
        val uiState = searchState.uiState
        val checkedStateList = searchState.checkedAuthorNames
        val pairs = searchState.pairs
        if (uiState is AuthorGroupsState) {
            if (checked) {
                checkedStateList.add(author.name)
                addMatchingAuthors(author)
            } else {
                checkedStateList.remove(author.name)
                val pairsToRemove = pairs.filter { pair -> pair.second.name == author.name }
                pairsToRemove.forEach { pair -> pairs.remove(pair) }
            }
        }
    }

    /**
     * Two fetches: the first page's embedded data gives the URL of the search_common item, and the
     * page at that URL is parsed into the Author.
     */
    suspend fun loadAuthorInfo(url: String, activity: Activity): Author? {
        val oomHintRequestUrl = WebPageFetcher.fetchHtml(activity, url)
        // The non-greedy group stops at the first ';'. Group 2 is the text before it, and without
        // DOTALL the match stays on one line.
        val pattern = Pattern.compile("window.__DATA__ =((.*?);)", 0)
        val matcher = pattern.matcher(oomHintRequestUrl)
        var item: String? = null
        if (matcher.find()) {
            try {
                val json = matcher.group(2) ?: ""
                val items = JSONObject(json).getJSONArray("items")
                val length = items.length()
                for (i in 0 until length) {
                    val subject = items.getJSONObject(i)
                    val tplName = subject.getString("tpl_name") ?: ""
                    if ("search_common" == tplName) {
                        item = subject.getString("url")
                        break
                    }
                }
            } catch (e: Exception) {
            }
        }
        val searchCommonUrl = item ?: return null
        val authorHtmlDocument = WebPageFetcher.fetchHtml(activity, searchCommonUrl)
        val authorInformationDoc = HtmlParser.parse(authorHtmlDocument, "")
        val author = Author()

        // 提取头像
        val photoUrl =
            authorInformationDoc.select(".avatar-container").first()?.select(".avatar")
                ?.first()
                ?.attr("src")
        author.photoUrl = photoUrl ?: ""

        // Without this block the result is null, even though the photo was already read.
        val subjectTarget = authorInformationDoc.select(".subject-target").first() ?: return null
        val nameElement = subjectTarget.select(".subject-name").first()
        if (nameElement != null) {
            author.name = nameElement.text()
        }
        val propertyElement = subjectTarget.select(".subject-property").first()
        if (propertyElement != null) {
            for (property in propertyElement.getElementsByTag("li")) {
                // List items lacking a label or a value are skipped.
                val label = property.select("label").first()?.text() ?: continue
                val value = property.select("value").first()?.text() ?: continue
                if (label == "性别:") {
                    // Gender is coded as 1 for 男, 2 for 女 and 0 for anything else.
                    author.gender = when (value) {
                        "男" -> 1
                        "女" -> 2
                        else -> 0
                    }
                }
                if (label == "出生日期:") {
                    author.birthdate = value
                }
                if (label == "去世日期:") {
                    author.deathdate = value
                }
                if (label == "出生地:") {
                    author.birthPlace = value
                }
            }
        }
        // Jsoup's attr gives an empty string when the meta tag is missing.
        val bio = authorInformationDoc.select("meta[property=og:description]").attr("content")
        author.bio = bio ?: ""
        val pageUrl = authorInformationDoc.select("meta[property=og:url]").attr("content")
        // Takes the last path part after trailing slashes are removed, so a URL ending
        // ".../12345/" gives "12345".
        val personageId =
            (pageUrl ?: "").trimEnd('/').split("/").lastOrNull()
        author.douBanPersonageId = personageId ?: ""
        return author
    }

    private val bookDatabase: BookDatabase get() = repository.value as BookDatabase

    /** The page's state (the same object getSearchState hands out). */
    val uiState: AuthorSearchState get() = searchState

    /** Whether the letter groups run A to Z (true) or Z to A. */
    private var ascending = true

    /** Reads the author letter groups again and applies the current keyword and order. */
    suspend fun loadAuthors() {
        try {
            val groups = bookDatabase.loadAuthorIndex()
            authorGroups.clear()
            // Reversing here keeps the chosen order across reloads.
            authorGroups.addAll(if (ascending) groups else groups.reversed())
            // Counts the authors in all groups, not just the filtered ones.
            searchState.subtitle = "${groups.sumOf { it.authors.size }}"
            // Reapplies the current keyword so a reload does not clear an active search.
            searchAuthor(searchState.keyword)
        } catch (e: Exception) {
            // Replaces the list state, so updateChecked and positionOfSection stop acting until a
            // later load succeeds.
            searchState.uiState = AuthorState.Error(e.message.orEmpty())
            searchState.message = e.message
        }
    }

    /** Reloads when the page comes back, unless a load is still running. */
    fun refreshAuthorData() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch { loadAuthors() }
    }

    fun search(keyword: String) {
        searchAuthor(keyword)
    }

    fun beginSearch() {
        searchState.isSearchMode = true
    }

    /** Leaves search mode and shows every author again. */
    fun quitSearch() {
        searchState.isSearchMode = false
        searchAuthor("")
    }

    fun enterCheckMode() {
        searchState.isCheckMode = true
    }

    fun exitCheckMode() {
        searchState.isCheckMode = false
        searchState.checkedAuthorNames.clear()
        searchState.pairs.clear()
        searchState.checkedOptionNames.clear()
    }

    fun toggleChecked(author: Author) {
        // Flips the state by membership: an unchecked name gets checked, a checked one gets
        // unchecked.
        updateChecked(author.name !in searchState.checkedAuthorNames, author)
    }

    fun scrollToTop() {
        // A counter rather than a flag, so each call is a new value even when the list is already
        // at the top.
        searchState.scrollToTopKey++
    }

    /** Flips the letter order of the groups. */
    fun switchSortOrder() {
        ascending = !ascending
        // Reverses in place and refilters; ascending is flipped too, so the next load keeps this
        // order.
        authorGroups.reverse()
        searchAuthor(searchState.keyword)
    }

    /** List position of a section's first author. */
    fun positionOfSection(section: String): Int {
        val groups = (searchState.uiState as? AuthorGroupsState)?.authorGroups ?: return 0
        var position = 0
        for (group in groups) {
            if (group.alphabet == section) return position
            position += group.authors.size
        }
        return 0
    }

    /** Opens the author's edit page, which reads the author by name. */
    fun goAuthorDetail(context: Context, author: Author?) {
        if (author == null) return
        // In check mode a tap toggles the author instead of opening the edit page.
        if (searchState.isCheckMode) {
            toggleChecked(author)
            return
        }
        context.startActivity(Intent(context, AuthorEditActivity::class.java).putExtra("ARG_AUTHOR_NAME", author.name))
    }

    fun isOptionChecked(option: Author): Boolean = option.name in searchState.checkedOptionNames

    fun setOptionChecked(option: Author, checked: Boolean) {
        if (checked) {
            // Guards against duplicate names, since the list is not a set.
            if (option.name !in searchState.checkedOptionNames) searchState.checkedOptionNames.add(option.name)
        } else {
            searchState.checkedOptionNames.remove(option.name)
        }
    }

    fun showDeleteDialog() {
        if (searchState.checkedAuthorNames.isNotEmpty()) searchState.showDeleteDialog = true
    }

    fun dismissDeleteDialog() {
        searchState.showDeleteDialog = false
    }

    /** Removes the checked names from their books (the books stay, without that author). */
    fun deleteCheckedAuthors() {
        searchState.showDeleteDialog = false
        // Copies the names so that exitCheckMode, run inside the task, cannot empty the list
        // handed to the database.
        val names = SnapshotStateList<String>().apply { addAll(searchState.checkedAuthorNames) }
        // An empty replacement name is passed with the checked names.
        runTask { bookDatabase.updateBookAuthorNames("", names) }
    }

    /** Offers a merge of the checked authors (and the ticked similar ones) under the first name. */
    fun showMergeDialog() {
        val names = mergeNames()
        // A merge needs at least two distinct names.
        if (names.size < 2) return
        // The target is the first checked name, since checked authors come before ticked options
        // in mergeNames.
        searchState.mergeTitle = names.first()
        searchState.showMergeDialog = true
    }

    fun dismissMergeDialog() {
        searchState.showMergeDialog = false
    }

    /** The authors a merge joins: the checked ones and the ticked similar ones. */
    fun buildMergeOptions(checkedAuthors: List<Author>): List<Author> {
        // Appends the ticked options that are not already among the checked authors, matched by
        // name.
        val options = checkedAuthors.toMutableList()
        searchState.authorOptions.filter { isOptionChecked(it) && options.none { o -> o.name == it.name } }
            .forEach { options.add(it) }
        return options
    }

    /** The merge waits for one more go-ahead, as it rewrites the books of every merged author. */
    fun mergeAuthors() {
        searchState.showMergeDialog = false
        // Only moves to the pending confirm; the work happens in confirm.
        searchState.confirmState = ConfirmPending
    }

    fun dismissConfirm() {
        searchState.confirmState = ConfirmNone
    }

    fun confirm() {
        searchState.confirmState = ConfirmNone
        // The names are read again at confirm time, so ticks changed after the dialog closed still
        // count.
        val names = SnapshotStateList<String>().apply { addAll(mergeNames()) }
        val target = searchState.mergeTitle
        runTask { bookDatabase.mergeAuthors(names, target) }
    }

    fun cancelTask() {
        // Also cancels a plain reload if that is the job held.
        loadJob?.cancel()
        searchState.taskState = TaskIdle
    }

    fun consumeMessage(message: String) {
        // Clears the message only if it is the one shown, so a newer message is not lost.
        if (searchState.message == message) searchState.message = null
    }

    /**
     * distinct keeps the first occurrence, so the order of checked names is kept.
     */
    private fun mergeNames(): List<String> =
        (searchState.checkedAuthorNames + searchState.checkedOptionNames).distinct()

    /** Runs a change of the stored authors with the progress dialog up, then reloads the list. */
    private fun runTask(block: suspend () -> Unit) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            searchState.taskState = TaskRunning
            searchState.progress = 0
            try {
                block()
                searchState.progress = 100
                // Check mode is cleared before the reload; the change event is posted only after a
                // successful reload, and finally always hides the progress.
                exitCheckMode()
                loadAuthors()
                LiveEventBus.get<String>("action_book_info_changed").post("")
            } catch (e: Exception) {
                searchState.message = e.message
            } finally {
                searchState.taskState = TaskIdle
            }
        }
    }

    fun getSearchState(): AuthorSearchState {
        return searchState
    }

    /**
     * Names not found in searchState.authors are skipped, and the books of the rest are joined
     * into one list. A state without groups gives an empty list.
     */
    fun collectCheckedBooks(checkedAuthorNames: SnapshotStateList<String>): List<Any> {
        val uiState = searchState.uiState
        if (uiState is AuthorGroupsState) {
            val checkedAuthors = checkedAuthorNames.mapNotNull { authorName ->
                searchState.authors.firstOrNull { author -> author.name == authorName }
            }

            val merged = checkedAuthors
                .map { author -> author.books }
                .flatten()
            return merged
        }
        return ArrayList()
    }

    fun addMatchingAuthors(authorInfo: Author) {
        val pairs = searchState.pairs
        // Returns early if any pair already has this name as its second author.
        val isMatchSaveExists =
            pairs.firstOrNull { readPair -> readPair.second.name == authorInfo.name } != null
        // Returning early stops a second check of the same author from adding its pairs again.
        if (isMatchSaveExists) {
            return
        }
        searchState.authors.forEach { otherAuthor ->
            if (otherAuthor.name != authorInfo.name) {
                // 去除括号、间隔号和空白后再比较相似度
                val thisValue =
                    otherAuthor.name.replace(Regex("[\\[\\] 【】·()（）〔〕\\s]"), "")
                val thatValue = authorInfo.name.replace(
                    Regex("[\\[\\] 【】·()（）〔〕\\s]"), ""
                )
                val similarity = DocumentUtils.similarity(thisValue, thatValue)
                // Only scores above 60 make a pair, with the other author first and the checked
                // author second.
                if (similarity > 60) {
                    pairs.add(ReadPair(otherAuthor, authorInfo))
                }
            }
        }
    }
}

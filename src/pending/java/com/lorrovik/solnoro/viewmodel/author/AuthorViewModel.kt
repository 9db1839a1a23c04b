package com.lorrovik.solnoro.viewmodel.author

import android.app.Activity
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.AlphabetAuthors
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.ReadPair
import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider
import org.jsoup.Jsoup as HtmlParser
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwww
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import textutil.DocumentUtils
import java.util.regex.Pattern

class AuthorViewModel : ViewModel() {
    val repository = kotlin.lazy(RepositoryProvider(7))
    var loadJob: Job? = null
    val authorGroups = ArrayList<AlphabetAuthors>()
    private val searchState = AuthorSearchState()

    init {
        load()
    }

    fun load() {
        // The load runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = LoadAuthorGroupsContinuation(this, null))
    }


    fun searchAuthor(keyword: String) {
        searchState.keyword = keyword
        val list = ArrayList<AlphabetAuthors>()

        // 1. 按关键字过滤作者分组
        if (keyword.isBlank()) {
            // A blank or whitespace-only keyword shows every group.
            list.addAll(authorGroups)
        } else {
            authorGroups.forEach { group ->
                val filteredAuthors = mutableListOf<Author>()
                group.authors.forEach { author ->
                    if (author.name.contains(keyword, ignoreCase = true)) {
                        filteredAuthors.add(author)
                    }
                }
                // Groups with no match are dropped, so their letters vanish from the index too.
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
        searchState.authorNames.clear()
        // The letter list is rebuilt from the filtered groups so it matches what is shown.
        searchState.authorNames.addAll(
            kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssss(list.map { authorGroup -> authorGroup.alphabet })
        )
    }

    fun updateChecked(checked: Boolean, author: Author) {
        val uiState = searchState.uiState
        val checkedStateList = searchState.checkedAuthorNames
        val pairs = searchState.pairs
        // Outside AuthorGroupsState neither the checked names nor the pairs change.
        if (uiState is AuthorGroupsState) {
            if (checked) {
                checkedStateList.add(author.name)
                addMatchingAuthors(author)
            } else {
                checkedStateList.remove(author.name)
                // Matches are collected first and removed afterwards, so pairs is not changed
                // while it is being filtered.
                val pairsToRemove = pairs.filter { pair -> pair.second.name == author.name }
                pairsToRemove.forEach { pair -> pairs.remove(pair) }
            }
        }
    }

    suspend fun loadAuthorInfo(url: String, activity: Activity): Author? {
        val oomHintRequestUrl = Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwww(activity, url)
        // Group 2 is the text after the marker up to the first semicolon, without it; that text
        // must parse as JSON.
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
        // Without a "search_common" entry there is no second page to fetch, so the result is null.
        val searchCommonUrl = item ?: return null
        val authorHtmlDocument = Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwww(activity, searchCommonUrl)
        val authorInformationDoc = HtmlParser.parse(authorHtmlDocument, "")
        val author = Author()

        // 提取头像
        val photoUrl =
            authorInformationDoc.select("avatar-container").first()?.select("avatar")
                ?.first()
                ?.attr("src")
        author.photoUrl = photoUrl ?: ""

        // Without a subject-target block the whole result is null, even if a photo was found.
        val subjectTarget = authorInformationDoc.select("subject-target").first() ?: return null
        val nameElement = subjectTarget.select("subject-name").first()
        if (nameElement != null) {
            author.name = nameElement.text()
        }
        val propertyElement = subjectTarget.select("subject-property").first()
        if (propertyElement != null) {
            for (property in propertyElement.getElementsByTag("li")) {
                val label = property.select("label").first()?.text() ?: continue
                val value = property.select("value").first()?.text() ?: continue
                // Labels must match exactly, colon included; gender becomes 1 for 男, 2 for 女 and 0
                // for anything else.
                if (label == "性别:") {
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
        val bio = authorInformationDoc.query("meta[property=og:description]").attr("content")
        author.bio = bio ?: ""
        val pageUrl = authorInformationDoc.query("meta[property=og:url]").attr("content")
        val personageId =
            kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.O00000((pageUrl ?: "").split("/")) as String?
        author.douBanPersonageId = personageId ?: ""
        return author
    }

    fun getSearchState(): AuthorSearchState {
        return searchState
    }

    fun collectCheckedBooks(checkedAuthorNames: SnapshotStateList<String>): List<Any> {
        val uiState = searchState.uiState
        if (uiState is AuthorGroupsState) {
            // Names with no author are dropped; with duplicate names the first author wins.
            val checkedAuthors = checkedAuthorNames.mapNotNull { authorName ->
                searchState.authors.firstOrNull { author -> author.name == authorName }
            }

            val merged = checkedAuthors
                .map { author -> author.books }
                .flatten()
            return merged
        }
        // Outside AuthorGroupsState the result is empty.
        return ArrayList()
    }

    fun addMatchingAuthors(authorInfo: Author) {
        val pairs = searchState.pairs
        // Returns early if any pair already has this name as its first author.
        val isMatchSaveExists =
            pairs.firstOrNull { readPair -> readPair.first.name == authorInfo.name } != null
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
                // A pair is added only when the score is strictly above 60.
                if (similarity > 60) {
                    pairs.add(ReadPair(otherAuthor, authorInfo))
                }
            }
        }
    }
}

/*
 * Holds the note-delivery settings screen as Compose state, loading the saved device address, sort
 * rule and order, chosen book and tag ids, interval and last sync time from the preference store
 * on construction. The chosen id lists drive two things: the count labels, which change only when
 * refreshTagCountText or refreshBookCountText is called, and the derived flags that decide which
 * notes a sync gathers. A sync gathers notes on the IO dispatcher, drops duplicates by id and
 * passes them to SyncRepository2.syncNotes with the current settings. Its progress, success or
 * error is reported through syncState.
 */
package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.NoteRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.data.repository.SyncRepository2
import com.lorrovik.solnoro.R
import app.settings.PreferenceStore

/**
 * 笔记投递设置页 ViewModel，管理标签投递和自定义书籍投递的配置。
 */
class PaperSettingViewModel : ViewModel() {
    private val setting: PreferenceStore = App.getPreferenceStore()
    val repository: PreferenceStore by lazy { App.getPreferenceStore() }
    private val bookRepository: BookRepository2 by lazy {
        BookRepository2()
    }
    private val tagRepository: TagRepository by lazy { TagRepository() }
    val syncRepository: SyncRepository2 by lazy { SyncRepository2(App.instance) }

    // ──────────────────────── 投递配置状态 ────────────────────────

    val deviceIp = mutableStateOf("")
    /**
     * These defaults of 1 and 0 are overwritten in init by the saved values, which use the same
     * defaults when nothing is stored; both are passed unchanged to syncNotes.
     */
    val sortRule = mutableIntStateOf(1)
    val showSortDialog = mutableStateOf(false)
    val sortOrder = mutableIntStateOf(0)
    val isSyncing = mutableStateOf(false)
    val autoSwitchMinutes = mutableIntStateOf(10)
    val showAutoSwitchDialog = mutableStateOf(false)
    /**
     * Milliseconds since the epoch of the last successful sync, or 0 when none has been stored.
     */
    val lastSyncTime = mutableLongStateOf(0L)


    // ──────────────────────── 投递模式：标签投递 ────────────────────────

    val tagIdList = mutableStateListOf<Long>()
    val tagList = mutableStateListOf<Tag>()

    init {
        // 未使用的状态
        mutableStateOf(false)
    }

    /**
     * Starts as the plain mode text; init calls refreshTagCountText after loading saved ids, so
     * three saved ids turn it into the selected-count format filled with 3.
     */
    val tagCountLabel = mutableStateOf(getString(R.string.paper_share_mode_tag))

    // ──────────────────────── 投递模式：自定义投递 ────────────────────────

    val bookIdsState = mutableStateListOf<Long>()
    val bookList = mutableStateListOf<Book>()

    init {
        // 未使用的状态
        mutableStateOf(false)
    }

    val bookCountLabel = mutableStateOf(getString(R.string.paper_share_mode_custom))

    val shareMode = mutableStateOf(PaperShareMode.DEFAULT)


    init {
        // The default address is loopback on App.SERVERS_PORT; the elvis fallback gives an empty
        // string if the store returns null.
        deviceIp.value = setting.preferences.getString("paperDeviceIp", "127.0.0.1:${App.SERVERS_PORT}") ?: ""
        sortRule.intValue = setting.preferences.getInt("paperSortRule", 1)
        sortOrder.intValue = setting.preferences.getInt("paperSortOrder", 0)
        // Ids are stored as a JSON array string such as "[4,9]", which parseLongList turns into 4
        // and 9; a blank or unparsable value leaves the list empty.
        val savedBookIds = setting.preferences.getString("paperBookIds", "") ?: ""
        bookIdsState.addAll(parseLongList(savedBookIds))
        val savedTagIds = setting.preferences.getString("paperTagIds", "") ?: ""
        tagIdList.addAll(parseLongList(savedTagIds))
        lastSyncTime.longValue = setting.preferences.getLong("paperLastSyncTime", 0)
        autoSwitchMinutes.intValue = setting.preferences.getInt("paperAutoSwitchMinutes", 10)
        refreshTagCountText()
        refreshBookCountText()
    }

    private companion object {
        private fun parseLongList(value: String): List<Long> {
            if (value.isBlank()) return emptyList()
            return try {
                // The anonymous TypeToken carries the generic type so Gson reads the elements as
                // Long; any parse exception yields an empty list instead of failing the
                // constructor.
                Gson().fromJson(value, object : TypeToken<List<Long>>() {}.type)
            } catch (_: Exception) {
                emptyList()
            }
        }
    }

    /**
     * 获取本地化字符串。
     */
    fun getString(resId: Int, vararg args: Any): String {
        // Resolves through the application context and formats args into the resource's
        // placeholders.
        return App.context.getString(resId, *args)
    }

    /**
     * 刷新标签计数标签。
     */
    fun refreshTagCountText() {
        // With ids [5, 8] the label becomes the selected format filled with 2; with no ids it
        // falls back to the mode name.
        tagCountLabel.value = if (tagIdList.isEmpty()) {
            getString(R.string.paper_share_mode_tag)
        } else {
            getString(R.string.paper_share_tag_selected_format, tagIdList.size)
        }
    }

    /**
     * 刷新书籍计数标签。
     */
    fun refreshBookCountText() {
        bookCountLabel.value = if (bookIdsState.isEmpty()) {
            getString(R.string.paper_share_mode_custom)
        } else {
            getString(R.string.paper_share_book_selected_format, bookIdsState.size)
        }
    }

    /**
     * 加载标签列表。
     */
    suspend fun loadTagList() {
        val tags = tagRepository.runOnIoDispatcher()
        // Clears and refills the same snapshot list rather than replacing it, so anything
        // observing tagList sees the new contents.
        tagList.clear()
        tagList.addAll(tags)
    }

    /**
     * 加载书籍列表。
     */
    suspend fun loadBookList() {
        val books = bookRepository.loadAllBooks()
        bookList.clear()
        bookList.addAll(books)
    }

    /** Where the sync stands: idle, syncing with its progress text, pending, done or failed. */
    val syncState = mutableStateOf<OperationResult>(IdleResult.INSTANCE)

    /** Whether the sync interval menu is open. */
    val intervalMenuExpanded = mutableStateOf(false)

    fun toggleIntervalMenu() {
        intervalMenuExpanded.value = !intervalMenuExpanded.value
    }

    /** Keeps the picked sync interval, in minutes, under the key init reads it from. */
    fun setSyncInterval(minutes: Int) {
        autoSwitchMinutes.intValue = minutes
        setting.preferences.edit().putInt("paperAutoSwitchMinutes", minutes).apply()
    }


    /** Whether the sync sends the notes of the chosen books ([bookIdsState]): on while any book is chosen. */
    val syncBooks = derivedStateOf { bookIdsState.isNotEmpty() }

    /** Whether the sync sends the notes of the chosen tags ([tagIdList]): on while any tag is chosen. */
    val syncTags = derivedStateOf { tagIdList.isNotEmpty() }

    private var syncJob: Job? = null

    /**
     * The sync button: cancels a running sync, or sends the notes of the chosen books and tags to the device at
     * [deviceIp] (SyncRepository2.syncNotes), its progress in [syncState]. The device is not rebuilt: unless the
     * setting names one that answers, the sync ends in an error state.
     */
    fun onSyncClick() {
        // Only the Syncing state counts as running; a click then cancels the job and returns the
        // screen to idle at once.
        if (syncState.value is Syncing) {
            syncJob?.cancel()
            syncState.value = IdleResult.INSTANCE
            return
        }
        syncState.value = SyncPendingState
        syncJob = viewModelScope.launch {
            try {
                // The repository calls below block, so gathering runs on the IO dispatcher.
                val notes = withContext(Dispatchers.IO) {
                    val repository = NoteRepository(App.instance)
                    val chosen = ArrayList<Note>()
                    // For each chosen book, blockingFirst waits for the first list of that book's
                    // notes to be emitted.
                    if (syncBooks.value) bookIdsState.forEach { chosen.addAll(repository.getAllNotes(it).blockingFirst()) }
                    // blockingGet(emptyList()) gives an empty list when a tag lookup completes
                    // without a value.
                    if (syncTags.value) tagIdList.forEach { chosen.addAll(repository.getTagRelationNotes(it).blockingGet(emptyList())) }
                    // A note found through both a chosen book and a chosen tag, say id 7, is in
                    // chosen twice; distinctBy keeps only its first occurrence, so it is sent
                    // once.
                    chosen.distinctBy { it.id }
                }
                // The progress callback writes Syncing("3/10") after 3 of 10 notes; the returned
                // total becomes SuccessResult.
                val total = syncRepository.syncNotes(
                    deviceIp.value, notes, sortRule.intValue, sortOrder.intValue, autoSwitchMinutes.intValue, 200,
                    { processed, count -> syncState.value = Syncing("$processed/$count") }, null,
                )
                // The time is recorded and saved only after syncNotes returns without throwing.
                lastSyncTime.longValue = System.currentTimeMillis()
                setting.preferences.edit().putLong("paperLastSyncTime", lastSyncTime.longValue).apply()
                syncState.value = SuccessResult(total)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure shows its message, or its toString when the message is null.
                syncState.value = Error(e.message ?: e.toString())
            }
        }
    }
}

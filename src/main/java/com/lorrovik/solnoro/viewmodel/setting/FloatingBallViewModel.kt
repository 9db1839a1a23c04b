/*
 * Holds the settings-screen state for the floating ball and for silent excerpts as Compose state
 * objects, which the UI reads and recomposes on. Init first reads the flags, size and alpha from
 * App.sp() preferences, without suspending. It then launches a coroutine that restores the
 * silent-excerpt book and chapter from saved ids through BookRepository2 and ChapterRepository.
 * Most public methods are plain getters and setters over these state holders. Chapter loading and
 * adding run in viewModelScope, and addChapter raises loadingState before handing the work to
 * LoadChapterListCoroutine.
 */
package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.helper.FloatingBallHelper
import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull

class FloatingBallViewModel : ViewModel() {
    val floatingBallImage = mutableStateOf(ImageSaved(""))
    val floatingBallImageState = mutableStateOf<DialogMessage?>(null)
    val floatingBallExcerptEnableState = mutableStateOf(false)
    val floatingBallExcerptState = mutableStateOf<List<Any?>>(ArrayList())
    val floatingBallSizeState = mutableFloatStateOf(0.5f)
    val floatingBallAlphaState = mutableFloatStateOf(1.0f)
    val silentExcerptEnableState = mutableStateOf(false)
    /**
     * This is separate from silentExcerptEnableState; setSilentExcerptEnable and
     * getSilentExcerptEnable use silentExcerptEnableState.
     */
    private val silentExcerptEnable = mutableStateOf(false)
    val silentExcerptTargetIdState = mutableStateOf(false)
    /**
     * Starts at -1 and changes only through setSilentExcerptTargetId.
     */
    private val silentExcerptTargetId = mutableLongStateOf(-1L)
    val silentExcerptBookState = mutableStateOf<Book?>(null)
    val silentExcerptChapterState = mutableStateOf<Chapter?>(null)
    val excerptSavedToastEnable = mutableStateOf(true)
    /** Whether a chapter added to the silent excerpt's book is still being saved. */
    val loadingState = mutableStateOf(false)

    /**
     * Both repositories are lazy, so they are created on first use, which is inside the init
     * coroutine.
     */
    val bookRepository by lazy { BookRepository2() }
    val chapterRepository by lazy { ChapterRepository() }

    init {
        floatingBallExcerptEnableState.value =
            App.sp().prefs.getBoolean("floatingBallExcerptEnable", false)
        silentExcerptEnableState.value = App.sp().prefs.getBoolean("silentExcerptEnable", false)
        excerptSavedToastEnable.value =
            App.sp().prefs.getBoolean("excerptSavedToastEnable", true)
        // Alpha and size go through their setters, so the state is filled the same way as a later
        // UI change would fill it.
        setFloatingBallAlpha(App.sp().prefs.getFloat("floatingBallAlpha", 1f))
        setFloatingBallSize(App.sp().prefs.getFloat("floatingBallSize", 0.5f))
        val imagePath = App.sp().floatingBallImage
        // A blank path, including one of only whitespace, does not set the image here. Instead it
        // goes through loadFloatingBallSettings, which also rewrites the stored path and refreshes
        // FloatingBallHelper.
        if (imagePath.isNotBlank()) {
            floatingBallImage.value = ImageSaved(imagePath)
        } else {
            loadFloatingBallSettings()
        }
        // Restore the saved silent-excerpt target book and chapter
        viewModelScope.launch {
            // A default of 0 means no id was saved, and each branch below tests for that value.
            val silentExcerptBookId = App.sp().prefs.getLong("silentExcerptTargetBook", 0)
            val silentExcerptChapterId = App.sp().prefs.getLong("silentExcerptTargetChapter", 0)
            // Any exception from the lookups is swallowed, and whatever was already set stays set.
            // For example, the book can be restored while the chapter is left null.
            try {
                val book = if (silentExcerptBookId == 0L) {
                    // With no saved book id, this falls back to the latest excerpted book, and a
                    // result with id 0 counts as no book. A null result makes !! throw, and the
                    // catch below handles it, so no book is set.
                    val book = bookRepository.getLatestExcerptedBook().awaitSingleOrNull()!!
                    if (book.id == 0L) null else book
                } else {
                    bookRepository.getBookById(silentExcerptBookId).awaitSingleOrNull()
                }
                setSilentExcerptBook(book)
                // Without a saved book id the chapter is never restored, even when a fallback book
                // was found.
                if (silentExcerptBookId == 0L) {
                    return@launch
                }
                // This follows the same pattern as the book: a saved chapter id of 0 falls back to
                // loadById, and a result with id 0 becomes null.
                val chapter = if (silentExcerptChapterId == 0L) {
                    val chapter = chapterRepository.loadById(silentExcerptBookId).awaitSingleOrNull()!!
                    if (chapter.id != 0L) chapter else null
                } else {
                    chapterRepository.getChapterById(silentExcerptChapterId).awaitSingleOrNull()
                }
                setSilentExcerptChapter(chapter)
            } catch (e: Exception) {
            }
        }
    }

    fun updateFloatingBallImage(imagePath: String) {
        viewModelScope.launch {
            floatingBallImage.value = ImageSaved(imagePath)
        }
    }

    fun setSilentExcerptEnable(enable: Boolean) {
        this.silentExcerptEnableState.value = enable
    }

    fun getSilentExcerptEnable(): Boolean {
        return this.silentExcerptEnableState.value
    }

    /**
     * Only a positive bookId sets the flag to true. This method never sets it back to false, and
     * it does not store the id, which setSilentExcerptTargetId holds.
     */
    fun saveSilentExcerptTarget(bookId: Long) {
        viewModelScope.launch {
            if (bookId > 0) {
                silentExcerptTargetIdState.value = true
            }
        }
    }

    fun getSilentExcerptTargetId(): Long {
        return silentExcerptTargetId.longValue
    }

    fun setSilentExcerptTargetId(id: Long) {
        silentExcerptTargetId.longValue = id
    }

    fun showMessage(message: String) {
        // The message is exposed through getFloatingBallImageState.
        floatingBallImageState.value = DialogMessage(message)
    }

    fun getFloatingBallExcerpts(): List<Any?> {
        return floatingBallExcerptState.value
    }

    fun setSilentExcerptBook(book: Book?) {
        silentExcerptBookState.value = book
    }

    fun setSilentExcerptChapter(chapter: Chapter?) {
        silentExcerptChapterState.value = chapter
    }

    fun getSilentExcerptBook(): Book? {
        return silentExcerptBookState.value
    }

    fun getSilentExcerptChapter(): Chapter? {
        return silentExcerptChapterState.value
    }

    fun setFloatingBallSize(size: Float) {
        floatingBallSizeState.floatValue = size
    }

    fun getFloatingBallImageState(): DialogMessage? {
        return floatingBallImageState.value
    }

    fun getFloatingBallExcerptEnable(): Boolean {
        return floatingBallExcerptEnableState.value
    }

    fun setFloatingBallAlpha(alpha: Float) {
        floatingBallAlphaState.floatValue = alpha
    }

    fun loadFloatingBallSettings() {
        // The stored path is cleared before FloatingBallHelper.refresh() runs. The in-memory image
        // is then reset inside a coroutine.
        App.sp().setFloatingBallImage("")
        FloatingBallHelper.refresh()
        viewModelScope.launch {
            floatingBallImage.value = ImageSaved("")
        }
    }

    /** Loads the silent excerpt book's chapters, [currSelectedChapterId] the one picked (loadChapters). */
    fun loadChapterList(currSelectedChapterId: Long) {
        viewModelScope.launch { loadChapters(currSelectedChapterId) }
    }

    /** Saves [chapter] to the silent excerpt's book and reloads its chapters (LoadChapterListCoroutine). */
    fun addChapter(chapter: Chapter) {
        // This is set at once, before the coroutine starts, so the UI can show loading while the
        // chapter is saved.
        loadingState.value = true
        viewModelScope.launch { LoadChapterListCoroutine(this@FloatingBallViewModel, chapter).run() }
    }
}

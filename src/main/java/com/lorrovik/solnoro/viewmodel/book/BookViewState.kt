package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import tg.BookAttribute
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRule
import com.lorrovik.solnoro.ui.compose.model.message
import com.lorrovik.solnoro.viewmodel.note.NoteSortType
import app.network2.StringResources

/**
 * 页面状态，kind 决定各字段中保存的内容
 */
class BookViewState(kind: Int) : message() {
    /**
     * What each field holds depends on kind: 1 keeps a sort type, an int and sheet items; 2 keeps
     * flags, an int and two strings; other kinds keep flags, null content and two lists.
     */
    val optionState: MutableState<Any?>
    val displayState: MutableState<Any?>
    val contentState: MutableState<Any?>
    val itemsHolder: Any
    val extraHolder: Any

    /**
     * Every property must be assigned exactly once in each branch, so a new kind has to set all
     * five.
     */
    init {
        when (kind) {
            1 -> {
                optionState = mutableStateOf<Any?>(NoteSortType.DEFAULT)
                displayState = mutableStateOf<Any?>("")
                contentState = mutableStateOf<Any?>(false)
                extraHolder = mutableIntStateOf(2)
                itemsHolder = mutableStateListOf(
                    SortRule(R.drawable.solnoro_generate_svg_order_updateTime, StringResources.getString(2131889131), 2, true),
                    SortRule(R.drawable.solnoro_generate_svg_order_updateTime, StringResources.getString(2131886552), 7, true),
                )
            }
            2 -> {
                optionState = mutableStateOf<Any?>(false)
                displayState = mutableStateOf<Any?>(false)
                itemsHolder = mutableIntStateOf(0)
                contentState = mutableStateOf<Any?>("")
                extraHolder = mutableStateOf<Any?>("")
            }
            else -> {
                optionState = mutableStateOf<Any?>(false)
                displayState = mutableStateOf<Any?>(false)
                // Null content makes selectedBook return null until a Book is stored.
                contentState = mutableStateOf<Any?>(null)
                itemsHolder = SnapshotStateList<Any>()
                extraHolder = SnapshotStateList<Any>()
            }
        }
    }

    /**
     * The getter casts to String, so it throws unless contentState holds a String, as in kind 2.
     */
    var title: String
        get() = contentState.value as String
        set(value) {
            contentState.value = value
        }

    /**
     * Works only when extraHolder is a state holding a String, which only kind 2 sets up.
     */
    @Suppress("UNCHECKED_CAST")
    var searchQuery: String
        get() = (extraHolder as MutableState<Any?>).value as String
        set(value) {
            (extraHolder as MutableState<Any?>).value = value
        }

    // Kind 0 (a book's detail page), typed: each field as the other-kinds branch of init sets it up.

    /** The loaded book, or null until it loads. */
    val book: Book? get() = selectedBook

    /** Whether the page offers putting the (deleted) book back on the shelf. */
    @Suppress("UNCHECKED_CAST")
    val canAddToRead: MutableState<Boolean> get() = optionState as MutableState<Boolean>

    val addToReadEnabled: MutableState<Boolean> get() = canAddToRead

    /** The detail rows (label and value). */
    @Suppress("UNCHECKED_CAST")
    val infoItems: SnapshotStateList<BookAttribute> get() = itemsHolder as SnapshotStateList<BookAttribute>

    val attributes: List<BookAttribute> get() = infoItems

    /** The top-level chapters, each carrying its sub chapters. */
    @Suppress("UNCHECKED_CAST")
    val chapterItems: SnapshotStateList<Any> get() = extraHolder as SnapshotStateList<Any>

    val chapters: List<Chapter> get() = chapterItems.filterIsInstance<Chapter>()

    /** The pending message, shown once in a dialog. */
    val dialogMessage: String? get() = getState()?.message

    // Kind 2 (the AI configuration page): the client number and the current model's key, as states.

    /** The AI client number (kind 2's int). */
    val mode: MutableIntState get() = itemsHolder as MutableIntState

    /** The current model's key (kind 2's second string, as searchQuery writes it). */
    @Suppress("UNCHECKED_CAST")
    val configKey: MutableState<Any?> get() = extraHolder as MutableState<Any?>

    /** 当前选中的书籍 */
    val selectedBook: Book?
        get() = contentState.value as Book?
}

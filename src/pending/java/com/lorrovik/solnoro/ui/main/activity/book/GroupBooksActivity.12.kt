package com.lorrovik.solnoro.ui.main.activity.book

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.showToast
import app.network2.AppUtils
import app.theme4.DarkColorScheme
import app.ui3.BaseActivity
import app.ui.util2.TextViewUtils

class GroupBooksActivity : BaseActivity() {

    @Composable
    override fun Content() {
        DarkColorScheme.ThemeSurface {
            Box(modifier = Modifier.fillMaxSize()) {
                GroupBooksScreen(viewModel = groupBooksViewModel(), bookShelfViewModel = bookShelfViewModel())
            }
        }
    }

    // 初始化视图
    override fun initView() {

        App.getSetting().bookListLive.observe(this, { refreshBooksObserver() })
        App.getSetting().bookInfoLive.observe(this, { groupBooksViewModel().refreshCurrentBook() })

        // 笔记变更
        TextViewUtils.observeNoteChanged(this) { refreshBooksObserver() }

        // 关联变更
        TextViewUtils.observeRelevantChanged(this) { refreshBooksObserver() }

        // 点评变更
        TextViewUtils.observeReviewChanged(this) { book -> groupBooksViewModel().updateBook(book) }

        // 书籍签到
        LiveEventBus.get<Book>("action_check_in")
                .observe(this) { book: Book ->
                    val updateIndex = groupBooksViewModel().getBookShelfBooks()
                            .indexOfFirst { it!!.bookId == book.bookId }
                    // indexOfFirst gives -1 when the checked-in book is not on this shelf, and
                    // that book is skipped.
                    if (updateIndex != -1) {
                        groupBooksViewModel().replaceBook(updateIndex, book)
                    }
                }

        LiveEventBus.get<Int>("action_manual_add_book_success")
                .observe(this, {
                    // The state is reset before the reload so the new book list starts from
                    // scratch.
                    groupBooksViewModel().resetState()
                    groupBooksViewModel().refreshBooks()
                })

        AppUtils.observeAddNewBook(this) {
            App.getSetting().onBookListChanged.emit()
        }

        // 书籍列表发生变更
        AppUtils.observeBookListChanged(this) {
            // When refreshCurrentBook returns false, the screen closes.
            if (!groupBooksViewModel().refreshCurrentBook()) {
                finish()
            }
        }

        AppUtils.observeBookInfoChanged(this) { book ->
            groupBooksViewModel().replaceBook(book)
        }

        LiveEventBus.get<Book>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE")
                .observe(this) { book: Book -> groupBooksViewModel().replaceBook(book) }

        LiveEventBus.get<GroupBooksBatchOperationSuccessMessage>("action_group_changed")
                .observe(this, { message ->
                    groupBooksViewModel().setSearchKeyword(message.title)
                    // The keyword is set first so that the reload filters by the new group title.
                    groupBooksViewModel().refreshBooks()
                    doAction(GroupBooksAction.SetTitle(message.title))
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        groupBooksViewModel().setSearchText(intent.getStringExtra("key_title") ?: "")
        // A missing display type extra becomes -1, which the check below rejects.
        bookShelfViewModel().setDisplayType(intent.getIntExtra("key_book_display_type", -1))
        groupBooksViewModel().setCurrentKeyword(intent.getStringExtra("key_group_Id") ?: "")

        if (bookShelfViewModel().getDisplayType() == 3) {
            // 分组 ID 在 1..28 之间时开启批量模式
            val filterGroupId = groupBooksViewModel().getGroupId().toLong()
            // In display type 3, batch mode is on only for group ids 1 to 28, so 28 turns it on
            // and 29 does not.
            bookShelfViewModel().isBatchMode =
                    filterGroupId in 1L..28L
        } else if (bookShelfViewModel().getDisplayType() == 2){
            val groupId = groupBooksViewModel().getGroupId().toLong()
            // In display type 2, every group id other than -1 turns select-all on.
            bookShelfViewModel().isSelectAll = groupId != -1L
        }

        // A display type of -1, an empty title or an empty group id ends the screen with the
        // "参数错误" toast.
        if (bookShelfViewModel().getDisplayType() == -1
                || groupBooksViewModel().getTitle().isEmpty()
                || groupBooksViewModel().getGroupId().isEmpty()) {
            showToast( "参数错误")
            finish()
        }
        groupBooksViewModel().refreshBooks()
        bookShelfViewModel().setSearchKeyword(groupBooksViewModel().getTitle())
        if (bookShelfViewModel().getDisplayType() == 0) {
            bookShelfViewModel().setSearchHint(groupBooksViewModel().getTitle())
        } else if (bookShelfViewModel().getDisplayType() == 3) {
            bookShelfViewModel().setSelectedGroupName(groupBooksViewModel().getTitle())
        } else if (bookShelfViewModel().getDisplayType() == 2) {
            bookShelfViewModel().setSelectedBookTitle(groupBooksViewModel().getTitle())
        }
        bookShelfViewModel().applyDisplaySetting(App.getSetting().forType(bookShelfViewModel().getDisplayType()))
        bookShelfViewModel().selectedBooks.apply {
            // Clearing first stops the default sections from being added twice.
            clear()
            addAll(bookShelfViewModel().defaultBookSections(bookShelfViewModel().getDisplayType()))
        }
        // Every view-model value from the intent is set before super.onCreate, so anything
        // super.onCreate starts sees the values already applied.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so settings changed on another screen are picked up on
        // return.
        bookShelfViewModel().applyCurrentSetting(App.getSetting().currentSetting)
    }
}

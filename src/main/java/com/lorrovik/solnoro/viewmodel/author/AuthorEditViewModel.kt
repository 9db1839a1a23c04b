package com.lorrovik.solnoro.viewmodel.author

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookDatabase
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.lorrovik.solnoro.ui.compose.model.DialogState
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import kotlinx.coroutines.launch
import okhttp3.Headers
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.download.downloadFileCoroutine
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider
import java.io.File

/**
 * AuthorEditViewModel 管理作者编辑页的状态、表单和数据入口。
 */
class AuthorEditViewModel : ViewModel() {
    internal val bookDatabase by lazy {
        BookDatabase(App.instance)
    }
    internal val bookRepository by lazy {
        BookRepository(App.instance)
    }
    internal var authorName: String = ""
    internal val authorEditState = AuthorUiState()

    /** Loads the author the page edits (by name), or starts a new one under that name. */
    suspend fun loadAuthor(authorName: String) {
        loadAuthorInfo(authorName)
    }

    /** The rename prompt: the books whose author changes along with the name, or no prompt. */
    sealed class BooksAuthorModifyTipDialogState {
        data class Show(val authorName: String, val books: List<Book>) : BooksAuthorModifyTipDialogState()

        object Hidden : BooksAuthorModifyTipDialogState()
    }

    /** What the avatar menu asked the page to start (the page owns the launchers). */
    var pendingAvatarAction: Int = -1

    /**
     * Saves the author. A stored name that changes while books carry it first asks whether those
     * books follow the new name (modifyBooks true) or keep the old text (false).
     */
    fun saveAuthor(modifyBooks: Boolean? = null) {
        val state = authorEditState
        state.dismissExitTipDialog()
        state.dismissBooksAuthorModifyTipDialog()
        val oldName = state.originalName.value
        if (modifyBooks == null && oldName.isNotBlank() && oldName != state.name) {
            viewModelScope.launch {
                val books = try {
                    bookDatabase.loadAuthorGroups().firstOrNull { it.name == oldName }?.books.orEmpty()
                } catch (e: Exception) {
                    emptyList()
                }
                if (books.isEmpty()) {
                    saveAuthorInfo { state.uiEvent = AuthorEditEvent.Saved }
                } else {
                    state.booksAuthorModifyTipDialogState.value = BooksAuthorModifyTipDialogState.Show(state.name, books)
                }
            }
            return
        }
        if (modifyBooks == false) {
            // The books keep their author text: nothing is renamed from the old name.
            state.originalName.value = state.name
        }
        viewModelScope.launch { saveAuthorInfo { state.uiEvent = AuthorEditEvent.Saved } }
    }

    /** Menu row 0 picks a picture, 1 takes a photo, 2 offers an image search for the name. */
    fun onAvatarMenuItemClick(index: Int) {
        if (index == 2) {
            authorEditState.actionDialogState.value = DialogState.Show()
            return
        }
        pendingAvatarAction = index
        authorEditState.uiEvent = if (index == 0) AuthorEditEvent.PickImage else AuthorEditEvent.TakePicture
    }

    /** Opens an image search for the author's name in the browser (menu row 2, then confirm). */
    fun confirmAction(context: Context) {
        authorEditState.dismissActionDialog()
        AppUtils.openUrl(context, "https://image.baidu.com/search/index?tn=baiduimage&word=" + Uri.encode(authorEditState.name))
    }

    /** Opens the avatar full screen; a blank avatar has nothing to show. */
    fun previewAvatar(context: Context, url: String) {
        if (url.isBlank()) return
        ImageViewActivity.showImagePreview(context, 0, listOf(url))
    }

    /** The cropped picture (its local path) becomes the avatar. */
    fun saveAuthorAvatar(context: Context, path: String) {
        authorEditState.avatar.value = NormalState(path)
    }

    companion object {
        /**
         * 发送作者编辑完成事件，并携带更新后的作者对象。
         */
        @JvmStatic
        suspend fun postAuthorEdit(
            store: AuthorEditViewModel,
            authorId: Long
        ) {
            // An author that no longer exists posts no event, so listeners keep what they already
            // had.
            val update = store.bookDatabase.findAuthorById(authorId) ?: return
            // The event pairs the store's current authorName with the author reloaded from the
            // database.
            LiveEventBus.get<Pair<String, Author?>>("ACTION_AUTHOR_EDIT")
                .post(Pair(store.authorName, update))
        }
    }

    /**
     * Downloads avatar.
     * 下载新的作者头像。
     */
    suspend fun downloadCover(context: Context, url: String): File? {
        // The save path is resolved outside the try, so a failure here is not caught and no
        // loading dialog is shown.
        val savePathFile = PathUtils.getFileInDatabaseDir(context, AppUtils.getCoverFileName())
        return try {
            // Show loading dialog while downloading. / 下载过程中显示 loading 弹窗。
            authorEditState.loadingDialogState.value = DialogState.Show(context.getString(R.string.common_loading_coverdata))

            val headersBuilder = Headers.Builder()
            // 豆瓣链接附带 Referer 与 User-Agent 请求头。
            if (url.contains("douban")) {
                headersBuilder.add("Referer", "https://douban.com/")
                headersBuilder.add(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36"
                )
            }
            downloadFileCoroutine(
                headersBuilder.build(),
                url,
                savePathFile
            )
            // Both exits reset the dialog to ShowTipMode so the loading dialog never stays open.
            authorEditState.loadingDialogState.value = DialogState.Hidden
            savePathFile
        } catch (e: Exception) {
            authorEditState.loadingDialogState.value = DialogState.Hidden
            authorEditState.show("图片下载失败：${e.message ?: "未知错误"}")
            null
        }
    }
}

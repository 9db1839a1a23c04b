package com.lorrovik.solnoro.viewmodel.press

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.compose.components.FailedState
import com.lorrovik.solnoro.ui.compose.components.NamedBase
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.download.downloadFileCoroutine
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.PressBookRepository
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.ui.compose.model.DialogState
import com.lorrovik.solnoro.viewmodel.group.GroupUiState
import okhttp3.Headers
import java.io.File
import kotlinx.coroutines.launch

class PressEditViewModel : ViewModel() {
    val pressRepository: PressBookRepository by lazy { PressBookRepository() }
    val bookRepository: BookRepository2 by lazy { BookRepository2() }
    var sourcePressName = ""
    val editState = PressEditState()

    /** The rename prompt: the books whose press changes along with the name, or no prompt. */
    sealed class BooksPressModifyTipDialogState {
        data class Show(val pressName: String, val books: List<Book>) : BooksPressModifyTipDialogState()

        object Hidden : BooksPressModifyTipDialogState()
    }

    /** Where the camera writes a new logo photo before it goes to the crop screen. */
    val cameraUri: Uri by lazy {
        val context = App.context
        val file = PathUtils.getCacheFile(context, "press_camera", "jpg")
        FileProvider.getUriForFile(context, "com.example.solnoro", file)
    }

    /** The cropped picture (its local path) becomes the logo; null means the crop was cancelled. */
    fun updateCover(path: String?) {
        if (path.isNullOrBlank()) return
        editState.cover = NormalState(path)
    }

    fun showCoverMenu() {
        editState.showCoverMenu.value = true
    }

    fun hideCoverMenu() {
        editState.showCoverMenu.value = false
    }

    /** A logo that failed to load is dropped, so the placeholder and the "add" label show. */
    fun clearCover() {
        editState.cover = NormalState("")
    }

    /** A long press on a logo whose upload failed puts it back as the current local picture. */
    fun onCoverLoaded(cover: NamedBase) {
        if (cover is FailedState) {
            editState.cover = NormalState(cover.path)
        }
    }

    /** Opens the logo full screen; a blank logo has nothing to show. */
    fun previewCover(context: Context, url: String) {
        if (url.isBlank()) return
        ImageViewActivity.showImagePreview(context, 0, listOf(url))
    }

    /** Asks whether to look the press's logo up on the web, showing the name it searches for. */
    fun searchCover() {
        editState.contentDialogState.value = DialogState.Show(editState.name)
    }

    fun dismissContentDialog() {
        editState.contentDialogState.value = DialogState.Hidden
    }

    /** Opens an image search for the press name in the browser. */
    fun confirmContentDialog(context: Context) {
        dismissContentDialog()
        AppUtils.openUrl(context, "https://image.baidu.com/search/index?tn=baiduimage&word=" + Uri.encode(editState.name))
    }

    fun updateName(name: String) {
        editState.name = name
    }

    fun updateDescription(description: String) {
        editState.description.value = description
    }

    fun showExitDialog() {
        editState.exitDialogState.value = DialogState.Show()
    }

    fun dismissExitDialog() {
        editState.exitDialogState.value = DialogState.Hidden
    }

    fun dismissLoadingDialog() {
        editState.loadingDialogState.value = DialogState.Hidden
    }

    fun dismissModifyTipDialog() {
        editState.modifyTipDialogState.value = BooksPressModifyTipDialogState.Hidden
    }

    /** The user agreed that the books follow the new name: the save goes ahead. */
    fun confirmModifyTip() {
        dismissModifyTipDialog()
        saveNow()
    }

    /**
     * Saves the form. A stored name that changes while books carry it first asks (the modify tip
     * dialog) whether those books follow the new name.
     */
    fun save() {
        val state = editState
        if (state.saveState.value == SaveStatus.SAVING) return
        val oldName = state.savedName
        if (oldName.isBlank() || oldName == state.name) {
            saveNow()
            return
        }
        viewModelScope.launch {
            val books = try {
                pressRepository.loadBookPressGroups().firstOrNull { it.name == oldName }?.books.orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
            if (books.isEmpty()) {
                saveNow()
            } else {
                state.modifyTipDialogState.value = BooksPressModifyTipDialogState.Show(oldName, books)
            }
        }
    }

    private fun saveNow() {
        editState.saveState.value = SaveStatus.SAVING
        val saveBookInfo = SaveBookInfoSuspendLambda(this) { editState.saveState.value = SaveStatus.SAVED }
        viewModelScope.launch { saveBookInfo(this) }
    }

    /** Loads the press the screen edits, keeping its name as the one being edited. */
    fun load(pressName: String) {
        sourcePressName = pressName
        viewModelScope.launch { loadPress(pressName) }
    }

    suspend fun downloadImage(context: Context, imageUrl: String): File? {
        // Resolved outside the try, so a failure here reaches the caller rather than being
        // reported through groupUiState.
        val imageFile = PathUtils.getFileInDatabaseDir(context, AppUtils.getCoverFileName())
        return try {
            editState.loadingDialogState.value = DialogState.Show(context.getString(2131887900))
            // 豆瓣图片地址添加 Referer 与 User-Agent 请求头
            val headers = Headers.Builder().apply {
                // Substring match: any URL containing "douban" anywhere gets both headers; all
                // other URLs get none added.
                if (imageUrl.contains("douban")) {
                    add("Referer", "https://douban.com/")
                    add(
                        "User-Agent",
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36"
                    )
                }
            }.build()
            downloadFileCoroutine(
                headers,
                imageUrl,
                imageFile
            )
            editState.loadingDialogState.value = DialogState.Hidden
            imageFile
        } catch (e: Exception) {
            // The tip is cleared on success and failure alike; a null return tells the caller no
            // file was downloaded.
            editState.loadingDialogState.value = DialogState.Hidden
            editState.show("图片下载失败：${e.message ?: "未知错误"}")
            null
        }
    }
}

suspend fun PressEditViewModel.loadPressAndPublish(pressId: Long) {
    // Nothing is posted when no press is found for the id.
    pressRepository.loadPressById(pressId)?.let {
        LiveEventBus.get<Any>("ACTION_PRESS_INFO_CHANGED")
            .post(Pair(sourcePressName, it))
    }
}

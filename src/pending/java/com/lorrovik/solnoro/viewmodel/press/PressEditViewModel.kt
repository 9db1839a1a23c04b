package com.lorrovik.solnoro.viewmodel.press

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.download.FileDownloadHelper
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.PressBookRepository
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.viewmodel.group.GroupUiState
import http.HeaderBuilder
import java.io.File
import kotlinx.coroutines.launch

class PressEditViewModel : ViewModel() {
    val pressRepository: PressBookRepository by lazy { PressBookRepository() }
    val bookRepository: BookRepository2 by lazy { BookRepository2() }
    var sourcePressName = ""
    val groupUiState = GroupUiState(2)

    /** Loads the press the screen edits, keeping its name as the one being edited. */
    fun load(pressName: String) {
        sourcePressName = pressName
        viewModelScope.launch { loadPress(pressName) }
    }

    suspend fun downloadPressImage(context: Context, imageUrl: String): File? {
        // Resolved outside the try, so a failure here reaches the caller rather than being
        // reported through groupUiState.
        val imageFile = PathUtils.getFileInDatabaseDir(context, AppUtils.getImageDirName())
        return try {
            groupUiState.tipMode.value = EmptyMessage(context.getString(2131887900))
            // 豆瓣图片地址添加 Referer 与 User-Agent 请求头
            val headers = HeaderBuilder(4).apply {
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
            FileDownloadHelper.downloadFile(
                imageUrl,
                imageFile,
                headers
            )
            groupUiState.tipMode.value = ShowTipMode.instance
            imageFile
        } catch (e: Exception) {
            // The tip is cleared on success and failure alike; a null return tells the caller no
            // file was downloaded.
            groupUiState.tipMode.value = ShowTipMode.instance
            groupUiState.error("图片下载失败：${e.message ?: "未知错误"}")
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

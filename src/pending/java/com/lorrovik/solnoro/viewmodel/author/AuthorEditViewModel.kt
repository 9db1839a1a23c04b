package com.lorrovik.solnoro.viewmodel.author

import android.content.Context
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.download.FileDownloadHelper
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
        RepositoryProvider.provideDatabase()
    }
    internal val bookRepository by lazy {
        RepositoryProvider.provideBookRepository()
    }
    internal var authorName: String = ""
    internal val authorEditState = AuthorUiState()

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
            authorEditState.dialogState.value = EmptyMessage(context.getString(R.string.common_loading_coverdata))

            val headersBuilder = j3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(4)
            // 豆瓣链接附带 Referer 与 User-Agent 请求头。
            if (url.contains("douban")) {
                headersBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Referer", "https://douban.com/")
                headersBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36"
                )
            }
            FileDownloadHelper.downloadFile(
                url,
                savePathFile,
                headersBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            )
            // Both exits reset the dialog to ShowTipMode so the loading dialog never stays open.
            authorEditState.dialogState.value = ShowTipMode.instance
            savePathFile
        } catch (e: Exception) {
            authorEditState.dialogState.value = ShowTipMode.instance
            authorEditState.show("图片下载失败：${e.message ?: "未知错误"}")
            null
        }
    }
}

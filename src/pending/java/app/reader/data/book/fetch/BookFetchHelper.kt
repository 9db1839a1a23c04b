/*
 * Fetches one book record through the session API and turns fetch errors into short toast
 * messages. The request object is serialized to JSON and posted as the request body; the reply is
 * cast to a BookBean, and any failure other than coroutine cancellation yields null. handleError
 * is independent of the fetch and shows at most one toast per call.
 */
package app.reader.data.book.fetch

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lorrovik.common.model.dto.WenQuBookDto
import app.common.util.ext.json.JsonHelper
import app.api.ApiProvider
import app.reader.data.remote.state.FetchState
import com.lorrovik.web.service.HttpStatusException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import request.BookIdRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * @desc : 获取书籍帮助类
 */
object BookFetchHelper {
    @JvmField
    var hasReported = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var isLoading2: FetchState

    /**
     * 获取失败时返回 null
     */
    suspend fun getBookByDbIdCall(dbId: BookIdRequest): WenQuBookDto.BookBean? {
        var bookBean: WenQuBookDto.BookBean? = null
        try {
            // Any failure other than cancellation, including a non-null result that is not a BookBean failing the cast,
            // leaves bookBean null.
            bookBean = JsonHelper.toJson(dbId)
                .toRequestBody("application/json".toMediaType()).let {
                    ApiProvider.sessionApi.queryBook(it)
                } as WenQuBookDto.BookBean?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 出错时保持 null
        }
        return bookBean
    }

    fun handleError(e: Exception, activity: AppCompatActivity) {
        if (e is HttpStatusException) {
            // The whole toString() is searched for the host, not just the message, and a match
            // takes priority over the status code.
            if (e.toString().contains("https://sec.douban.com")) {
                Toast.makeText(
                    activity.applicationContext,
                    "操作过于频繁，已被豆瓣标记为异常IP，不用担心，过段时间将自动恢复",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            when (e.statusCode) {
                404 -> {
                    Toast.makeText(
                        activity.applicationContext,
                        "豆瓣暂时没有收录此书，请原谅",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    Toast.makeText(
                        activity.applicationContext,
                        "书籍获取异常：${e.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Returning here keeps the generic branch below from showing a second toast.
            return
        }

        // A null message shows no toast at all.
        e.message?.let {
            when {
                it.contains("https://sec.douban.com") ->
                    Toast.makeText(
                        activity.applicationContext,
                        "操作过于频繁，已被豆瓣标记为异常IP，不用担心，过段时间将自动恢复",
                        Toast.LENGTH_SHORT
                    ).show()

                else ->
                    Toast.makeText(
                        activity.applicationContext,
                        "出错了：$it",
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }

}

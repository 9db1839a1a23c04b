/*
 * Builds Intents for EditOrAddBookActivity, with every entry point minting a fresh random session
 * id and going through buildIntent. The plain launchers start the activity at once.
 * createDraftAndLaunch instead adjusts the book, stores a BookEditDraft under that same session id
 * on the IO dispatcher, and only then returns an Intent flagged initialDraftRequired, which the
 * caller must start itself.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.Context
import android.content.Intent
import app.ui.base.BaseActivity
import reading2.SourceNames
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.solnoro.ui.book.activity.BookEditDraft
import com.lorrovik.solnoro.helper.book.edit.BookEditDraftStore
import com.lorrovik.solnoro.ui.book.activity.BookEditLaunchArgs
import com.lorrovik.solnoro.helper.book.edit.BookEditSnapshot
import com.lorrovik.solnoro.ui.book.activity.BookGroupRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.PreferenceStore
import notes.model.TransferState2
import java.util.UUID

/**
 * 书籍编辑页启动入口：构建启动 EditOrAddBookActivity 的 Intent。
 */
object EditBookLauncher {

    /**
     * 按 bookId 启动 EditOrAddBookActivity，每次生成新的草稿 sessionId。
     */
    @JvmStatic
    fun launchBookEdit(context: Context, bookId: Long) {
        // Each call gets its own random UUID as the draft session key; this path writes no draft,
        // so initialDraftRequired keeps its false default.
        val sessionId = UUID.randomUUID().toString()
        context.startActivity(buildIntent(
            context = context,
            draftSessionId = sessionId,
            behavior = 1,
            bookType = 1,
            operation = 2,
            targetId = 0L,
            bookId = bookId,
        ))
    }

    /**
     * All launchers share these extra keys, so the activity must read the same names; the first
     * six extras are always written.
     */
    fun buildIntent(
        context: Context,
        draftSessionId: String,
        behavior: Int,
        bookType: Int,
        operation: Int,
        targetId: Long,
        bookId: Long = -1L,
        categoryContentId: Long = -1L,
        initialDraftRequired: Boolean = false,
    ): Intent {
        return Intent(context, EditOrAddBookActivity::class.java).apply {
            putExtra("draftSessionId", draftSessionId)
            putExtra("behavior", behavior)
            putExtra("bookType", bookType)
            putExtra("operation", operation)
            putExtra("targetId", targetId)
            putExtra("initialDraftRequired", initialDraftRequired)
            // A value of -1L means "not given": the extra is left out entirely rather than stored
            // as -1, so the activity sees the key as absent.
            if (bookId != -1L) putExtra("bookId", bookId)
            if (categoryContentId != -1L) putExtra("categoryContentId", categoryContentId)
        }
    }

    /**
     * 从分类内容编辑入口启动。
     */
    fun launchFromCategoryContent(
        context: Context,
        categoryContent: CategoryContent2,
    ) {
        val sessionId = UUID.randomUUID().toString()
        context.startActivity(buildIntent(
            context = context,
            draftSessionId = sessionId,
            behavior = 1,
            bookType = 3,
            operation = 2,
            targetId = categoryContent.bookId,
            bookId = categoryContent.contentBook!!.id,
            categoryContentId = categoryContent.id,
        ))
    }

    /**
     * 按 behavior + bookType + targetId 直接启动。
     */
    fun launchWithType(
        context: BaseActivity,
        behavior: Int,
        bookType: Int,
        targetId: Long,
    ) {
        val sessionId = UUID.randomUUID().toString()
        context.startActivity(buildIntent(
            context = context,
            draftSessionId = sessionId,
            behavior = behavior,
            bookType = bookType,
            operation = 1,
            targetId = targetId,
        ))
    }

    /**
     * 创建草稿：withContext(IO) 保证写入完成后，返回启动 EditOrAddBookActivity 的 Intent。
     */
    suspend fun createDraftAndLaunch(
        context: Context,
        book: Book,
        behavior: Int,
        bookType: Int,
        targetId: Long,
    ): Result<Intent> = runCatching {
        val sessionId = UUID.randomUUID().toString()

        // bookType 为 1 或 2 时：写入录入偏好默认值
        val updatedBook = BookEditSnapshot.from(book).toBook()
        // Only for bookType 1 or 2 do stored entry preferences overwrite type, source, source
        // name, position unit and read status on the copy and stamp the status change time; other
        // types keep the passed book's values.
        if (bookType == 1 || bookType == 2) {
            val preferenceStore = PreferenceStore.getInstance(
                context.applicationContext,
            )
            val sp = preferenceStore.preferences
            updatedBook.type = sp.getInt("bookEntryPreferType", 0)
            updatedBook.source = preferenceStore.getBookEntryPreferSourceId()
            updatedBook.sourceName = sp.getString("bookEntryPreferSourceName", "").orEmpty()
                .ifBlank {
                    val sources = SourceNames.readingAppNames
                    val idx = updatedBook.source.toInt() - 1
                    sources[if (idx in sources.indices) idx else 0]
                }
            updatedBook.positionUnit = sp.getInt("bookEntryPreferUnit", 2)
            updatedBook.readStatusId = sp.getInt("bookEntryPreferStatus", 2)
            updatedBook.readStatusChangedDate = System.currentTimeMillis()
        }

        // 目标分组：仅 bookType 为 1 或 2 且 targetId 非 0 时设置
        val targetGroup = if (
            (bookType == 1 ||
            bookType == 2) && targetId != 0L
        ) {
            BookGroupRef(targetId = targetId, name = "")
        } else null

        // Base and draft snapshots start identical. currentPositionUnit picks the single progress
        // field that receives readPosition: unit 2 with readPosition 57.8 gives oldReadPagination
        // 57 (toInt truncates) and zero for the other two; units other than 0, 1 or 2 leave all
        // three at zero.
        val draft = BookEditDraft(
            draftSessionId = sessionId,
            createdAt = System.currentTimeMillis(),
            launchArgs = BookEditLaunchArgs(
                behavior = behavior,
                source = 1,
                bookType = bookType,
                targetId = targetId,
            ),
            baseSnapshot = BookEditSnapshot.from(updatedBook),
            draftSnapshot = BookEditSnapshot.from(updatedBook),
            initialGroup = targetGroup,
            selectedGroup = targetGroup,
            oldReadPagination = if (updatedBook.currentPositionUnit == 2) updatedBook.readPosition.toInt() else 0,
            totalPagination = updatedBook.totalPagination,
            oldReadPosition = if (updatedBook.currentPositionUnit == 1) updatedBook.readPosition.toInt() else 0,
            totalPosition = updatedBook.totalPosition,
            utilPercent = if (updatedBook.currentPositionUnit == 0) updatedBook.readPosition else 0.0,
            transferState = TransferState2.WAITING.toInt(),
        )

        // IO 线程写入草稿
        val draftStore = BookEditDraftStore(context.applicationContext)
        // Suspends until saveDraft finishes, so the Intent is never produced before the draft
        // exists; a failure here, as anywhere in this block, returns as a failed Result rather
        // than a thrown exception.
        withContext(Dispatchers.IO) { draftStore.saveDraft(draft) }

        // 写入完成，返回启动 Intent
        buildIntent(
            context = context,
            draftSessionId = sessionId,
            behavior = behavior,
            bookType = bookType,
            operation = 1,
            targetId = targetId,
            initialDraftRequired = true,
        )
    }
}

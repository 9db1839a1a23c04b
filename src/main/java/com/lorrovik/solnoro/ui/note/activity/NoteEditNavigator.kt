/*
 * Builds and starts the intents that open NoteEditActivity to edit or create a note. Every path
 * ends in createIntentWithDraft, which writes the book, note, chapter, clipboard and quick-task
 * extras and applies the launch flags. The plain paths (launch, launchWithDefaults, createIntent,
 * createTaskIntent) carry no draft session, so the editor creates its own. The session paths
 * (launchSession, startSession, startEditSession, createIntentFromDraftOrClipboard) first save a
 * NoteEditSessionDraft under a fresh UUID through startSessionWithDraft, then build an intent
 * naming that session. They report failure through Result, except
 * createIntentFromDraftOrClipboard, which blocks and throws.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftStore
import com.lorrovik.solnoro.helper.content.edit.NoteEditLaunchArgs
import com.lorrovik.solnoro.helper.content.edit.NoteEditLaunchSeed
import com.lorrovik.solnoro.helper.content.edit.NoteEditSessionDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import options.activityLaunchOptions
import java.util.UUID

/**
 * 笔记编辑入口导航器。
 *
 * 该文件承接笔记编辑相关 Activity 跳转入口，包括草稿会话准备与新任务栈启动。
 */
object NoteEditNavigator {

    /**
     * 启动指定笔记的编辑页面。
     */
    fun launch(context: Context, noteId: Long) {
        // Only noteId is set here; book and chapter go out as 0 and no launch flags are added.
        context.startActivity(createIntent(context = context, noteId = noteId))
    }

    /**
     * The older launch form (a new note for a book, from a screen's shared-element scene): opens the
     * editor for book [bookId] as [launchWithDefaults] does; the current editor has no scene
     * transition or look options, so the other arguments are not used.
     */
    fun launch(
        activity: android.app.Activity,
        noteId: String,
        bookId: Long,
        bookName: String,
        bookUrl: String,
        activityUiOption: NoteEditUiOption,
        statusBarHeight: Int,
        startAddNote: Boolean,
        imeInputText: String,
        sceneKey: String,
        sceneType: Int,
    ) {
        launchWithDefaults(context = activity, bookId = bookId)
    }

    /**
     * 使用完整默认参数启动笔记编辑页面。
     *
     * @param context 用于启动页面的上下文。
     * @param bookId 上下文图书 ID，0 表示不携带图书。
     * @param chapterId 上下文章节 ID，0 表示不携带章节。
     * @param contentFromClipboard 是否要求页面启动时优先读取外部剪切板。
     * @param newTaskFlag 是否以新任务栈启动（并清空原任务栈）。
     * @param quickTaskMode 快捷编辑来源标记。
     * @param fromFloatingBallClipboard 是否来自悬浮球剪切板入口，用于决定启动期是否忽略脏草稿。
     */
    fun launchWithDefaults(
        context: Context,
        bookId: Long = 0,
        chapterId: Long = 0,
        contentFromClipboard: Boolean = false,
        newTaskFlag: Boolean = false,
        quickTaskMode: Int = 0,
        fromFloatingBallClipboard: Boolean = false,
    ) {
        // The Boolean becomes real flags here: true gives FLAG_ACTIVITY_NEW_TASK or
        // FLAG_ACTIVITY_CLEAR_TASK, and false gives 0, which createIntentWithDraft takes as "leave
        // flags untouched".
        context.startActivity(
            createIntent(
                context = context,
                bookId = bookId,
                chapterId = chapterId,
                contentFromClipboard = contentFromClipboard,
                newTaskFlag = if (newTaskFlag) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else 0,
                quickTaskMode = quickTaskMode,
                fromFloatingBallClipboard = fromFloatingBallClipboard,
            )
        )
    }

    /**
     * 使用完整参数准备草稿会话并创建笔记编辑 Intent。
     */
    suspend fun launchSession(
        context: Context,
        bookId: Long = 0,
        draftSessionId: String,
        contentFromClipboard: Boolean = false,
        newTaskFlag: Boolean = false,
        quickTaskMode: Int = 0,
        clipboardText: String = "",
        hasNewClipboardContent: Boolean = false,
    ): Result<Intent> {
        // Only forwards to startSession; the Intent is not started here, so the caller must start
        // it once the Result succeeds.
        return startSession(
            context = context,
            bookId = bookId,
            draftSessionId = draftSessionId,
            contentFromClipboard = contentFromClipboard,
            newTaskFlag = newTaskFlag,
            quickTaskMode = quickTaskMode,
            clipboardText = clipboardText,
            hasNewClipboardContent = hasNewClipboardContent,
        )
    }

    /**
     * 创建任务入口的 PendingIntent，taskId 用作请求码。
     */
    fun createTaskPendingIntent(taskId: Int, bookId: Long, context: Context): PendingIntent {
        // Extras take no part in Intent matching, so taskId as the request code keeps entries
        // apart: taskId 3 and 4 give two separate PendingIntents, while asking again with taskId 3
        // and another bookId replaces the extras of the first because of FLAG_UPDATE_CURRENT.
        return PendingIntent.getActivity(
            context,
            taskId,
            createTaskIntent(
                bookId = bookId,
                context = context,
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            activityLaunchOptions(),
        )
    }

    /**
     * 创建笔记编辑入口 [Intent]。
     *
     * @param context 用于启动后续页面的 [Context]。
     * @param bookId 上下文图书 ID，0 表示不携带图书。
     * @param noteId 编辑态笔记 ID，0 表示新建笔记。
     * @param chapterId 上下文章节 ID，0 表示不携带章节。
     * @param contentFromClipboard 是否要求页面启动时优先读取外部剪切板。
     * @param newTaskFlag Intent 启动标记，0 表示不设置。
     * @param quickTaskMode 快捷编辑来源标记，普通入口为 0。
     */
    fun createIntent(
        context: Context,
        bookId: Long = 0,
        noteId: Long = 0,
        chapterId: Long = 0,
        contentFromClipboard: Boolean = false,
        newTaskFlag: Int = 0,
        quickTaskMode: Int = 0,
        fromFloatingBallClipboard: Boolean = false,
    ): Intent {
        return createIntentWithDraft(
            context = context,
            draftSessionId = null,
            bookId = bookId,
            noteId = noteId,
            chapterId = chapterId,
            contentFromClipboard = contentFromClipboard,
            newTaskFlag = newTaskFlag,
            quickTaskMode = quickTaskMode,
            fromFloatingBallClipboard = fromFloatingBallClipboard,
        )
    }

    /**
     * 创建笔记编辑入口 [Intent]，并可绑定页面级草稿会话。
     *
     * @param context 用于启动后续页面的 [Context]。
     * @param draftSessionId 页面级草稿会话 ID；为空时表示新建会话由页面自行创建。
     * @param bookId 上下文图书 ID，0 表示不携带图书。
     * @param noteId 编辑态笔记 ID，0 表示新建笔记。
     * @param chapterId 上下文章节 ID，0 表示不携带章节。
     * @param contentFromClipboard 是否要求页面启动时优先读取外部剪切板。
     * @param newTaskFlag Intent 启动标记，0 表示不设置。
     * @param quickTaskMode 快捷编辑来源标记，普通入口为 0。
     */
    fun createIntentWithDraft(
        context: Context,
        draftSessionId: String?,
        bookId: Long,
        noteId: Long,
        chapterId: Long,
        contentFromClipboard: Boolean,
        newTaskFlag: Int,
        quickTaskMode: Int,
        fromFloatingBallClipboard: Boolean,
        hasNewClipboardContent: Boolean = false,
        createNewDraftSession: Boolean = false,
    ): Intent {
        // Each optional input becomes an extra under a fixed string key, and the editor activity
        // reads the same keys, so renaming any key here breaks that link.
        return Intent(context, NoteEditActivity::class.java).apply {
            // A null session id writes no extra at all, rather than an empty one.
            draftSessionId?.let { putExtra("draftSessionId", it) }
            // Only the session paths set this marker, after their draft has been saved.
            if (createNewDraftSession) putExtra("initialDraftRequired", true)
            putExtra("bookId", bookId)
            putExtra("noteId", noteId)
            putExtra("chapterId", chapterId)
            putExtra("contentFromClipboard", contentFromClipboard)
            putExtra("fromFloatingBallClipboard", fromFloatingBallClipboard)
            putExtra("hasNewClipboardContent", hasNewClipboardContent)
            putExtra("quickTaskMode", quickTaskMode)
            // The assignment replaces every flag already on the intent, so it must run before the
            // EXCLUDE_FROM_RECENTS line below; swapped, the exclusion would be wiped out.
            if (newTaskFlag != 0) flags = newTaskFlag
            // 快捷编辑模式 2 不出现在最近任务列表中
            if (quickTaskMode == 2) {
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
        }
    }

    /**
     * 创建任务入口对应的笔记编辑 [Intent]，以新任务栈和快捷任务模式 1 启动。
     */
    fun createTaskIntent(
        bookId: Long,
        context: Context,
    ): Intent {
        return createIntent(
            context = context,
            bookId = bookId,
            newTaskFlag = Intent.FLAG_ACTIVITY_NEW_TASK,
            quickTaskMode = 1,
        )
    }

    /**
     * 根据草稿会话和剪切板内容创建编辑入口 [Intent]。
     *
     * 调用方可能传入已有页面级草稿会话，也可能只传入整段剪切板文本。两者都为空时直接创建 Intent；
     * 否则计算剪切板摘要，并阻塞等待会话落库后返回 Intent。
     */
    fun createIntentFromDraftOrClipboard(
        context: Context,
        bookId: Long,
        draftSessionId: String,
        chapterId: Long,
        contentFromClipboard: Boolean,
        newTaskFlag: Int,
        quickTaskMode: Int,
        clipboardText: String,
        fromFloatingBallClipboard: Boolean
    ): Intent {
        // Example: draftSessionId "" and clipboardText "" take this plain path with no session; ""
        // with "hello" goes on to save a session whose hasRestoredDraft is false.
        if (draftSessionId.isEmpty() && clipboardText.isEmpty()) {
            return createIntent(
                context = context,
                bookId = bookId,
                chapterId = chapterId,
                contentFromClipboard = contentFromClipboard,
                newTaskFlag = newTaskFlag,
                quickTaskMode = quickTaskMode,
                fromFloatingBallClipboard = fromFloatingBallClipboard,
            )
        }

        // Only a digest of the clipboard text is stored in the draft, never the full text; an
        // empty text stays "" and is not digested.
        val clipboardDigest = clipboardText.takeIf { it.isNotEmpty() }
            ?.let { ClipboardUtils.digestText(it) }
            .orEmpty()
        // The caller's thread waits here until the draft is saved, so the returned intent always
        // names a session that has already been written.
        return runBlocking(Dispatchers.IO) {
            // The Int flag is reduced to a Boolean: any non-zero value becomes NEW_TASK or
            // CLEAR_TASK, so a value such as FLAG_ACTIVITY_NEW_TASK alone still gains CLEAR_TASK.
            // The floating-ball flag is passed on as hasNewClipboardContent.
            startSession(
                context = context,
                bookId = bookId,
                draftSessionId = draftSessionId,
                contentFromClipboard = contentFromClipboard,
                newTaskFlag = newTaskFlag != 0,
                quickTaskMode = quickTaskMode,
                clipboardText = clipboardDigest,
                hasNewClipboardContent = fromFloatingBallClipboard,
            )
        }
            .getOrElse {
                // The failure from startSession is kept as the cause, so the original save error
                // stays visible.
                throw IllegalStateException("无法创建笔记编辑草稿会话", it)
            }
    }

    /**
     * Opens an existing note: noteId goes into the launch args, the given session id (null
     * allowed) is kept only as the one to restore, and no launch flags are set.
     */
    suspend fun startEditSession(
        context: Context,
        noteId: Long,
        draftSessionId: String?,
    ): Result<Intent> {
        return startSessionWithDraft(
            context,
            NoteEditLaunchArgs(noteId = noteId),
            NoteEditLaunchSeed(restoreDraftSessionId = draftSessionId),
            newTaskFlag = 0,
        )
    }

    /**
     * Turns loose parameters into launch args and a seed; the Boolean task flag becomes NEW_TASK
     * or CLEAR_TASK, just as in launchWithDefaults.
     */
    suspend fun startSession(
        context: Context,
        bookId: Long,
        draftSessionId: String,
        contentFromClipboard: Boolean,
        newTaskFlag: Boolean,
        quickTaskMode: Int,
        clipboardText: String,
        hasNewClipboardContent: Boolean,
    ): Result<Intent> {
        // A blank draftSessionId (empty or whitespace only) means nothing to restore; any other
        // value sets hasRestoredDraft and travels in the seed.
        return startSessionWithDraft(
            context = context,
            args = NoteEditLaunchArgs(
                bookId = bookId,
                contentFromClipboard = contentFromClipboard,
                hasNewClipboardContent = hasNewClipboardContent,
                hasRestoredDraft = draftSessionId.isNotBlank(),
                clipboardText = clipboardText,
                quickTaskMode = quickTaskMode,
            ),
            seed = NoteEditLaunchSeed(draftSessionId = draftSessionId),
            newTaskFlag = if (newTaskFlag) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else 0,
        )
    }

    /**
     * 准备页面级草稿会话并创建笔记编辑 Intent。
     *
     * 生成新的会话 ID 并将草稿落库，随后创建要求页面初始化该草稿的 Intent；任何异常都以失败的 [Result] 返回。
     */
    suspend fun startSessionWithDraft(
        context: Context,
        args: NoteEditLaunchArgs,
        seed: NoteEditLaunchSeed,
        newTaskFlag: Int,
    ): Result<Intent> = runCatching {
        // A new id is made on every call, even when the caller passed a session id; that id
        // survives only inside the seed, and the intent carries this new one.
        val targetSessionId = UUID.randomUUID().toString()
        // The draft is saved before the intent exists, so the editor, told through
        // initialDraftRequired to load it, can find it. If saving throws, no intent is built and
        // runCatching returns the failure.
        ContentEditDraftStore(context.applicationContext).saveNoteDraft(
            draft = NoteEditSessionDraft(
                sessionId = targetSessionId,
                createdAt = System.currentTimeMillis(),
                args = args,
                seed = seed,
            ),
        )
        // Every intent field is read back from args, so a value missing from NoteEditLaunchArgs
        // cannot reach the intent along this path.
        createIntentWithDraft(
            context = context,
            draftSessionId = targetSessionId,
            bookId = args.bookId,
            noteId = args.noteId,
            chapterId = args.chapterId,
            contentFromClipboard = args.contentFromClipboard,
            newTaskFlag = newTaskFlag,
            quickTaskMode = args.quickTaskMode,
            fromFloatingBallClipboard = args.fromFloatingBallClipboard,
            hasNewClipboardContent = args.hasNewClipboardContent,
            createNewDraftSession = true,
        )
    }
}

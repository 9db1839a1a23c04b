package app.dispatch3

import androidx.room.util.performBlocking
import android.animation.ObjectAnimator
import android.graphics.PointF
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.text.Html
import android.text.Spannable
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import adapter.CompleterFuture
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.impl.Www_2
import androidx.compose.foundation.gestures.BlockCallback
import androidx.compose.ui.input.pointer.SharedSnippets
import camera.CaptureException
import camera.PictureTaker
import camera.ProcessorSurface
import camera.SaveError
import camera.SaveTask
import androidx.camera.core.SurfaceRequest
import com.google.common.util.concurrent.ListenableFuture
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.NoteMergeRequest
import com.lorrovik.data.dao.DaoQuery
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.CategoryRepository
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.ChapterSnapshot
import com.lorrovik.data.repository.DeleteOptions
import com.lorrovik.data.repository.DeleteResult
import app.chapter.NoteRepository
import com.lorrovik.data.repository.StaleSnapshotException
import com.lorrovik.solnoro.viewmodel.main.personal.PhotoCaptureCallback
import core.CaptureCallbackWrapper
import core.CaptureSession
import core.SessionManager
import core.TransactionTask
import debug.DebugLog
import app.chapter.ChapterTree
import app.model2.CategoryContentEntity
import app.model2.CategoryImageEntity
import app.model2.ChapterEntity
import app.model2.NoteEntity
import entity.NoteTagEntity
import com.google.common.util.concurrent.Futures
import futures.ListFuture
import it.sephiroth.android.library.xtooltip.TooltipOverlay
import it.sephiroth.android.library.xtooltip.Wwwwwwwwwwwwwwwwwwwwww
import it.sephiroth.android.library.xtooltip.Wwwwwwwwwwwwwwwwwwwww_2
import it.sephiroth.android.library.xtooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import it.sephiroth.android.library.xtooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import it.sephiroth.android.library.xtooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import it.sephiroth.android.library.xtooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import listeners.AttachStateListener
import listeners.CloseTask
import androidx.paging.Logger
import theme.ThemedContext
import tooltips.TooltipController
import concurrent2.CameraExecutors
import android.os.Handler
import download.Chunk
import download.ChunkDownloadCallable
import app.download.DownloadTask
import com.lorrovik.common.helper.download.FileDownloader
import it.sephiroth.android.library.xtooltip.Wwwwwwwwwwwwwwwwwwwwwww
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import lists.Lists
import request.DownloadUrlRequest
import text.Strings
import transfer.UrlExpiredException
import it.sephiroth.android.library.xtooltip.`Tooltip$TooltipViewContainer`

// Members of DispatchRunnable that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object DispatchRunnableUnused {
            0 -> {
                val preview = firstArg as TextureViewPreview
                val surface = secondArg as Surface
                val releaseFuture = thirdArg as CompleterFuture?
                val surfaceRequest = fourthArg as SurfaceRequest?

                Logger.isLoggable(3, TAG)
                // The release listener runs once, before the surface is released, and is then
                // cleared.
                val listener = preview.surfaceReleaseListener
                if (listener != null) {
                    listener.onReleased()
                    preview.surfaceReleaseListener = null
                }
                surface.release()
                // Fields are cleared only if they still hold the objects this release was made
                // for, so a newer future or request set in the meantime is kept.
                if (preview.surfaceReleaseFuture === releaseFuture) {
                    preview.surfaceReleaseFuture = null
                }
                if (preview.surfaceRequest === surfaceRequest) {
                    preview.surfaceRequest = null
                }
            }
            1 -> {
                (firstArg as PictureTaker).takePicture(
                    secondArg as com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
                    thirdArg as Executor,
                    fourthArg as PhotoCaptureCallback
                )
            }
            2 -> {
                val task = firstArg as SaveTask
                val error = secondArg as SaveError
                val message = thirdArg as String
                val cause = fourthArg as Throwable?

                val holder = task.callbackHolder
                // Only FILE_IO_FAILED maps to code 1; every other save error maps to 0.
                val code = if (error == SaveError.FILE_IO_FAILED) 1 else 0
                (holder.callback as PhotoCaptureCallback).onError(CaptureException(code, message, cause))
            }
            3 -> {
                val manager = firstArg as SessionManager
                val session = secondArg as CaptureSession
                val surface: Www_2 = thirdArg as ProcessorSurface
                val onReleased = fourthArg as CloseTask

                // The session leaves openSessions before its release starts.
                manager.openSessions.remove(session)
                val releaseFuture = manager.releaseSession(session)
                surface.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                // onReleased runs after both the session release and the surface future finish;
                // the surface future is wrapped so cancelling the combined future does not cancel
                // it.
                val futures = Arrays.asList<ListenableFuture<*>>(
                    releaseFuture,
                    Futures.nonCancellationPropagating(surface.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                )
                val futureList = ArrayList(futures)
                val executor = CameraExecutors.directExecutor()
                ListFuture(futureList, false, executor)
                    .addListener(onReleased, CameraExecutors.directExecutor())
            }
            4 -> {
                // Tasks 4 to 6 forward capture events unchanged to the wrapped callback on the
                // thread running this task.
                val wrapper = firstArg as CaptureCallbackWrapper
                val session = secondArg as CameraCaptureSession
                val request = thirdArg as CaptureRequest
                val result = fourthArg as TotalCaptureResult
                (wrapper.wrappedCallback as CameraCaptureSession.CaptureCallback)
                    .onCaptureCompleted(session, request, result)
            }
            5 -> {
                val wrapper = firstArg as CaptureCallbackWrapper
                val session = secondArg as CameraCaptureSession
                val request = thirdArg as CaptureRequest
                val result = fourthArg as CaptureResult
                (wrapper.wrappedCallback as CameraCaptureSession.CaptureCallback)
                    .onCaptureProgressed(session, request, result)
            }
            6 -> {
                val wrapper = firstArg as CaptureCallbackWrapper
                val session = secondArg as CameraCaptureSession
                val request = thirdArg as CaptureRequest
                val failure = fourthArg as CaptureFailure
                (wrapper.wrappedCallback as CameraCaptureSession.CaptureCallback)
                    .onCaptureFailed(session, request, failure)
            }
            7 -> {
                val tooltip = firstArg as Wwwwwwwwwwwwwwwwwwwwww
                val parent = secondArg as ViewGroup
                val gravity = thirdArg as Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val controller = fourthArg as TooltipController

                tooltip.Kkkkkkkkkkkkkkkkkkkkkkk = BlockCallback(3, controller)
                val arrowEnabled = tooltip.Wwwwwwwwwwwwwwwwwwwwww
                val bubble = tooltip.Wwwww
                val floating = tooltip.Wwwwwwwwwwwwwww
                val context = tooltip.Kkkkkkkkkkkkkkkkkkk
                val padding = tooltip.Wwwwwwwwwwwwwwwwwwwww
                val followAnchor = tooltip.Wwwwwwwwww
                val anchorRef = tooltip.Wwww
                // Nothing is shown when the flag set below after positioning is already true, or
                // when the tooltip follows an anchor that is gone; a second run is then a no-op.
                if (!tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    && (!followAnchor || (anchorRef?.get() as View?) != null)
                ) {
                    tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false
                    val windowToken = parent.windowToken
                    val params = WindowManager.LayoutParams()
                    params.gravity = 51
                    params.width = -1
                    params.height = -1
                    params.format = -3
                    val flags = params.flags
                    val mode = tooltip.Wwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Modes with bit 2 or bit 4 set add 0x20 and clear 8; all other modes add
                    // 0x28. 0x70300 is added in both cases.
                    params.flags = (if ((mode and 2) == 2 || (mode and 4) == 4) (flags or 0x20) and 8.inv() else flags or 0x28) or
                        0x70300
                    params.type = tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                    params.token = windowToken
                    params.softInputMode = tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwww
                    // The hash code makes each tooltip window title distinct.
                    params.setTitle("ToolTip:" + Integer.toHexString(tooltip.hashCode()))
                    val existingContainer = tooltip.Wwwwwwwwwwwwwwwwwwwwwwwww
                    if (existingContainer != null) {
                        val overlay = tooltip.Wwwwww
                        // An overlay left from an earlier show is removed only when the tooltip is
                        // centred.
                        if (overlay != null && gravity == Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.CENTER) {
                            existingContainer.removeView(overlay)
                            tooltip.Wwwwww = null
                        }
                    } else {
                        val container = `Tooltip$TooltipViewContainer`(tooltip, context)
                        if (tooltip.Wwwwwwwwwwwww && tooltip.Wwwwww == null) {
                            val overlayStyle = tooltip.Wwwwwwwwwwww
                            val overlay = TooltipOverlay(context, null, 0)
                            overlay.setImageDrawable(Wwwwwwwwwwwwwwwwwwwww_2(context, overlayStyle))
                            val array = context.theme.obtainStyledAttributes(
                                overlayStyle,
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            )
                            array.getDimensionPixelSize(0, 0)
                            // TypedArray must be recycled once read.
                            array.recycle()
                            tooltip.Wwwwww = overlay
                            overlay.setAdjustViewBounds(true)
                            overlay.layoutParams = ViewGroup.LayoutParams(-2, -2)
                        }
                        val contentView = LayoutInflater.from(context)
                            .inflate(tooltip.Wwwwwwwwwwwwwwwww, container, false)
                        val textStyle = tooltip.Wwwwwww
                        val themedContext = ThemedContext(context, textStyle)
                        val defaultTextView = AppCompatTextView(themedContext)
                        // A default text view is added first; the view with the configured ID then
                        // becomes the text view, and a missing view fails the cast.
                        tooltip.Kkkkkkkkkkkkkkkkkkkkkkkkkk = defaultTextView
                        defaultTextView.setId(android.R.id.text1)
                        val contentGroup = contentView as ViewGroup
                        contentGroup.addView(tooltip.Kkkkkkkkkkkkkkkkkkkkkkkkkk)
                        if (floating != null) {
                            contentView.setPadding(8, 8, 8, 8)
                        }
                        val found = contentView.findViewById<View>(tooltip.Wwwwwwwwwwwwwwww)
                        val textView = found as TextView
                        tooltip.Kkkkkkkkkkkkkkkkkkkkkkkkkk = textView
                        if (bubble != null) {
                            textView.background = bubble
                        }
                        // Without an arrow the padding is halved: padding 20 gives 10 on every
                        // side.
                        if (arrowEnabled) {
                            textView.setPadding(padding, padding, padding, padding)
                        } else {
                            val halfPadding = padding / 2
                            textView.setPadding(halfPadding, halfPadding, halfPadding, halfPadding)
                        }
                        val text: CharSequence? = tooltip.Wwwwwwwwwwwwwwwwwwwwwwww
                        // Plain text is treated as HTML; a null text or a non-String CharSequence
                        // fails the cast.
                        textView.text = if (text !is Spannable) Html.fromHtml(text as String) else text
                        val typeface = tooltip.Wwwwwwwwwwwwwwwwww
                        if (typeface != null) {
                            textView.typeface = typeface
                        }
                        val overlay = tooltip.Wwwwww
                        if (overlay != null) {
                            container.addView(overlay, FrameLayout.LayoutParams(-2, -2))
                        }
                        container.addView(contentView, FrameLayout.LayoutParams(-2, -2))
                        container.setMeasureAllChildren(true)
                        // Measuring with 0 specs gives the natural size of all children; the sizes
                        // here feed only the debug log.
                        container.measure(0, 0)
                        container.measuredWidth
                        container.measuredHeight
                        DebugLog.log()
                        contentView.measuredWidth
                        contentView.measuredHeight
                        DebugLog.log()
                        val attachedTextView = tooltip.Kkkkkkkkkkkkkkkkkkkkkkkkkk
                        val textAttachListener = AttachStateListener()
                        textAttachListener.onAttach = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(tooltip)
                        textAttachListener.onDetach = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(tooltip)
                        attachedTextView.addOnAttachStateChangeListener(textAttachListener)
                        tooltip.Www = contentView
                        tooltip.Wwwwwwwwwwwwwwwwwwwwwwwww = container
                    }
                    // The requested gravity is tried first, then the remaining ones
                    val gravities = tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toCollection(ArrayList())
                    gravities.remove(gravity)
                    gravities.add(0, gravity)
                    val positions = tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        parent,
                        anchorRef?.get() as View?,
                        tooltip.Wwwwwwwwwwwwwwwwwwwwwww, gravities, params
                    )
                    if (positions != null) {
                        val positionParams = positions.Wwwwwwwwwwwwwwwwwwwwwwwwwww
                        val resolvedGravity = positions.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                        tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = true
                        tooltip.Kkkkkkkkkkkkkkkkkkkkkk = positions
                        val textView = tooltip.Kkkkkkkkkkkkkkkkkkkkkkkkkk
                        val contentView = tooltip.Www
                        // The float animation is set up only when the text view is not the whole
                        // content; it moves along X unless the tooltip sits above or below. It
                        // runs from -8 to 8 over 400 ms and repeats without end.
                        if (textView !== contentView && floating != null) {
                            val property = if (resolvedGravity != Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.TOP
                                && resolvedGravity != Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.BOTTOM
                            ) "translationX" else "translationY"
                            val offset = 8f
                            val negativeOffset = -offset
                            val animator = ObjectAnimator.ofFloat(textView, property, negativeOffset, offset)
                            tooltip.Wwwwwwwwwwwwww = animator
                            animator.duration = 400L
                            animator.interpolator = AccelerateDecelerateInterpolator()
                            animator.repeatCount = -1
                            animator.repeatMode = 2
                        }
                        // Following an anchor adds a detach listener to it.
                        if (followAnchor && (anchorRef?.get() as View?) != null) {
                            val anchor = anchorRef!!.get()!! as View
                            val anchorAttachListener = AttachStateListener()
                            anchorAttachListener.onDetach = Wwwwwwwwwwwwwwwwwwwwwww(tooltip)
                            anchor.addOnAttachStateChangeListener(anchorAttachListener)
                        }
                        if (bubble != null) {
                            val inset: Int
                            // The bubble inset is half the padding when an arrow is drawn and 0
                            // without one.
                            if (!arrowEnabled) {
                                inset = 0
                            } else {
                                inset = padding / 2
                            }
                            val arrowPoint: PointF?
                            if (!arrowEnabled) {
                                arrowPoint = null
                            } else {
                                val basePoint = positions.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                val pointX = basePoint.x + positions.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                val pointY = basePoint.y + positions.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                arrowPoint = PointF(pointX, pointY)
                            }
                            resolvedGravity.toString()
                            Objects.toString(arrowPoint)
                            DebugLog.log()
                            // The bubble is changed only when gravity, inset or arrow point
                            // differ, and its bounds are re-applied only when they are not empty.
                            if (resolvedGravity != bubble.Wwwwwwwwwwwwwwwwwwwwwww
                                || inset != bubble.Wwwwwwwwwwwwwwwwwwwwwwwww
                                || !Objects.equals(bubble.Wwwwwwwwwwwwwwwwwwwwwwwwww, arrowPoint)
                            ) {
                                bubble.Wwwwwwwwwwwwwwwwwwwwwww = resolvedGravity
                                bubble.Wwwwwwwwwwwwwwwwwwwwwwwww = inset
                                bubble.Wwwwwwwwwwwwwwwwwwwwwwww = (inset / bubble.Wwwwwwwwwwwwwwwwwwwwwwwwwwww).toInt()
                                if (arrowPoint != null) {
                                    val x = arrowPoint.x
                                    val y = arrowPoint.y
                                    bubble.Wwwwwwwwwwwwwwwwwwwwwwwwww = PointF(x, y)
                                } else {
                                    bubble.Wwwwwwwwwwwwwwwwwwwwwwwwww = null
                                }
                                val bounds = bubble.bounds
                                if (!bounds.isEmpty()) {
                                    val currentBounds = bubble.bounds
                                    bubble.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(currentBounds)
                                    bubble.invalidateSelf()
                                }
                            }
                        }
                        tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0.0f)
                        positionParams.packageName = context.packageName
                        val popupContainer = tooltip.Wwwwwwwwwwwwwwwwwwwwwwwww
                        if (popupContainer != null) {
                            popupContainer.setFitsSystemWindows(tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        }
                        tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.addView(tooltip.Wwwwwwwwwwwwwwwwwwwwwwwww, positionParams)
                        val enterAnimation = tooltip.Wwwwwwwww
                        // The enter animation runs once per show; the flag is set even when no
                        // animation is configured.
                        if (tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            && !tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        ) {
                            if (enterAnimation != 0) {
                                tooltip.Kkkkkkkkkkkkkkkkkkkkkkkkkk.clearAnimation()
                                tooltip.Kkkkkkkkkkkkkkkkkkkkkkkkkk.startAnimation(
                                    AnimationUtils.loadAnimation(context, enterAnimation)
                                )
                            }
                            tooltip.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = true
                        }
                    }
                }
            }
            8 -> {
                val repository = firstArg as ChapterRepository
                val snapshot = secondArg as ChapterSnapshot
                val resultRef = thirdArg as Ref.ObjectRef<Any?>
                val options = fourthArg as DeleteOptions

                // A snapshot that no longer matches the stored one throws, so chapters are never
                // deleted from data that changed since it was taken.
                if (repository.loadSnapshot(snapshot.bookId) != snapshot) {
                    throw StaleSnapshotException()
                }
                // With no chapters in the snapshot nothing is unlinked and the result is
                // DeleteResult(0, 0).
                if (snapshot.chapterIds().isEmpty()) {
                    resultRef.element = DeleteResult(0, 0)
                } else {
                    repository.unlinkChapters(null, snapshot.bookId)
                    resultRef.element = repository.deleteChapters(snapshot.chapterIds(), options)
                }
            }
            9 -> {
                val chapterIds = firstArg as List<Long>
                val repository = secondArg as ChapterRepository
                val chapterDao = repository.chapterDao
                val resultRef = thirdArg as Ref.ObjectRef<Any?>
                val options = fourthArg as DeleteOptions

                // Non-positive IDs are dropped before the empty check, so a list of only such IDs
                // throws.
                val selectedIds: List<Long> =
                    chapterIds.filter { it > 0L }.distinct()
                if (selectedIds.isEmpty()) {
                    throw IllegalArgumentException("\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u7ae0\u8282")
                }
                val chapters = selectedIds.map { id ->
                    performBlocking(
                        chapterDao.database,
                        true, false, DaoQuery(id, 11)
                    ) as ChapterEntity
                }
                val bookId = (chapters.first() as ChapterEntity).bookId
                // Every selected chapter must belong to the book of the first one, or nothing is
                // deleted.
                if (!chapters.all { it.bookId == bookId }) {
                    throw IllegalArgumentException("\u53ea\u80fd\u540c\u65f6\u5220\u9664\u540c\u4e00\u672c\u4e66\u4e2d\u7684\u7ae0\u8282")
                }
                val bookChapters = chapterDao.getByBookId(bookId)
                val bookItems = ArrayList<Any?>()
                for (chapter in bookChapters) {
                    SharedSnippets.addSourceChapter(chapter, "<this>", chapter, bookItems)
                }
                // Selected chapters together with their sub-chapters
                val deleteIds: List<Long> =
                    ChapterTree.withDescendants(bookItems, selectedIds, true).toList()
                // The delete set is the selection plus its sub-chapters; any selected ID missing
                // from the book's tree throws.
                if (!deleteIds.containsAll(selectedIds)) {
                    throw IllegalArgumentException("\u8981\u5220\u9664\u7684\u7ae0\u8282\u4e0d\u5b58\u5728")
                }
                // Only the selected chapters are unlinked, while their sub-chapters are deleted
                // with them.
                repository.unlinkChapters(selectedIds.toSet(), bookId)
                resultRef.element = repository.deleteChapters(deleteIds, options)
            }
            10 -> {
                val noteIds = firstArg as ArrayList<Long>
                val repository = secondArg as NoteRepository
                val newNoteIdRef = thirdArg as Ref.LongRef
                val request = fourthArg as NoteMergeRequest

                val noteDao = repository.noteDao()
                val notes = ArrayList<NoteEntity>()
                // Source notes are read before the merge transaction, so their tags can still be
                // collected afterwards; IDs with no note are skipped.
                for (id in noteIds) {
                    val note = noteDao.findById(id)
                    if (note != null) {
                        notes.add(note)
                    }
                }
                val createdIdRef = Ref.LongRef()
                (repository.database as NoteDatabase)
                    .runInTransaction(TransactionTask(repository, request, createdIdRef, 13))
                newNoteIdRef.element = createdIdRef.element
                val tagHelper = repository.tagHelper()
                val bookId = request.bookId
                val newNoteId = newNoteIdRef.element
                val database = tagHelper.database
                if (!notes.isEmpty()) {
                    // Tags of all source notes are merged without duplicates, keeping first-seen
                    // order, and moved onto the new note.
                    val tags = notes.flatMapTo(LinkedHashSet<String>()) { tagHelper.tagsOf(it) }
                    val tagDao = database.noteTagDao()
                    // The old tag rows are deleted by note ID before the new ones are inserted;
                    // this tag work runs outside the merge transaction.
                    tagDao.deleteByNoteIds(notes.map { it.id })
                    for (tag in tags) {
                        database.noteTagDao().insert(NoteTagEntity(bookId, newNoteId, tag))
                    }
                }
                // Every given ID is passed to deleteNote, including those whose note was not
                // found.
                for (id in noteIds) {
                    repository.deleteNote(id, false)
                }
            }
            11 -> {
                val contentIdRef = firstArg as Ref.LongRef
                val repository = secondArg as CategoryRepository
                val contentEntity = thirdArg as CategoryContentEntity
                val content = fourthArg as CategoryContent

                // The content row is inserted first because its generated ID is the foreign key
                // each image needs.
                contentIdRef.element = repository.contentDao.insert(contentEntity)
                val images = content.images.map { image ->
                    image.categoryContentId = contentIdRef.element
                    image
                }
                for (imageEntity in com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkk(images) as ArrayList<CategoryImageEntity>) {
                    imageEntity.categoryContentId = contentIdRef.element
                    val imageDao = repository.imageDao
                    performBlocking(
                        imageDao.database,
                        false, true,
                        androidx.compose.foundation.text.selection.EntityInsertBlock(15, imageDao, imageEntity)
                    )
                }
            }
            13 -> {
                val task = firstArg as DownloadTask
                val downloader = secondArg as FileDownloader
                val handler = downloader.handler as Handler
                var parts = thirdArg as List<Chunk>?
                val finishedParts = fourthArg as Set<Chunk>?
                val expiresIn = task.expiresInSec
                val fileName = task.fileName
                val downloadDir = downloader.downloadDir
                val cancelled = task.cancelled
                // A task cancelled before it starts is reported as cancelled and touches no files.
                if (cancelled.get()) {
                    downloader.onCancelled(task)
                } else {
                    var existingFile: File? = null
                    var downloaded = 0L
                    try {
                        val target = File(downloadDir, fileName)
                        // A file already at the target name ends the task as complete without
                        // downloading; a directory there is an error.
                        if (target.exists()) {
                            if (!target.isFile) {
                                throw com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww(
                                    "DownloadError",
                                    "exit same folder"
                                )
                            }
                            existingFile = target
                        }
                        if (existingFile != null) {
                            downloader.onComplete(task, existingFile.path)
                            return
                        }
                    } catch (e: Exception) {
                        downloader.onError(task, e)
                        return
                    }
                    var url = task.validDownloadUrl()
                    if (url == null) {
                        try {
                            val client = downloader.client as com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                            val driveId = task.driveId
                            val fileId = task.fileId
                            url = client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadUrlRequest(driveId, expiresIn, fileId))
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwww().optString("url")
                            task.downloadUrl = url
                            // Expiry is kept in seconds: with expiresIn 900 it is the current
                            // epoch second plus 900.
                            task.urlExpireTime = System.currentTimeMillis() / 1000 + expiresIn
                        } catch (e: Exception) {
                            downloader.onError(task, e)
                            return
                        }
                    }
                    if (url!!.length == 0) {
                        downloader.onError(
                            task,
                            com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww("DownloadError", "download url is empty")
                        )
                    } else {
                        val dir = File(downloadDir)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        // Parts are written into fileName plus ".download" and only take the real
                        // name once complete.
                        val tempName = Strings.concat(fileName, ".download")
                        val tempFile = File(dir, tempName)
                        if (!tempFile.exists()) {
                            tempFile.createNewFile()
                        }
                        if (parts == null) {
                            val fileSize = task.fileSize
                            // Up to 2 MiB in one part; otherwise parts of at least 2 MiB, the last taking the remainder
                            if (fileSize <= 2097152L) {
                                parts = Lists.singletonOf(Chunk(0, 0L, fileSize))
                            } else {
                                val chunks = ArrayList<Chunk>()
                                // Parts are at least 2 MiB, or a ten-thousandth of the file when
                                // that is larger, which caps the count near 10000. For 5242880
                                // bytes: chunkSize 2097152, chunkCount 2, remainder 1048576,
                                // giving parts at offset 0 of 2097152 bytes and at offset 2097152
                                // of 3145728 bytes.
                                val chunkSize = Math.max(2097152L, fileSize / 10000)
                                val chunkCount = (fileSize / chunkSize).toInt()
                                val remainder = fileSize % chunkSize
                                for (index in 0 until chunkCount) {
                                    // The last part takes the remainder, so the part lengths
                                    // always add up to fileSize.
                                    val length = if (index == chunkCount - 1) chunkSize + remainder else chunkSize
                                    chunks.add(Chunk(index, index * chunkSize, length))
                                }
                                parts = chunks
                            }
                        }
                        val done = LinkedHashSet<Chunk>()
                        if (finishedParts != null) {
                            done.addAll(finishedParts)
                        }
                        if (!done.isEmpty()) {
                            for (chunk in done) {
                                downloaded += chunk.size
                            }
                        }
                        // Progress starts from the parts already finished, reported once before
                        // any new part runs.
                        downloader.onProgress(task, downloaded, task.fileSize)
                        // Parts listed in finishedParts are skipped, so Chunk equality decides
                        // what is downloaded again.
                        val pending: List<Chunk> = if (finishedParts != null && !finishedParts.isEmpty()) {
                            parts.filter { !finishedParts.contains(it) }
                        } else {
                            parts
                        }
                        val service = downloader.executorRef.get() as ExecutorService?
                        if (service == null) {
                            downloader.onError(
                                task,
                                com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww("DownloadError", "executorService is null")
                            )
                        } else {
                            val callables = pending.map { ChunkDownloadCallable(downloader, task, it, tempFile) }
                            try {
                                // Parts are submitted in batches of 9
                                for (batch in callables.chunked(9)) {
                                    val futures = batch.map { service.submit(it) }
                                    for (future in futures) {
                                        val chunk = future.get() as Chunk
                                        downloaded += chunk.size
                                        done.add(chunk)
                                        downloader.onProgress(task, downloaded, task.fileSize)
                                        // Cancellation is checked only after a part finishes;
                                        // returning here does not wait for the rest of the batch.
                                        if (cancelled.get()) {
                                            downloader.onCancelled(task)
                                            return
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                if (e is ExecutionException) {
                                    val cause = e.cause
                                    // An interrupted part counts as a cancel, not an error.
                                    if (cause is InterruptedException) {
                                        downloader.onCancelled(task)
                                        return
                                    }
                                    // An expired URL re-posts this download as task 14 with the
                                    // finished parts, so the retry skips them and only fetches
                                    // what is left.
                                    if (cause is UrlExpiredException) {
                                        // Posting to the handler moves the resubmit off the worker
                                        // thread that is running this download.
                                        handler.post(DispatchRunnable(downloader, task, parts, done, 14))
                                        return
                                    }
                                    // IO failures are reported with the unwrapped cause; any other
                                    // failure is reported as the wrapper exception.
                                    if (cause is IOException) {
                                        downloader.onError(task, cause)
                                        return
                                    }
                                    downloader.onError(task, e)
                                    return
                                }
                                downloader.onError(task, e)
                                return
                            }
                            // Only when every part is done is the temp file renamed to the final
                            // name; otherwise the remaining parts are scheduled again through task
                            // 14.
                            if (parts.size == done.size) {
                                val doneFile = File(downloadDir, fileName)
                                try {
                                    if (!tempFile.renameTo(doneFile)) {
                                        throw com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww(
                                            "DownloadError",
                                            "doneDownloadFile failed"
                                        )
                                    }
                                } catch (e: Exception) {
                                    downloader.onError(task, e)
                                    return
                                }
                                downloader.onComplete(task, doneFile.path)
                            } else {
                                handler.post(DispatchRunnable(downloader, task, parts, done, 14))
                            }
                        }
                    }
                }
            }
            else -> {
                // Task 14 hands a download to groupExecutor as task 13, with the first two
                // arguments swapped, and keeps its future in runningTasks keyed by the task.
                val downloader = firstArg as FileDownloader
                val task = secondArg as DownloadTask
                val parts = thirdArg as List<Chunk>?
                val done = fourthArg as LinkedHashSet<Chunk>?

                val runningTasks = downloader.runningTasks as ConcurrentHashMap<Any, Any>
                val future = downloader.groupExecutor.submit(DispatchRunnable(task, downloader, parts, done, 13))
                runningTasks[task] = future
            }
}

/*
 * Packs up to three arguments and a case index into one Runnable so that one class can carry many
 * unrelated deferred actions. run() switches on caseIndex, casts the three arguments to the types
 * that case expects, and then does the work. The cases cover camera capture and focus-metering
 * setup, LiveData observer swaps, fragment transition steps, Room writes for chapters,
 * collections, notes, reviews, categories and sources, view styling, network callback delivery,
 * transfer completion, and appending to an event log file. run() returns nothing, so cases whose
 * caller needs a result write it into a Ref holder passed as one of the arguments. The caller must
 * pair each caseIndex with arguments of the matching types in the matching order, or the casts
 * throw ClassCastException when the runnable runs.
 */
package core

import androidx.room.util.performBlocking
import androidx.room.util.appendPlaceholders
import android.app.Application
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.util.ArrayMap
import android.util.Rational
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.IIlllllllll
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callbacks.ProgressCallback
import chaptertree.ChapterTreeChecks
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.common.model.vo.ChapterItem
import com.lorrovik.common.model.vo.NoteItem
import com.lorrovik.common.model.vo.ProgressRecord
import com.lorrovik.common.model.vo.ReviewItem
import com.lorrovik.common.model.vo.SyncRecord
import com.lorrovik.common.model.vo.TagItem
import com.lorrovik.common.utils.DrawableUtil
import com.lorrovik.data.dao.CategoryImageDao
import com.lorrovik.data.dao.CategoryUpdateTask
import com.lorrovik.data.dao.CollectionBookDeleteTask
import com.lorrovik.data.dao.CollectionBookQuery
import com.lorrovik.data.dao.CollectionBookRemoveTask
import com.lorrovik.data.dao.CollectionBookSelectors
import com.lorrovik.data.dao.CollectionBookUpdateTask
import com.lorrovik.data.dao.CollectionUpdateTask
import com.lorrovik.data.dao.MatchQuery
import com.lorrovik.data.dao.NoteInsertTask
import com.lorrovik.data.dao.NoteTagTimeTask
import com.lorrovik.data.dao.ReviewInsertTask
import com.lorrovik.data.dao.SourceDao
import com.lorrovik.data.dao.SourceUpdateTask
import com.lorrovik.data.repository.AfterChapterPosition
import com.lorrovik.data.repository.BookNotesTask
import com.lorrovik.data.repository.BookSyncRepository
import com.lorrovik.data.repository.CategoryRepository
import com.lorrovik.data.repository.ChapterConflictException
import com.lorrovik.data.repository.ChapterMoveRequest
import com.lorrovik.data.repository.ChapterNotesTask
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.ChapterSelectors
import com.lorrovik.data.repository.CollectionRepository
import com.lorrovik.data.repository.InsertPositions
import com.lorrovik.data.repository.NoteBatchTask
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.NoteTagRepository
import com.lorrovik.data.repository.ProgressRepository
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.data.repository.SourceBatch
import com.lorrovik.data.repository.SourceItem
import com.lorrovik.data.repository.SourceRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter
import com.lorrovik.solnoro.ui.note.activity.NoteManagerHeaderBackgroundImageView
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import com.lorrovik.solnoro.viewmodel.main.personal.LiveDataHolder
import converter.ReviewConverter
import app.model2.BookEntity
import app.model2.CategoryEntity
import app.model2.CollectionBookEntity
import entity.NoteImageEntity
import entity.NoteTagEntity
import app.model2.ReviewImageEntity
import eventlog.EventLogger
import logging.LogFiles
import ordering.ComparatorFactory
import querytasks.IdListQuery
import transfer.TransferCompleted
import transfer.TransferFailed
import transfer.TransferTask
import transfermanager.TransferManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The three arguments are public JVM fields whose meaning depends only on caseIndex. The same slot
 * can hold a camera controller in one case and a repository or a Ref holder in another, so nothing
 * here checks them until run() casts them.
 */
class DispatchRunnable(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val caseIndex: Int
) : Runnable {

    // Runs the deferred action selected by caseIndex with the three captured arguments.
    override fun run() {
        // Indexes 0 to 28 each have a branch. Any other value, including a negative one, falls to
        // the else branch, which treats the arguments as a finished transfer.
        when (caseIndex) {
            0 -> {
                val controller = firstArg as CameraController
                val executor = secondArg as Executor
                val callback = thirdArg as androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Registers the capture callback together with its executor. The HashSet keeps a
                // callback at most once, and the ArrayMap is keyed by the callback, so registering
                // the same callback again only replaces the executor it runs on.
                val callbackSet = controller.captureCallbacks
                (callbackSet.callbacks as HashSet<Any?>).add(callback)
                (callbackSet.callbackExecutors as ArrayMap<Any?, Any?>).put(callback, executor)
            }
            1 -> {
                val cam = firstArg as FocusController
                val token = secondArg as FutureAdapter.Completer
                val config = thirdArg as CameraControls.MeteringAction
                // An inactive camera fails the completer with a cancellation exception and
                // returns, leaving the listeners, timers and rectangles of any earlier attempt
                // untouched.
                if (!cam.isActive) {
                    token.setException(CameraControls.OperationCanceledException("Camera is not active."))
                } else {
                    // The current crop region of the sensor is the area into which metering points
                    // are mapped.
                    val sensorRect = (cam.cameraController.zoomControl.zoomImpl as CropRegionZoom)
                        .getCropSensorRegion()
                    // The ratio used to map points is the preview aspect ratio when one is known,
                    // and otherwise the crop region's own shape. For example, a 4000x3000 crop
                    // gives Rational(4000, 3000), which is 4:3.
                    val fovRatio = if (cam.previewAspectRatio != null) {
                        cam.previewAspectRatio
                    } else {
                        val cropRegion = (cam.cameraController.zoomControl.zoomImpl as CropRegionZoom)
                            .getCropSensorRegion()
                        Rational(cropRegion.width(), cropRegion.height())
                    }
                    val afPoints = config.afPoints
                    // The camera can report no value for the maximum number of regions. That is
                    // treated as 0 and passed to getMeteringRectangles together with the tag 1 for
                    // AF, 2 for AE and 4 for AWB.
                    val maxAfRegions = cam.cameraController.characteristics
                        .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                    val afRegionSpec = cam.getMeteringRectangles(afPoints, maxAfRegions ?: 0, fovRatio, sensorRect, 1)
                    val aePoints = config.aePoints
                    val maxAeRegions = cam.cameraController.characteristics
                        .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                    val aeRegionSpec = cam.getMeteringRectangles(aePoints, maxAeRegions ?: 0, fovRatio, sensorRect, 2)
                    val awbPoints = config.awbPoints
                    val maxAwbRegions = cam.cameraController.characteristics
                        .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                    val awbRegionSpec = cam.getMeteringRectangles(awbPoints, maxAwbRegions ?: 0, fovRatio, sensorRect, 4)
                    // The request is rejected only when all three lists come back empty. A camera
                    // that supports just one kind of region still proceeds with that kind.
                    if (afRegionSpec.isEmpty() && aeRegionSpec.isEmpty() && awbRegionSpec.isEmpty()) {
                        token.setException(
                            IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera.")
                        )
                    } else {
                        val repeating = cam.cameraController
                        (repeating.resultListeners.listeners as HashSet<Any?>).remove(cam.focusResultListener)
                        // Only one focus request is held at a time. A request still running is
                        // failed with a cancellation before the new token takes its place, so its
                        // caller is not left waiting.
                        val previousCompleter = cam.runningCompleter
                        if (previousCompleter != null) {
                            previousCompleter.setException(
                                CameraControls.OperationCanceledException("Cancelled by another startFocusAndMetering()")
                            )
                            cam.runningCompleter = null
                        }
                        (cam.cameraController.resultListeners.listeners as HashSet<Any?>).remove(null)
                        // An auto-cancel timer from an earlier request is cancelled with
                        // interruption allowed and cleared before the new request is armed.
                        val autoCancel = cam.autoCancelHandle
                        if (autoCancel != null) {
                            autoCancel.cancel(true)
                            cam.autoCancelHandle = null
                        }
                        // The new token becomes the running completer before any session update or
                        // listener registration below.
                        cam.runningCompleter = token
                        val afRegions = (afRegionSpec as List<MeteringRectangle>).toTypedArray()
                        val aeRegions = (aeRegionSpec as List<MeteringRectangle>).toTypedArray()
                        val awbRegions = (awbRegionSpec as List<MeteringRectangle>).toTypedArray()
                        val scheduler = cam.scheduler
                        val controller = cam.cameraController
                        (controller.resultListeners.listeners as HashSet<Any?>).remove(cam.focusResultListener)
                        val pendingAutoCancel = cam.autoCancelHandle
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true)
                            cam.autoCancelHandle = null
                        }
                        val pendingTimeout = cam.focusTimeoutHandle
                        if (pendingTimeout != null) {
                            pendingTimeout.cancel(true)
                            cam.focusTimeoutHandle = null
                        }
                        // The new rectangles replace the previous ones on cam before
                        // updateSessionConfig() is called in either branch below.
                        cam.afRectangles = afRegions
                        cam.aeRectangles = aeRegions
                        cam.awbRectangles = awbRegions
                        val sessionId: Long
                        // When AF regions are present, the focus flags are reset to pending, and
                        // triggerAf(true) is issued only after the session config is updated.
                        // Without AF regions, focus is marked successful at once and no trigger is
                        // sent. In both cases the value from updateSessionConfig() becomes the
                        // session id passed to the listener.
                        if (afRegions.isNotEmpty()) {
                            cam.isAfRequested = true
                            cam.isFocusSuccessful = false
                            cam.isFocusCompleted = false
                            sessionId = controller.updateSessionConfig()
                            cam.triggerAf(true)
                        } else {
                            cam.isAfRequested = false
                            cam.isFocusSuccessful = true
                            cam.isFocusCompleted = false
                            sessionId = controller.updateSessionConfig()
                        }
                        // The trigger counter restarts at 0 for each new request.
                        cam.triggerCount = 0
                        // This flag is true only when getSupportedAfMode(1) returns 1. It is
                        // handed to the new result listener together with the session id.
                        val resetDeadlineTimer = controller.getSupportedAfMode(1) == 1
                        val resultListener = FocusResultListener(cam, resetDeadlineTimer, sessionId)
                        cam.focusResultListener = resultListener
                        controller.addCaptureResultListener(resultListener)
                        // Each start raises the attempt id by one, for example from 3 to 4. Both
                        // timeout tasks are built with the new value, which is the value cam now
                        // holds.
                        val attemptId = cam.focusAttemptId + 1L
                        cam.focusAttemptId = attemptId
                        val timeoutTask = FocusTimeoutTask(cam, attemptId, 0)
                        val unit = TimeUnit.MILLISECONDS
                        // A fixed 5000 ms task of kind 0 is scheduled on every start that gets
                        // this far, whatever auto-cancel duration is configured.
                        cam.focusTimeoutHandle = scheduler.schedule(timeoutTask, 5000L, unit)
                        val timeoutMs = config.autoCancelDurationMs
                        // The auto-cancel task (kind 1) is scheduled only for a positive duration.
                        // A duration of 0 or a negative duration leaves autoCancelHandle null.
                        if (timeoutMs > 0L) {
                            cam.autoCancelHandle = scheduler.schedule(FocusTimeoutTask(cam, attemptId, 1), timeoutMs, unit)
                        }
                    }
                }
            }
            2 -> {
                val adapter = firstArg as androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val captureSession = secondArg as CameraCaptureSession
                val surface = thirdArg as Surface
                // Passes the adapter's field, the capture session and the surface straight on to a
                // static helper; nothing else happens in this case.
                androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, captureSession, surface)
            }
            3 -> {
                val executor = firstArg as CameraExecutors.SerialExecutor
                val callback = secondArg as StateCallbacks.StateCallback
                val completer = thirdArg as FutureAdapter.Completer
                // The callback and completer are wrapped in a PairRunnable with selector 23 and
                // queued on the serial executor. They run in that executor's order, not on the
                // thread that runs this case.
                executor.execute(CameraRunnables.PairRunnable(23, callback, completer))
            }
            4 -> {
                val holder = firstArg as LiveDataHolder
                val previousObserver = secondArg as androidx.camera.core.impl.Kkkkkkkkkkkkkkkk_2?
                val observer = thirdArg as androidx.camera.core.impl.Kkkkkkkkkkkkkkkk_2
                // The holder's LiveData is cast to MutableLiveData, which fails at once if the
                // holder carries another kind.
                val liveData: LiveData<*> = holder.liveData as MutableLiveData<*>
                // The previous observer is removed before the new one is added. A null previous
                // observer skips the removal, for example on the first call.
                if (previousObserver != null) {
                    liveData.removeObserver(previousObserver)
                }
                // observeForever has no lifecycle owner, so the observer stays attached until a
                // later run of this case, or some other code, removes it.
                liveData.observeForever(observer)
            }
            5 -> {
                androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                    firstArg as androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2,
                    secondArg as androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwww_2,
                    thirdArg as androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                )
            }
            6 -> {
                val container = firstArg as ViewGroup
                val animatingView = secondArg as View
                val helper = thirdArg as androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // endViewTransition releases the animating view that the container had kept for
                // its transition, before the helper is notified.
                container.endViewTransition(animatingView)
                helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(helper)
            }
            7 -> {
                val inInfo = firstArg as IIlllllllll
                val outInfo = secondArg as IIlllllllll
                val helper = thirdArg as androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwwww_2
                val inFragment = inInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val outFragment = outInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // The helper's flag decides which fragment's getEnterTransitionCallback() is
                // called. When the flag is set it is the outgoing fragment's, otherwise the
                // incoming fragment's.
                val isPop = helper.Wwwwwwwwwwwwwwwwwwww
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            8 -> {
                val resultHolder = firstArg as Ref.IntRef
                val bookSyncRepository = secondArg as BookSyncRepository
                val syncRecord = thirdArg as SyncRecord
                // The record is saved with the current wall-clock time. The value saveRecord
                // returns is placed in the IntRef for the caller to read after run() finishes.
                resultHolder.element = bookSyncRepository.saveRecord(syncRecord, System.currentTimeMillis())
            }
            9 -> {
                val chapterRepository = firstArg as ChapterRepository
                val movingChapters = secondArg as ArrayList<ChapterItem>
                val moveRequest = thirdArg as ChapterMoveRequest
                val targetParentId = moveRequest.targetParentId

                // Each chapter the caller sent contributes its id through the shared helper.
                val movingIds = ArrayList<Long>(movingChapters.size)
                for (chapter in movingChapters) {
                    androidx.compose.ui.input.pointer.SharedSnippets.addChapterId(chapter, movingIds)
                }
                // Zero ids are dropped and duplicates are removed, keeping first-seen order. For
                // example, [7, 0, 7, 9] becomes [7, 9]. If nothing is left, the whole move is
                // skipped and nothing is written.
                val bookChapterIdList = movingIds.filter { it != 0L }.distinct()
                if (bookChapterIdList.isNotEmpty()) {
                    val bookId = moveRequest.bookId
                    // Before any tree checks, the repository confirms that these chapter ids exist
                    // for the book.
                    chapterRepository.checkChaptersExist(bookChapterIdList.toSet(), bookId)
                    // The book's full chapter list is loaded and converted. This fresh view of the
                    // tree, not the caller's list, drives every check and ordering below.
                    val chapterEntities = chapterRepository.chapterDao.getByBookId(bookId)
                    val bookChapters = ArrayList<ChapterItem>()
                    for (chapterEntity in chapterEntities) {
                        androidx.compose.ui.input.pointer.SharedSnippets.addSourceChapter(chapterEntity, "<this>", chapterEntity, bookChapters)
                    }
                    val chaptersById = bookChapters.associateBy { it.id }
                    // Any moving id that is missing from the book's current chapters throws
                    // ChapterConflictException, so getValue further down cannot miss.
                    val movedChapters = bookChapterIdList.map { chaptersById[it] ?: throw ChapterConflictException() }
                    // Any moved chapter whose bookId differs from the request's book ends the move
                    // with an IllegalArgumentException.
                    if (movedChapters.any { it.bookId != bookId }) {
                        throw IllegalArgumentException("\u53ea\u80fd\u5728\u540c\u4e00\u672c\u4e66\u5185\u79fb\u52a8\u7ae0\u8282")
                    }
                    // These parents come from the caller's copy of the chapters. They are compared
                    // with the stored ones to catch a stale view.
                    val parentById = movingChapters.associate { it.id to it.parentChapterId }
                    // For example, the caller sent chapter 7 under parent 3, but the database now
                    // has it under parent 5. That mismatch throws ChapterConflictException, and
                    // nothing has been written yet.
                    if (movedChapters.any { parentById[it.id] != it.parentChapterId }) {
                        throw ChapterConflictException()
                    }
                    // A target parent of 0 skips the target checks. Any other target must exist in
                    // this book, must not be one of the moving chapters or their descendants, and
                    // must not push the tree past the depth limit that ChapterTreeChecks enforces.
                    if (targetParentId != 0L) {
                        val targetChapter = chaptersById[targetParentId] ?: throw ChapterConflictException()
                        if (targetChapter.bookId != bookId) {
                            throw IllegalArgumentException("\u79fb\u52a8\u76ee\u6807\u7ae0\u8282\u4e0d\u5c5e\u4e8e\u5f53\u524d\u4e66\u7c4d")
                        }
                        if (ChapterTreeChecks.isSelfOrDescendant(bookChapters, bookChapterIdList, targetParentId)) {
                            throw IllegalArgumentException("\u4e0d\u80fd\u79fb\u52a8\u5230\u81ea\u8eab\u6216\u81ea\u8eab\u5b50\u7ae0\u8282\u4e0b")
                        }
                        if (ChapterTreeChecks.exceedsMaxDepth(bookChapters, bookChapterIdList, targetParentId)) {
                            throw IllegalArgumentException("\u7ae0\u8282\u5c42\u7ea7\u4e0d\u80fd\u8d85\u8fc7 5 \u5c42")
                        }
                    }
                    val movingIdSet = bookChapterIdList.toSet()
                    // The old parents are recorded before reordering, so that each one can have
                    // its remaining children rewritten afterwards.
                    val formerParentIds = movedChapters.map { it.parentChapterId }.distinct()
                    // The target's children are taken without the moving chapters and sorted with
                    // selector comparator 12. The insert position is applied to this list.
                    val siblings = bookChapters
                        .filter {
                            it.parentChapterId == targetParentId &&
                                !androidx.compose.ui.input.pointer.SharedSnippets.containsChapter(it, movingIdSet)
                        }
                        .sortedWith(Sorting.SelectorComparator(12, ChapterSelectors(8)))
                        .toMutableList()
                    val insertPosition = moveRequest.position
                    // FIRST inserts at 0 and LAST at the end. An anchor inserts just after that
                    // chapter. With siblings [a, b, c] and b as the anchor, the index is 2, so the
                    // moved chapters land between b and c. An anchor that is absent from the
                    // remaining siblings, including one that is itself moving, throws
                    // ChapterConflictException.
                    val insertIndex = when (insertPosition) {
                        InsertPositions.FIRST -> 0
                        InsertPositions.LAST -> siblings.size
                        is AfterChapterPosition -> {
                            val anchorIndex = siblings.indexOfFirst { it.id == insertPosition.chapterId }
                            if (anchorIndex < 0) {
                                throw ChapterConflictException()
                            }
                            anchorIndex + 1
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The moved chapters are inserted as one block, in the order of
                    // bookChapterIdList, which follows the caller's list with duplicates removed.
                    siblings.addAll(insertIndex, bookChapterIdList.map { chaptersById.getValue(it) })
                    // The target parent's complete new child order is written in a single call.
                    chapterRepository.saveChildOrder(targetParentId, siblings)
                    // Each former parent other than the target gets its remaining children
                    // rewritten without the moved chapters, sorted with selector comparator 13.
                    // When a chapter moves within the same parent, the target write above already
                    // covers it.
                    for (parentId in formerParentIds.filter { it != targetParentId }) {
                        val remaining = bookChapters.filter {
                            it.parentChapterId == parentId &&
                                !androidx.compose.ui.input.pointer.SharedSnippets.containsChapter(it, movingIdSet)
                        }
                        chapterRepository.saveChildOrder(
                            parentId,
                            remaining.sortedWith(Sorting.SelectorComparator(13, ChapterSelectors(9)))
                        )
                    }
                    // The book is marked updated only after every order write has succeeded. An
                    // exception thrown earlier leaves it unmarked.
                    chapterRepository.markBookUpdated(bookId)
                }
            }
            10 -> {
                val collection = firstArg as BookCollection
                val collectionRepository = secondArg as CollectionRepository
                val removedItemIds = thirdArg as List<Long>
                // The collection row itself is updated first. Room's performBlocking(db, false,
                // true, ...) runs the task as a write inside a transaction, while the (true,
                // false) calls below are reads outside one.
                val collectionEntity = com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkk(collection)
                val collectionDao = collectionRepository.collectionDao
                val bookDao = collectionRepository.bookDao
                val collectionBookDao = collectionRepository.collectionBookDao
                performBlocking(
                    collectionDao.db, false, true,
                    CollectionUpdateTask(collectionDao, collectionEntity, 1)
                )
                // The list index doubles as the stored order for annual collections and for
                // existing items in other collections. New non-annual items instead go after the
                // current maximum order.
                collection.collectionBookList.forEachIndexed { index, item ->
                    if (collection.isAnnual) {
                        // Annual collections keep one collection_book row per book. A book without
                        // an id (0) has no rows to look up, so it always goes to the insert path.
                        val book = item.book
                        if (book != null) {
                            val existingRecords = if (book.id != 0L) {
                                performBlocking(
                                    collectionBookDao.db, true, false,
                                    CollectionBookQuery(23, book.id, collection.id)
                                ) as List<CollectionBookEntity>
                            } else {
                                emptyList()
                            }
                            // When several rows exist for this book, the greatest one under the
                            // three selectors compared in turn is kept. An empty list yields null.
                            val keptRecord = existingRecords.maxWithOrNull(
                                ComparatorFactory.bySelectors(
                                    CollectionBookSelectors(27),
                                    CollectionBookSelectors(28),
                                    CollectionBookSelectors(29)
                                )
                            ) as CollectionBookEntity?
                            if (keptRecord != null) {
                                // The item adopts the kept row's id and timestamps, so the update
                                // below rewrites that row instead of adding a new one.
                                item.id = keptRecord.id
                                item.collectionId = collection.id
                                item.createdDateTime = keptRecord.createdTime
                                item.updatedDateTime = keptRecord.updatedTime
                                collectionRepository.updateBook(book)
                                val updatedRecord = CollectionRepository.toCollectionBookEntity(
                                    item, collection.id, book.id, index, keptRecord
                                )
                                performBlocking(
                                    collectionBookDao.db, false, true,
                                    CollectionBookUpdateTask(collectionBookDao, updatedRecord, 1)
                                )
                                val keptId = keptRecord.id
                                // Every other row for the same book is a duplicate and is deleted.
                                // For example, with rows 11, 12 and 15 and 15 kept, the statement
                                // becomes "delete from collection_book where id in (?,?)" bound to
                                // 11 and 12.
                                val duplicateIds = existingRecords.map { it.id }.filter { it != keptId }
                                if (duplicateIds.isNotEmpty()) {
                                    val builder = StringBuilder("delete from collection_book where id in (")
                                    appendPlaceholders(builder, duplicateIds.size)
                                    val sql = builder.append(")").toString()
                                    performBlocking(
                                        collectionBookDao.db, false, true,
                                        CollectionBookDeleteTask(1, sql, duplicateIds)
                                    )
                                }
                            } else {
                                // With no existing row, a book without an id is inserted with
                                // deleted set to 1, and the generated id is written back to the
                                // book. A known book is updated instead. Either way, a new
                                // collection_book row is then inserted at this index.
                                val bookId: Long
                                if (book.id == 0L) {
                                    book.deleted = 1
                                    bookId = bookDao.insert(android.support.v4.media.session.AppUtils.toBookEntity(book))
                                    book.id = bookId
                                } else {
                                    collectionRepository.updateBook(book)
                                    bookId = book.id
                                }
                                item.collectionId = collection.id
                                item.id = collectionBookDao.insert(
                                    CollectionRepository.toCollectionBookEntity(item, collection.id, bookId, index, null)
                                )
                            }
                        }
                    } else {
                        val book = item.book
                        if (book != null) {
                            // An item that already has an id only has its book and row updated,
                            // with the list index as the order.
                            if (item.id != 0L) {
                                bookDao.update(android.support.v4.media.session.AppUtils.toBookEntity(book))
                                val updatedRecord = CollectionRepository.toCollectionBookEntity(
                                    item, collection.id, book.id, index, null
                                )
                                performBlocking(
                                    collectionBookDao.db, false, true,
                                    CollectionBookUpdateTask(collectionBookDao, updatedRecord, 1)
                                )
                            } else {
                                val collectionId = collection.id
                                val name = book.name
                                val author = book.author
                                // A new item is looked up by book name, author and collection. If
                                // a match is found, nothing is inserted and item.id stays 0.
                                val sameBooks = performBlocking(
                                    collectionBookDao.db, true, false,
                                    MatchQuery(name, author, collectionId, 2)
                                ) as List<*>
                                if (sameBooks.isEmpty()) {
                                    if (book.id == 0L) {
                                        book.deleted = 1
                                        book.id = bookDao.insert(android.support.v4.media.session.AppUtils.toBookEntity(book))
                                    }
                                    item.collectionId = collection.id
                                    val itemCollectionId = collection.id
                                    val itemBookId = item.book!!.id
                                    // A new row is appended after the current highest order. With
                                    // a max of 4 it gets 5, and in an empty collection the null
                                    // max becomes 0, so the row gets 1.
                                    val maxOrder = collectionBookDao.getMaxOrder(collection.id)
                                    item.id = collectionBookDao.insert(
                                        CollectionRepository.toCollectionBookEntity(
                                            item, itemCollectionId, itemBookId, (maxOrder ?: 0) + 1, null
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // The book ids of removed items are read before the removal loop runs, so they
                // reflect rows that are still not deleted at that point. An empty id list skips
                // the query.
                val affectedBookIds: List<Long> = if (removedItemIds.isEmpty()) {
                    emptyList()
                } else {
                    val builder = StringBuilder().append("select distinct book_id from collection_book where id in (")
                    appendPlaceholders(builder, removedItemIds.size)
                    val sql = builder.append(") and is_deleted=0").toString()
                    performBlocking(
                        collectionBookDao.db, true, false,
                        IdListQuery(sql, removedItemIds, 11)
                    ) as List<Long>
                }
                // Each removal is its own write transaction, so a failure part way through leaves
                // the earlier removals in place.
                for (itemId in removedItemIds) {
                    performBlocking(
                        collectionBookDao.db, false, true,
                        CollectionBookRemoveTask(itemId, 24)
                    )
                }
                // Every book that lost an item has its sync state refreshed after all removals are
                // done.
                val bookSyncRepository = collectionRepository.bookSyncRepositoryLazy.value as BookSyncRepository
                for (bookId in affectedBookIds) {
                    bookSyncRepository.refreshBook(bookId)
                }
            }
            11 -> {
                val books = firstArg as List<BookEntity>
                val progress = secondArg as ProgressCallback
                val collectionRepository = thirdArg as CollectionRepository
                // Progress is reported before each removal and once more after the loop, so n
                // books produce n + 1 calls. An empty list still produces one call.
                for (book in books) {
                    progress.invoke()
                    collectionRepository.removeBook(book.id)
                }
                progress.invoke()
            }
            12 -> {
                val bookRepo = firstArg as ProgressRepository
                val historyProgress = secondArg as ProgressRecord
                val stats = thirdArg as Ref.LongRef
                val application = bookRepo.appContext as Application
                val time = Mappers.ProgressConverter(application).toEntity(historyProgress)
                // The new record's readDuration is set one below what getMinValue(0L) returns. For
                // example, a minimum of 5 gives 4.
                time.readDuration = bookRepo.progressDao.getMinValue(0L) - 1
                // The id returned by the insert is placed in the LongRef for the caller.
                stats.element = bookRepo.recordDao.insert(time)
            }
            13 -> {
                val noteRepository = firstArg as NoteRepository
                val note = secondArg as NoteItem
                val noteIdHolder = thirdArg as Ref.LongRef
                val book = noteRepository.bookDao().getById(note.bookId)
                val noteEntity = NoteMappers.NoteConverter.toEntity(note)
                // If the note's book exists, the note takes the book's position type, and the
                // book's progress may be moved from the note's position.
                if (book != null) {
                    noteEntity.positionType = book.positionType
                    if (!noteEntity.position.isBlank()) {
                        // When the types already match, progress only moves forward. A position of
                        // 40 against progress 55 keeps 55. A position that does not parse counts
                        // as 0.0 and so never lowers progress.
                        if (book.progressType == book.positionType) {
                            val position = noteEntity.position.toDoubleOrNull() ?: 0.0
                            book.progress = position.coerceAtLeast(book.progress)
                        } else {
                            // When the types differ, the book switches to the note's type, and its
                            // progress is replaced by the parsed position, or 0.0 if it does not
                            // parse.
                            book.progressType = book.positionType
                            book.progress = noteEntity.position.toDoubleOrNull() ?: 0.0
                        }
                        noteRepository.bookDao().update(book)
                    }
                }
                val noteDao = noteRepository.noteDao()
                // A note is a duplicate when book, content and idea all match. A duplicate returns
                // before any insert and leaves noteIdHolder unchanged, while the book progress
                // update above has already been written.
                val sameNotes = performBlocking(
                    noteDao.db, true, false,
                    MatchQuery(noteEntity.bookId, noteEntity.content, noteEntity.idea)
                ) as List<*>
                if (sameNotes.isNotEmpty()) {
                    return
                }
                val insertDao = noteRepository.noteDao()
                noteIdHolder.element = (performBlocking(
                    insertDao.db, false, true,
                    NoteInsertTask(insertDao, noteEntity, 0)
                ) as Number).toLong()
                // Tags and images are linked by the newly generated note id, so they are written
                // only after the insert has returned it.
                for (tag in note.tags) {
                    noteRepository.noteTagDao().insert(NoteTagEntity(tag.id, noteIdHolder.element))
                }
                for (image in note.attachImages) {
                    val imageEntity = NoteImageEntity(noteIdHolder.element, image.imageUrl)
                    noteRepository.noteImageDao().insert(imageEntity)
                }
            }
            14 -> {
                // The whole batch is handed to NoteBatchTask with the repository and the third
                // argument unchanged.
                NoteBatchTask.execute(
                    firstArg as NoteRepository,
                    secondArg as List<*>,
                    thirdArg as kotlin.jvm.internal.Wwwwwwww_2
                )
            }
            15 -> {
                // The note list, repository and book are handed to BookNotesTask, which does all
                // the work.
                BookNotesTask.execute(
                    firstArg as List<*>,
                    secondArg as NoteRepository,
                    thirdArg as BookItem
                )
            }
            16 -> {
                // The chapter's notes are handed to ChapterNotesTask together with the repository.
                ChapterNotesTask.execute(
                    firstArg as ArrayList<*>,
                    secondArg as ChapterItem,
                    thirdArg as NoteRepository
                )
            }
            17 -> {
                val resultHolder = firstArg as Ref.IntRef
                val categoryRepository = secondArg as CategoryRepository
                val category = thirdArg as CategoryEntity
                val categoryDao = categoryRepository.categoryDao
                // The update runs as a write transaction, and its numeric result is stored in the
                // IntRef as an Int.
                resultHolder.element = (performBlocking(
                    categoryDao.db, false, true,
                    CategoryUpdateTask(categoryDao, category, 1)
                ) as Number).toInt()
                val categoryImageDao = categoryRepository.categoryImageDao
                // The category's images are deleted by category id after the update, outside the
                // update's transaction.
                CategoryImageDao.deleteByCategory(categoryImageDao, category.id)
            }
            18 -> {
                val index = firstArg as Ref.LongRef
                val reviewRepo = secondArg as ReviewRepository
                val reviewWithTag = thirdArg as ReviewItem
                val reviewDao = reviewRepo.reviewDao
                val convert = ReviewConverter.toEntity(reviewWithTag)
                // The review is inserted first, because its generated id must be written into each
                // image before the image rows are stored.
                index.element = (performBlocking(
                    reviewDao.db, false, true,
                    ReviewInsertTask(reviewDao, convert, 0)
                ) as Number).toLong()
                // Each image takes the new review id and its list position as its order. For
                // example, the third image gets order 2.
                reviewWithTag.images.forEachIndexed { storeImgIndex, image ->
                    image.reviewId = index.element
                    image.order = storeImgIndex
                    val reviewImageDao = reviewRepo.reviewImageDao
                    val imageId = image.id
                    val reviewId = image.reviewId
                    val imagePath = image.image
                    // Each image row keeps the image's own id and gets the current time as its
                    // update time. Each row is inserted in its own write transaction.
                    val imageEntity = ReviewImageEntity(0)
                    imageEntity.id = imageId
                    imageEntity.reviewId = reviewId
                    imageEntity.image = imagePath
                    imageEntity.order = image.order
                    imageEntity.updatedTime = System.currentTimeMillis()
                    performBlocking(
                        reviewImageDao.db, false, true,
                        androidx.compose.foundation.text.selection.EntityInsertBlock(23, reviewImageDao, imageEntity)
                    )
                }
            }
            19 -> {
                val deleteTag = firstArg as NoteTagRepository
                val bookTag = secondArg as NoteItem
                val bookTagRelationList = thirdArg as List<TagItem>
                val tagDao = deleteTag.noteTagDao()
                val noteId = bookTag.id
                val updateTime = System.currentTimeMillis()
                // The note's tag timestamp is set to the current time before the relations are
                // inserted.
                performBlocking(
                    tagDao.db, false, true,
                    NoteTagTimeTask(19, updateTime, noteId)
                )
                // One relation row is inserted for each tag in the list, linking that tag to this
                // note's id.
                for (tag in bookTagRelationList) {
                    val relationDao = deleteTag.noteTagDao()
                    val relation = NoteTagEntity()
                    relation.tagId = tag.id
                    relation.noteId = bookTag.id
                    relationDao.insert(relation)
                }
            }
            20 -> {
                val batch = firstArg as SourceBatch
                val repository = secondArg as SourceRepository
                val readPlanCount = thirdArg as Ref.IntRef
                for (item in batch.items as List<SourceItem>) {
                    val sourceDao = repository.sourceDaoLazy.value as SourceDao
                    val targetId = item.targetId
                    val sourceUid = item.sourceUid
                    val sourceId = item.sourceId
                    // Each item's update runs in its own transaction.
                    val updated = (performBlocking(
                        sourceDao.db, false, true,
                        SourceUpdateTask(sourceUid, sourceId, targetId, 0)
                    ) as Number).toInt()
                    // Only updates that changed at least one row are counted. Results of 1, 0 and
                    // 2 add 2 to the IntRef.
                    if (updated > 0) {
                        readPlanCount.element++
                    }
                }
            }
            21 -> {
                // The view, the transition drawable and the new drawable are passed to the view's
                // static helper, which does the work.
                NoteManagerHeaderBackgroundImageView.applyBackgroundTransition(
                    firstArg as NoteManagerHeaderBackgroundImageView,
                    secondArg as TransitionDrawable,
                    thirdArg as Drawable
                )
            }
            22 -> {
                val ids = firstArg as Array<Int>
                val v = secondArg as View
                val monthWeekListener = thirdArg as ReadPlanEditActivity
                // A view whose id is in the array gets a rounded background from DrawableUtil. Any
                // other view gets a GradientDrawable built here. Both use purple_500 and the dp_2
                // radius.
                if (ids.contains(v.id)) {
                    val context = monthWeekListener.context
                    v.background = DrawableUtil.createRoundDrawable(
                        context,
                        monthWeekListener.context.getColor(R.color.purple_500),
                        monthWeekListener.context.resources.getDimension(R.dimen.dp_2)
                    )
                } else {
                    val color = monthWeekListener.context.getColor(R.color.purple_500)
                    val radius = monthWeekListener.context.resources.getDimension(R.dimen.dp_2)
                    v.background = GradientDrawable().apply {
                        cornerRadius = radius
                        setColor(color)
                    }
                }
            }
            23 -> {
                val target = firstArg as ImageParseFragment
                val topInsets = secondArg as SystemBars.BarInsets
                val bottomInsets = thirdArg as SystemBars.BarInsets
                val container = target.requireBinding().rlContainer
                // Null layout params are reported with the same NullPointerException text that a
                // failed non-null cast would produce. Non-null params must be RelativeLayout
                // params, or the cast throws.
                val layoutParams = container.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                val bottomMargin = layoutParams as RelativeLayout.LayoutParams
                val topMargin = topInsets.top
                // The bottom margin is the bottom bar's height plus the bottom inset plus dp_10.
                // For example, 120 + 48 + 30 gives 198 px, while the top margin is just the top
                // inset.
                val bottomMarginValue = target.requireBinding().bottomLayout.height + bottomInsets.bottom
                bottomMargin.setMargins(
                    0,
                    topMargin,
                    0,
                    android.support.v4.media.session.AppUtils.getDimensionPixelSize(R.dimen.dp_10) + bottomMarginValue
                )
                // Assigning the layout params back to the container makes it lay out again with
                // the new margins.
                container.layoutParams = layoutParams
            }
            24 -> {
                writeEventLog()
            }
            25 -> {
                val adapter = firstArg as NoteCardStackAdapter
                val holder = secondArg as BaseViewHolder
                val noteWithBookInfo = thirdArg as NoteItem

                // Taps that arrive during a swipe or rewind are ignored. Otherwise hasClicked is
                // set before the click callback runs, and the callback may be null.
                if (!adapter.isSwiping && !adapter.isRewinding) {
                    adapter.hasClicked = true
                    adapter.onItemClick?.invoke(holder, noteWithBookInfo)
                }
            }
            26 -> {
                val callbackRunnable = firstArg as retrofit2.Wwwwwwwwwwwwwwwwwwwwwww
                val callback = secondArg as retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val response = thirdArg as retrofit2.Kkkkkkkkkkkkk_2
                val call = callbackRunnable.Illlllllll as retrofit2.Wwwwwwwwwwwwwwwwwwwwww
                // If the underlying call reports isCanceled(), the response is dropped, and the
                // callback instead gets an IOException with the message "Canceled".
                if (call.Illllllllll.isCanceled()) {
                    callback.Wwwwwwwwwwwwwwwwwwwwwwwww(call, IOException("Canceled"))
                } else {
                    callback.Wwwwwwwwwwwwwwwwwwwww(call, response)
                }
            }
            27 -> {
                val callbackRunnable = firstArg as retrofit2.Wwwwwwwwwwwwwwwwwwwwwww
                val callback = secondArg as retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val error = thirdArg as Throwable
                // The throwable is passed straight to the callback together with the call taken
                // from the runnable.
                callback.Wwwwwwwwwwwwwwwwwwwwwwwww(callbackRunnable.Illlllllll as retrofit2.Wwwwwwwwwwwwwwwwwwwwww, error)
            }
            28 -> {
                val task = firstArg as TransferTask
                val error = secondArg as Exception
                val manager = thirdArg as TransferManager
                // Each listener is told of the failure before the task leaves the running-task
                // map.
                for (listener in task.listeners) {
                    listener.accept(TransferFailed(error))
                }
                (manager.runningTasks as MutableMap<Any?, Any?>).remove(task)
            }
            else -> {
                // Any index that no earlier branch handles arrives here. Listeners get a
                // completion event with the path, and then the task is removed from the running
                // map.
                val task = firstArg as TransferTask
                val path = secondArg as String
                val manager = thirdArg as TransferManager
                for (listener in task.listeners) {
                    listener.accept(TransferCompleted(path))
                }
                (manager.runningTasks as MutableMap<Any?, Any?>).remove(task)
            }
        }
    }

    /**
     * Appends one event, made up of its code and its parameters, to the event log file in the
     * external cache directory. Every failure to create or write the file ends the call quietly.
     */
    private fun writeEventLog() {
        val logger = firstArg as EventLogger
        val eventName = secondArg as String
        val params = thirdArg as Map<String, String>
        // Without a context, nothing is written.
        val context = logger.context ?: return
        val file = File(
            context.externalCacheDir.toString() + File.separator + LogFiles.eventLogFileName
        )
        // The parent directory is created when it is missing. If creating it fails, the event is
        // dropped.
        file.parentFile?.let {
            if (!it.exists() && !it.mkdirs()) {
                // 创建目录失败, return
                return
            }
        }
        // 创建日志文件
        if (!file.exists()) {
            // createNewFile returns false or throws IOException when the file cannot be made. In
            // both cases the event is dropped.
            try {
                if (!file.createNewFile()) {
                    // 创建文件失败, return
                    return
                }
            } catch (e: IOException) {
                // 创建文件失败, return
                return
            }
        }
        // 日志文件 10M 时候, 停止记录
        if (file.length() / 1024 / 1024 > 10) {
            // The megabyte count uses integer division, so 10.9 MB still counts as 10 and logging
            // continues. Logging stops only once the file reaches 11 MB.
            return
        }
        var writer: OutputStreamWriter? = null
        try {
            // FileOutputStream in append mode adds each event to the end of the log instead of
            // overwriting earlier entries.
            writer = OutputStreamWriter(FileOutputStream(file, true))
            // 写入事件代码
            val eventContent = StringBuilder()
                .append("Event code: ").append(eventName).append("\n")
            // 写入事件参数
            eventContent.append("Params: ").append("\n")
            // Each parameter becomes its own "key: value" line, in the map's iteration order.
            params.entries.forEach {
                eventContent.append(it.key).append(": ").append(it.value).append("\n")
            }
            // A blank line ends each event, so entries stay apart in the file.
            eventContent.append("\n")
            writer.write(eventContent.toString())
            writer.flush()
        } catch (e: IOException) {
            // write failures are ignored; the writer is closed below
        } finally {
            // The writer is closed even after a write error, and errors from closing are ignored
            // too.
            try {
                writer?.close()
            } catch (e: IOException) {
            }
        }
    }
}

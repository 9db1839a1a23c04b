package app.dispatch3

import androidx.room.util.performBlocking
import concurrentfutures.FutureResolver
import com.app.client.base.mvp.BasePresenter
import android.content.Context
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.Surface
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkkk_2
import androidx.camera.core.impl.Www_2
import androidx.camera.core.impl.Wwwww_2
import androidx.camera.core.impl.Wwwwwwww_2
import androidx.compose.foundation.lazy.layout.Illllll_2
import androidx.compose.foundation.text.IIll_2
import androidx.compose.foundation.text.IIllll_2
import androidx.compose.foundation.text.Kkkkk_2
import androidx.compose.runtime.OO000000000_2
import app.book.storage.dao.DatabaseHolder
import callbacks.CompleterCallback
import com.lorrovik.data.repository.FunctionAdapter
import cameracontrol.CameraControlHandle
import cameracontrol.CaptureSessionBase
import cameracontrol.QueuedRunnable
import cameracore.CameraInitRunnable
import cameracore.CameraRuntime
import cameracore.CaptureBundleFactory
import cameracore.CaptureCallbackCollector
import cameracore.CaptureStageBundle
import cameracore.FocusMeteringRequest
import cameracore.ImageCaptureUseCase
import cameracore.PictureRequest
import cameracore.ProcessingReader
import cameracore.ReaderProxyAdapter
import cameraexecutors.CameraExecutorProvider
import cameraprovider.ProcessCameraHolder
import cancellation.FutureCancelTask
import com.google.common.util.concurrent.ListenableFuture
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.CollectionBook
import app.core.data.store.model.entries.Entry
import com.lorrovik.common.model.vo.Source
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.YearItem
import com.lorrovik.common.widget.YearMonthPickerView
import com.lorrovik.data.dao.GroupQuery
import com.lorrovik.data.dao.NoteQuery
import com.lorrovik.data.dao.TagCountQuery
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookCollectionRepository
import com.lorrovik.data.repository.BookDetailPayload
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.CategoryRepository
import com.lorrovik.data.repository.EntryRepository
import com.lorrovik.data.repository.ExcerptRepository
import com.lorrovik.data.repository.GroupRepository
import com.lorrovik.data.repository.ItemListRepository
import com.lorrovik.data.repository.NotePayload
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.SourceOrderUpdate
import com.lorrovik.data.repository.SourceRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.mvp.presenter.main.note.NoteTagsPresenter
import com.lorrovik.solnoro.ui.main.fragment.note.NoteCollectionFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment
import com.lorrovik.solnoro.viewmodel.main.home.TabSwitchEvent
import concurrentfutures.FutureCompleter
import drawing.DrawLambda
import app.model2.GroupEntity
import entity.NoteWithTag
import futureutils.AsyncFutureFunction
import futureutils.ChainedFuture
import futureutils.FutureCallbackRunnable
import futureutils.FutureOps
import futureutils.ImmediateResultFuture
import geometry.RectConversions
import html.ElementNode
import lambdas.PlaceholderLambda
import listeners.StartListener
import logging.CameraLogger
import navigation.TabTarget
import contract.NoteTagsView
import quirks.DeviceQuirkRegistry
import quirks.RotationOptionQuirk
import regex.findMatch
import rxsource.CompletableEmitterSource
import rxsource.MaybeEmitterSource
import shared.IndexedFunction
import shared.OffsetPair
import shared.TextLayoutState
import threading.ThreadChecks
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.ExecutorService

// Members of CameraTask that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object CameraTaskUnused {
        Kkkkkkkkkkkkkkkkkkk_2,
        AsyncFutureFunction,
        StartListener,
        OO000000000_2,
        MaybeEmitterSource<Any>,
        CompletableEmitterSource,

    override fun describe(completer: FutureCompleter): String {
        return when (caseId) {
            // The completer is handed to the consumer and resolved from there. The returned string
            // is only a label for the request.
            0 -> {
                val surfaceProvider = arg0 as TextureViewSurfaceProvider
                val surface = arg1 as Surface
                CameraLogger.isLoggable(3, "TextureViewImpl")
                surfaceProvider.surfaceRequest.provideSurface(
                        surface,
                        CameraExecutorProvider.directExecutor(),
                        CompleterConsumer(1, completer)
                )
                "provideSurface[request=" + surfaceProvider.surfaceRequest + " surface=" + surface + "]"
            }

            1 -> {
                val cameraProvider = arg0 as ProcessCameraHolder
                val cameraRuntime = arg1 as CameraRuntime
                // The whole init chain is registered while holding the provider's lock.
                synchronized(cameraProvider.lock) {
                    // The source future is already complete with null, so on the direct executor
                    // CameraCallback runs right away on this thread, while the lock is still held.
                    val initFuture = FutureOps.transformAsync(
                            ChainedFuture.from(ImmediateResultFuture.NULL_RESULT),
                            CameraCallback(1, cameraRuntime),
                            CameraExecutorProvider.directExecutor()
                    )
                    // The completer is resolved from this callback once the init chain finishes,
                    // not when describe returns.
                    val initCallback = CompleterCallback(2, completer, cameraRuntime)
                    val executor = CameraExecutorProvider.directExecutor()
                    initFuture.addListener(FutureCallbackRunnable(0, initFuture, initCallback), executor)
                }
                "ProcessCameraProvider-initializeCameraX"
            }

            2 -> {
                val cameraRuntime = arg0 as CameraRuntime
                val context = arg1 as Context
                val executor = cameraRuntime.cameraExecutor
                // The timestamp is taken before the task is queued. It marks when init was
                // requested, not when the executor got to it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(
                        CameraInitRunnable(0, elapsedRealtime, cameraRuntime, context, executor, completer)
                )
                "CameraX initInternal"
            }

            3 -> {
                val imageCapture = arg0 as ImageCaptureUseCase
                val request = arg1 as PictureRequest
                // The image listener is set before any capture request is issued, so an image that
                // arrives early still has a listener.
                imageCapture.imageReader.setOnImageAvailableListener(
                        CameraCallback(5, completer),
                        CameraExecutorProvider.mainThreadExecutor()
                )
                // The flash mode is locked only by the first capture that finds it unset. Later
                // captures keep that value even if getFlashMode() has changed.
                synchronized(imageCapture.lockedFlashMode) {
                    if (imageCapture.lockedFlashMode.get() == null) {
                        imageCapture.lockedFlashMode.set(imageCapture.getFlashMode())
                    }
                }
                CameraLogger.isLoggable(3, "ImageCapture")
                val captureConfigs = ArrayList<Any?>()
                // Yields a failed future as soon as the capture bundle turns out to be unusable
                val future: ListenableFuture<*> = run issue@{
                    val captureBundle: CaptureStageBundle
                    val tagBundleKey: String?
                    if (imageCapture.processingImageReader != null) {
                        captureBundle = imageCapture.getCaptureBundle(CaptureBundleFactory.singleDefaultBundle())
                        val captureStages: List<*>? = captureBundle.captureStages
                        if (captureStages == null) {
                            val e = IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages")
                            return@issue ImmediateResultFuture(1, e)
                        }
                        // With a processing reader, several stages are allowed only when a
                        // CaptureProcessor exists, and never more than maxCaptureStages.
                        if (imageCapture.captureProcessor == null && captureStages.size > 1) {
                            val e = IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.")
                            return@issue ImmediateResultFuture(1, e)
                        }
                        if (captureStages.size > imageCapture.maxCaptureStages) {
                            val e = IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size")
                            return@issue ImmediateResultFuture(1, e)
                        }
                        imageCapture.processingImageReader.setCaptureBundle(captureBundle)
                        val processingReader: ProcessingReader = imageCapture.processingImageReader
                        val errorExecutor = CameraExecutorProvider.directExecutor()
                        val errorCallback = CameraCallback(6, request)
                        // Executor and callback are set together under the reader's lock, so a
                        // reader thread never sees the new callback with the old executor.
                        synchronized(processingReader.lock) {
                            processingReader.errorCallbackExecutor = errorExecutor
                            processingReader.processingErrorCallback = errorCallback
                        }
                        tagBundleKey = imageCapture.processingImageReader.tagBundleKey
                    } else {
                        captureBundle = imageCapture.getCaptureBundle(CaptureBundleFactory.singleDefaultBundle())
                        val captureStages: List<*>? = captureBundle.captureStages
                        if (captureStages == null) {
                            val e = IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages")
                            return@issue ImmediateResultFuture(1, e)
                        }
                        // Without a processing reader, at most one capture stage is accepted.
                        if (captureStages.size > 1) {
                            val e = IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.")
                            return@issue ImmediateResultFuture(1, e)
                        }
                        tagBundleKey = null
                    }
                    // One capture config is built per stage. captureConfigs keeps the stage order.
                    for (captureStage in captureBundle.captureStages as List<Wwwwwwww_2>) {
                        val config = androidx.camera.core.impl.Wwwwwwwwwww_2()
                        val captureConfig: androidx.camera.core.impl.Wwwwwwwwww_2 = imageCapture.captureConfig
                        config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = captureConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(captureConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        // The session callbacks are passed as a read-only view, so this config
                        // cannot add to or remove from the builder's list.
                        config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Collections.unmodifiableList(imageCapture.sessionConfigBuilder.cameraCaptureCallbacks))
                        val metadataCallback: CaptureCallbackCollector = imageCapture.metadataCaptureCallback
                        config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.add(metadataCallback)
                        // Rotation and quality options are added only for JPEG output. Other
                        // formats get neither.
                        if (imageCapture.captureReader.getImageFormat() == ImageFormat.JPEG) {
                            // The rotation option is left out on devices with the rotation quirk
                            if ((DeviceQuirkRegistry.quirks.get(RotationOptionQuirk::class.java) as RotationOptionQuirk?) == null) {
                                val rotationOption = androidx.camera.core.impl.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww
                                val rotationDegrees: Int? = request.rotationDegrees
                                config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww(rotationOption, rotationDegrees)
                            }
                            val qualityOption = androidx.camera.core.impl.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww
                            val jpegQuality: Int? = request.jpegQuality
                            config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww(qualityOption, jpegQuality)
                        }
                        config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(captureStage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        // Stages are tagged under the bundle key only when a processing reader
                        // supplied one.
                        if (tagBundleKey != null) {
                            config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.put(tagBundleKey, 0)
                        }
                        config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(imageCapture.deferrableSurface)
                        captureConfigs.add(config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                    }
                    // Capture requests must be submitted from the main thread. This check runs
                    // after the configs are built and before submission.
                    ThreadChecks.checkMainThread()
                    val submitFuture = imageCapture.getCameraControl()
                            .submitStillCaptureRequests(captureConfigs, imageCapture.captureMode, imageCapture.flashType)
                    val resultMapper = IndexedFunction(5)
                    val transformExecutor = CameraExecutorProvider.directExecutor()
                    FutureOps.transformAsync(submitFuture, FunctionAdapter(3, resultMapper), transformExecutor)
                }
                val resultCallback = CompleterCallback(imageCapture, false, completer, 5)
                val captureExecutor: ExecutorService = imageCapture.captureExecutor
                // The result callback runs on the use case's capture executor, not the direct
                // executor.
                future.addListener(FutureCallbackRunnable(0, future, resultCallback), captureExecutor)
                val cancelTask = FutureCancelTask(7, future)
                val cancelExecutor = CameraExecutorProvider.directExecutor()
                val cancellationFuture = completer.cancellationFuture
                // If the caller cancels, the capture future is cancelled too. A null
                // cancellationFuture means cancellation is not forwarded.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelTask, cancelExecutor)
                }
                "takePictureInternal"
            }

            else -> {
                // Every caseId other than 0 to 3 is handled as focus metering.
                val cameraControl = arg0 as CameraControlHandle
                val action = arg1 as FocusMeteringRequest
                cameraControl.executor.execute(
                        QueuedRunnable(
                                cameraControl,
                                completer,
                                action,
                                1
                        )
                )
                "startFocusAndMetering"
            }
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(imageReader: Kkkkkkkkkkkkkkkkkk_2) {
        val readerAdapter = arg0 as ReaderProxyAdapter
        val listener = arg1 as Kkkkkkkkkkkkkkkkkkk_2
        listener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(readerAdapter)
    }

    override fun subscribeMaybe(emitter: io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any>) {
        when (caseId) {
            11 -> {
                val repository: DatabaseHolder = arg0 as ItemListRepository
                val list = arg1 as List<*>
                (repository.database as NoteDatabase).Wwwwwwwwwwwwwwwww(
                        androidx.fragment.app.DataTaskRunnable(1, list, repository)
                )
                // onSuccess is reached only if the transaction returns. An exception from it
                // leaves this method before any signal.
                emitter.onSuccess(true)
            }
            17 -> emitter.onSuccess(
                    (arg0 as BookCollectionRepository).saveCollection(arg1 as BookCollection, false)
            )
            18 -> {
                val repository: DatabaseHolder = arg0 as BookRepository
                val idList = arg1 as List<*>
                (repository.database as NoteDatabase).Wwwwwwwwwwwwwwwww(
                        androidx.fragment.app.DataTaskRunnable(7, idList, repository)
                )
                emitter.onSuccess(true)
            }
            19 -> {
                val repository: DatabaseHolder = arg0 as CategoryRepository
                val category = arg1 as Category
                val result = kotlin.jvm.internal.Wwwwwwwww_2()
                (repository.database as NoteDatabase).Wwwwwwwwwwwwwwwww(
                        QueuedRunnable(
                                repository,
                                category,
                                result,
                                12
                        )
                )
                // result.element is read right after the call returns. This is correct only if the
                // runnable has already run and filled it by then.
                emitter.onSuccess(result.element)
            }
            20 -> {
                val repository = arg0 as NoteRepository
                val chapter = arg1 as Chapter
                val noteDao = repository.noteDao
                val bookId = chapter.getBookId()
                val title = chapter.getTitle()
                val notes = performBlocking(
                        noteDao.db,
                        true,
                        false,
                        NoteQuery(bookId, title, 6)
                ) as List<*>
                // Emits true when at least one note matches the chapter's book id and title.
                emitter.onSuccess(notes.size > 0)
            }
            21 -> {
                val repository: DatabaseHolder = arg0 as NoteRepository
                val noteWithTag = arg1 as NoteWithTag
                val result = kotlin.jvm.internal.Wwwwwwwwww_2()
                (repository.database as NoteDatabase).Wwwwwwwwwwwwwwwww(
                        QueuedRunnable(
                                result,
                                repository,
                                noteWithTag,
                                17
                        )
                )
                // Same rule as above: the emitted value is whatever the runnable stored before the
                // call returned.
                emitter.onSuccess(result.element)
            }
            23 -> {
                val repository = arg0 as GroupRepository
                val fallbackName = arg1 as String
                val groupDao = repository.groupDao
                val groupId = repository.groupId
                val group = performBlocking(
                        groupDao.db,
                        true,
                        false,
                        GroupQuery(groupId, 7)
                ) as GroupEntity?
                if (group == null) {
                    emitter.onSuccess(fallbackName)
                } else {
                    emitter.onSuccess(group.name)
                }
            }
            else -> {
                val repository = arg0 as TagRepository
                val tag = arg1 as Tag
                val tagDao = repository.getTagDao()
                val name = tag.getName()
                val type = tag.getType()
                val count = performBlocking(
                        tagDao.db,
                        true,
                        false,
                        TagCountQuery(name, type, 0)
                ) as Int?
                emitter.onSuccess((count ?: 0) > 0)
            }
        }
    }

    override fun subscribeCompletable(emitter: io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        when (caseId) {
            12 -> {
                val repository: DatabaseHolder = arg0 as ExcerptRepository
                val bookDetail = arg1 as BookDetailPayload
                (repository.database as NoteDatabase).Wwwwwwwwwwwwwwwww(
                        androidx.fragment.app.DataTaskRunnable(5, repository, bookDetail)
                )
                emitter.onComplete()
            }
            13 -> {
                val repository: DatabaseHolder = arg0 as ExcerptRepository
                val note = arg1 as NotePayload
                (repository.database as NoteDatabase).Wwwwwwwwwwwwwwwww(
                        androidx.fragment.app.DataTaskRunnable(4, repository, note)
                )
                emitter.onComplete()
            }
            14 -> {
                (arg0 as ExcerptRepository).updateAll(arg1 as List<*>)
                emitter.onComplete()
            }
            15 -> {
                val repository: DatabaseHolder = arg0 as BookCollectionRepository
                val list = arg1 as List<*>
                (repository.database as NoteDatabase).Wwwwwwwwwwwwwwwww(
                        androidx.fragment.app.DataTaskRunnable(6, list, repository)
                )
                emitter.onComplete()
            }
            16 -> {
                val htmlContent = arg0 as String
                val repository = arg1 as BookCollectionRepository
                val doc = kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(htmlContent)
                        .body()
                // 解析书单标题和简介
                val collectionTitle: String = doc.getElementsByClass("booklist_header_title").text()
                val collectionDesc: String = doc.getElementsByClass("booklist_header_desc").text()
                // A blank title stops the import with an error, and nothing is saved.
                if (collectionTitle.isBlank()) {
                    emitter.onError(IllegalArgumentException("书单标题不允许为空"))
                } else {
                    val html: String = doc.outerHtml()
                    // 获取书籍的封面
                    val matches = Regex("\\{bookId:.+?,title:\".+?cover:\".+?\"").findAll(html)
                    val bookCoverMap = HashMap<String, String>()
                    if (matches.count() != 0) {
                        for (match in matches) {
                            val group = match.groups[0]
                            val bookData = if (group != null) group.value else ""
                            val titleMatch = findMatch("title:\"(.+?)\"", bookData)
                            val title = if (titleMatch != null && titleMatch.groups.size == 2) {
                                titleMatch.groups[1]!!.value
                            } else {
                                ""
                            }
                            val coverMatch = findMatch("cover:\"(.+?)\"", bookData)
                            val rawCover = if (coverMatch != null && coverMatch.groups.size == 2) {
                                coverMatch.groups[1]!!.value.replace("\\u002F", "/")
                            } else {
                                ""
                            }
                            // Every occurrence of s_ is replaced, anywhere in the URL. For
                            // example, a/s_1.jpg becomes a/t8_1.jpg.
                            val cover = rawCover.replace("s_", "t8_")
                            // An entry with a blank title or a blank cover is skipped.
                            if (!title.isBlank() && !cover.isBlank()) {
                                // The map is keyed by title, so a later match with the same title
                                // replaces the earlier cover. Books that share a title also share
                                // one cover.
                                bookCoverMap[title] = cover
                            }
                        }
                    }
                    // 新建一个收藏夹对象
                    val bookCollection = BookCollection()
                    bookCollection.setTitle(collectionTitle)
                    bookCollection.setDesc(collectionDesc)

                    // 解析所有的书籍
                    val elementsBook = doc.getElementsByClass("booklist_books")
                    if (!elementsBook.isEmpty()) {
                        // Only the first booklist_books container is read. Any later containers
                        // are ignored.
                        val bookList = (elementsBook[0] as ElementNode).getElementsByTag("li")
                        if (!bookList.isEmpty()) {
                            for (item in bookList) {
                                val element = item as ElementNode
                                // 提取单个书籍的信息
                                val bookTitle: String =
                                        element.getElementsByClass("booklist_book_title").text()
                                val bookAuthor: String =
                                        element.getElementsByClass("booklist_book_author").text()
                                val bookReadDesc: String = element
                                        .getElementsByClass("booklist_book_description_content")
                                        .text()
                                val collectionBook = CollectionBook()
                                val book = Book()
                                book.setName(bookTitle)
                                book.setAuthor(bookAuthor)
                                // A book whose title had no cover match is saved with an empty
                                // cover.
                                val cover: String = bookCoverMap.get(bookTitle) ?: ""
                                book.setCover(cover)
                                // Imported books are stored with the deleted flag set to 1. Case
                                // 28 sets it back to 0.
                                book.setDeleted(1)
                                collectionBook.setBook(book)
                                collectionBook.setRecommend(bookReadDesc)
                                bookCollection.getCollectionBookList().add(collectionBook)
                            }
                        }
                    }
                    // This import saves with true, while case 17 saves with false.
                    repository.saveCollection(bookCollection, true)
                    emitter.onComplete()
                }
            }
            22 -> {
                val repository: DatabaseHolder = arg0 as NoteRepository
                val updates = arg1 as List<*>
                (repository.database as NoteDatabase).Wwwwwwwwwwwwwwwww(
                        androidx.fragment.app.DataTaskRunnable(10, updates, repository)
                )
                emitter.onComplete()
            }
            else -> {
                (arg0 as EntryRepository).update(arg1 as Entry)
                emitter.onComplete()
            }
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Boolean {
        val prefetchState = arg0 as Illllll_2
        val request = arg1 as androidx.compose.foundation.lazy.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        // The body runs only while the flag is false. The flag is then recomputed from the new
        // elapsed value, and the method returns it.
        if (!prefetchState.Wwwwwwwwwwwwwwwwww) {
            prefetchState.Wwwwwwwwwwwwwwwwwwwwwwwwww()
            val elapsed = androidx.compose.foundation.lazy.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    prefetchState.Wwwwwwwwwwwwwwwwwwww,
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
            request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = elapsed
            prefetchState.Wwwwwwwwwwwwwwwwww = !prefetchState
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwww(prefetchState.Wwwwwwwwwwwwwwwwwwwww, elapsed + request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        }
        return prefetchState.Wwwwwwwwwwwwwwwwww
    }

    fun buildRangeBoundsLayout(constraints: Kkkkk_2): IIll_2 {
        val textState = arg0 as IIllll_2
        val range = arg1 as OffsetPair
        val layout = textState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as TextLayoutState?
        if (layout == null) {
            val placeholder = PlaceholderLambda(17)
            return IIll_2(0, placeholder, 0)
        }
        val adjustedRange = IIllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(range, layout)
        // A range that cannot be mapped onto the layout also gives a zero-sized result.
        if (adjustedRange == null) {
            val placeholder = PlaceholderLambda(16)
            return IIll_2(0, placeholder, 0)
        }
        // The path bounds are converted to integer bounds, and width and height come from those.
        val bounds = RectConversions.toIntBounds(
                layout.getPathForRange(adjustedRange.startOffset, adjustedRange.endOffset).getBounds()
        )
        val width = bounds.getWidth()
        val height = bounds.getHeight()
        val drawContent = DrawLambda(13, bounds)
        return IIll_2(width, drawContent, height)
    }

    override fun apply(input: Any?): ListenableFuture<*> {
        val session = arg0 as CaptureSessionBase
        val deferrableSurfaces = arg1 as ArrayList<*>
        val surfaces = input as List<*>
        session.toString()
        CameraLogger.isLoggable(3, "SyncCaptureSessionBase")
        return when {
            // The null check runs before the empty check, and the null's position picks the
            // matching entry in deferrableSurfaces. This relies on both lists being in the same
            // order: for surfaces [a, null, c], deferrableSurfaces[1] is reported as closed.
            surfaces.contains(null) -> {
                val closedSurface = deferrableSurfaces[surfaces.indexOf(null)] as Www_2
                val exception = Wwwww_2("Surface closed", closedSurface)
                ImmediateResultFuture(1, exception)
            }
            surfaces.isEmpty() -> {
                val exception = IllegalArgumentException("Unable to open capture session without surfaces")
                ImmediateResultFuture(1, exception)
            }
            else -> {
                FutureOps.immediateFuture(surfaces)
            }
        }
    }

    override fun onStart() {
        val view = arg0 as YearMonthPickerView
        val item = arg1 as YearItem
        view.setSelectedYear(item.year)
        view.yearAdapter.notifyDataSetChanged()
        val startYear = item.year
        // Calendar.getInstance() keeps the current millisecond, so it is cleared here. For year Y
        // the range runs from 1 January 00:00:00.000 to 31 December 23:59:59.999 in the default
        // time zone.
        val startTime = Calendar.getInstance().apply {
            set(startYear, Calendar.JANUARY, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val endYear = item.year
        val endTime = Calendar.getInstance().apply {
            set(endYear, Calendar.DECEMBER, 31, 23, 59, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
        // No range callback is made when onRangeSelected is null.
        view.onRangeSelected?.invoke(startTime, endTime, false)
    }

    // run(), branches that nothing in the component constructs
            25 -> {
                val sequenceRequestList = arg0 as List<Source>
                val repo: DatabaseHolder = arg1 as SourceRepository
                val idList: List<Long> = sequenceRequestList.map { it.getId() } //获取请求列表id
                // Duplicate ids are rejected before anything is written. For ids [3, 5, 3] the set
                // has 2 entries against 3, so this throws and no row changes.
                val count: Int = idList.toSet().size
                if (count != idList.size) {
                    throw IllegalArgumentException("来源排序包含重复条目")
                }
                // One timestamp is taken so every row in this reorder carries the same update
                // time.
                val timeStamp: Long = System.currentTimeMillis() // 统一更新的时间戳
                (repo.database as NoteDatabase).Wwwwwwwwwwwwwwwww(
                        SourceOrderUpdate(
                                idList,
                                repo,
                                timeStamp,
                                2
                        )
                )
                // The in-memory order is assigned only after the database call returns, starting
                // at 0 in list order. If that call throws, the Source objects keep their old
                // order.
                var sortNum = 0
                sequenceRequestList.forEach {
                    it.setOrder(sortNum++)
                }
            }
            else -> {
                val presenter: BasePresenter = arg0 as NoteTagsPresenter
                val tag = arg1 as Tag
                val tagsView = presenter.view as NoteTagsView?
                if (tagsView != null) {
                    val parentFragment = (tagsView as NoteTagsFragment).parentFragment
                    // The tab switch happens only when the tags fragment sits inside a
                    // NoteCollectionFragment.
                    val fragment: NoteCollectionFragment? = if (parentFragment is NoteCollectionFragment) {
                        parentFragment
                    } else {
                        null
                    }
                    if (fragment != null) {
                        fragment.homeViewModel.getTabEvent()
                                .postEvent(TabSwitchEvent(TabTarget.at(0)))
                    }
                }
                // The tag-deleted event is posted even when the view is already gone.
                val tagId: Long = tag.getId()
                LiveEventBus.get("action_tag_deleted").post(tagId)
            }
}

/*
 * One Runnable class runs one of four unrelated jobs, chosen by an integer field: camera
 * initialization with a timed retry, forwarding a capture event for one surface to a wrapped
 * capture callback, saving a reading-time record, and hashing and storing a book's notes. The
 * constructor keeps its arguments in untyped slots. Each branch casts them inside run, so a caller
 * must pass the types that branch expects or run throws ClassCastException. The camera branch
 * first reads providers from the configuration. It then builds the factory and surface manager,
 * initializes the repository, validates the cameras and only then completes the future.
 */
package app.camera

import androidx.room.util.performBlocking
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Message
import android.os.SystemClock
import android.view.Surface
import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory
import app.camerafactory.CameraFactoryImpl
import app.cameraprovider.CameraFactoryProvider
import app.cameraprovider.SurfaceManagerProvider
import app.cameraprovider.UseCaseConfigFactoryProvider
import app.cameravalidation.CameraValidator
import app.capture.CaptureCallbackExecutorWrapper
import app.chapter.NoteRepository
import app.chapter.computeNoteHash
import app.contextutil.ContextUtils
import app.futures.FutureCompleter
import app.handlercompat.HandlerApi28
import app.logging.Logger
import app.model2.NoteImportHashEntity
import app.note.model.NoteImportHashCandidate
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.dao.BookQueryFunction
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.SaveReadTimeRecordCoroutine
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * arity picks the branch. startedAt is a start timestamp in branch 0, a frame number in branch 1,
 * a passed-through long in branch 2 and a book id in the last branch.
 */
class CameraInitTask(
    val arity: Int,
    val startedAt: Long,
    val callback: Any?,
    val context: Any?,
    val binding2: Any?,
    val firstArg: Any?,
) : Runnable {

    /**
     * Moves arity from last to first, stores counter in binding2 and record in firstArg, and keeps
     * callback and context in place.
     */
    constructor(
        callback: Any?,
        context: Any?,
        startedAt: Long,
        counter: Ref.LongRef?,
        record: Serializable?,
        arity: Int,
    ) : this(arity, startedAt, callback, context, counter, record)

    override fun run() {
        when (arity) {
            0 -> {
                val cameraX = callback as CameraXInstance
                val appContext = context as Context
                val callbackExecutor = binding2 as Executor
                val completer = firstArg as FutureCompleter
                val startedAt = startedAt
                // A successful try returns early, so error only ever holds one of the three caught
                // exceptions.
                val error: Exception = try {
                    // Prefers the Application found from the context and falls back to
                    // getApplicationContext only when that lookup yields null.
                    cameraX.appContext = ContextUtils.getApplicationFromContext(appContext)
                    if (cameraX.appContext == null) {
                        cameraX.appContext = ContextUtils.getApplicationContext(appContext)
                    }
                    // A missing option is reported as IllegalArgumentException and treated as absent.
                    val cameraFactoryProvider = (
                        try {
                            cameraX.config.options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CameraXOptions.CAMERA_FACTORY_PROVIDER)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as CameraFactoryProvider?
                    if (cameraFactoryProvider == null) {
                        throw CameraInitializationException(
                            IllegalArgumentException("Invalid app configuration provided. Missing CameraFactory."),
                        )
                    }
                    // Built from the camera executor and scheduler handler and passed to the
                    // factory.
                    val threadConfig = androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        cameraX.cameraExecutor,
                        cameraX.schedulerHandler,
                    )
                    // The limiter is optional, and null is handed on to both the factory and the
                    // validator.
                    val cameraLimiter = (
                        try {
                            cameraX.config.options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CameraXOptions.AVAILABLE_CAMERAS_LIMITER)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as CameraLimiter?
                    cameraX.cameraFactory = CameraFactoryImpl(cameraX.appContext, threadConfig, cameraLimiter)
                    val surfaceManagerProvider = (
                        try {
                            cameraX.config.options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CameraXOptions.DEVICE_SURFACE_MANAGER_PROVIDER)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as SurfaceManagerProvider?
                    if (surfaceManagerProvider == null) {
                        throw CameraInitializationException(
                            IllegalArgumentException("Invalid app configuration provided. Missing CameraDeviceSurfaceManager."),
                        )
                    }
                    val surfaceContext = cameraX.appContext
                    val cameraFactory = cameraX.cameraFactory
                    // The camera ids are copied into a LinkedHashSet, which keeps the factory's
                    // order and drops duplicates.
                    cameraX.surfaceManager = SurfaceManagerProvider.create(
                        surfaceContext,
                        cameraFactory.cameraManager as androidx.camera.camera2.internal.compat.Wwwwwwwwwwwww_2,
                        LinkedHashSet(cameraFactory.availableCameraIds as ArrayList<String>),
                    )
                    val useCaseConfigFactoryProvider = (
                        try {
                            cameraX.config.options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CameraXOptions.USE_CASE_CONFIG_FACTORY_PROVIDER)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as UseCaseConfigFactoryProvider?
                    if (useCaseConfigFactoryProvider == null) {
                        throw CameraInitializationException(
                            IllegalArgumentException("Invalid app configuration provided. Missing UseCaseConfigFactory."),
                        )
                    }
                    cameraX.useCaseConfigFactory = Camera2UseCaseConfigFactory(cameraX.appContext)
                    // Only a CameraExecutor is initialized with the factory; any other executor is
                    // used as given.
                    if (callbackExecutor is CameraExecutor) {
                        callbackExecutor.init(cameraX.cameraFactory)
                    }
                    // The repository needs the factory built above, and validation needs the
                    // initialized repository, so these calls must stay in this order.
                    cameraX.cameraRepository.init(cameraX.cameraFactory)
                    CameraValidator.validateCameras(cameraX.appContext, cameraX.cameraRepository, cameraLimiter)
                    // The state is set before the future completes, so listeners already see the
                    // initialized state.
                    cameraX.setStateToInitialized()
                    completer.set(null)
                    return
                } catch (e: androidx.camera.core.impl.Wwwwwwwwwwww_2) {
                    e
                } catch (e: CameraInitializationException) {
                    e
                } catch (e: RuntimeException) {
                    e
                }
                // The window is 2500 ms from the first attempt. If startedAt is 10000 and a
                // failure happens at 11200, then 1200 < 2500 and a retry is scheduled. A failure
                // at 12600 gives 2600, which ends the attempts.
                if (SystemClock.elapsedRealtime() - startedAt < 2500L) {
                    // Still within the retry window: schedule another attempt.
                    SystemClock.elapsedRealtime()
                    Logger.isLoggable(5, "CameraX")
                    val handler = cameraX.schedulerHandler
                    // The retry keeps the original startedAt, so each later attempt is measured
                    // against the first one and the window never restarts.
                    val retryTask = CameraInitRetryTask(cameraX, callbackExecutor, startedAt, completer, 0)
                    if (Build.VERSION.SDK_INT >= 28) {
                        HandlerApi28.postRetry(handler, retryTask)
                    } else {
                        val message = Message.obtain(handler, retryTask)
                        message.obj = "retry_token"
                        handler.sendMessageDelayed(message, 500L)
                    }
                } else {
                    // initState is written under initializeLock so that readers holding the lock
                    // see a consistent value.
                    synchronized(cameraX.initializeLock) {
                        cameraX.initState = InitState.INITIALIZING_ERROR
                    }
                    // One exception type is only logged and completes the future with null instead
                    // of failing it. CameraInitializationException is passed through as it is, and
                    // any other RuntimeException is wrapped in one.
                    if (error is androidx.camera.core.impl.Wwwwwwwwwwww_2) {
                        Logger.error("CameraX")
                        completer.set(null)
                    } else if (error is CameraInitializationException) {
                        completer.setException(error)
                    } else {
                        completer.setException(CameraInitializationException(error))
                    }
                }
            }

            // Here startedAt is the frame number, sent with the session, request and surface to
            // the callback inside the wrapper.
            1 -> {
                val callbackWrapper = callback as CaptureCallbackExecutorWrapper
                val session = context as CameraCaptureSession
                val request = binding2 as CaptureRequest
                val surface = firstArg as Surface
                val frameNumber = startedAt
                androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    callbackWrapper.wrappedCallback as CameraCaptureSession.CaptureCallback,
                    session,
                    request,
                    surface,
                    frameNumber,
                )
            }

            // Forwards the repository, the record, startedAt, the LongRef counter and the
            // read-status record unchanged.
            2 -> SaveReadTimeRecordCoroutine.saveReadRecord(
                callback as ReadStatisticsRepository,
                context as ReadTimeRecord,
                startedAt,
                binding2 as Ref.LongRef,
                firstArg as com.lorrovik.common.model.vo.BookReadStatusRecord,
            )

            else -> {
                // Handles every arity other than 0, 1 and 2. The Refs are shared with the caller:
                // relations receives the loaded candidates, hashVersion is only read, and
                // cursorStart accumulates the number of inserted rows.
                val relations = callback as Ref.ObjectRef<List<NoteImportHashCandidate>>
                val repository = context as NoteRepository
                val bookId = startedAt
                val hashVersion = binding2 as Ref.LongRef
                val cursorStart = firstArg as Ref.IntRef
                val pendingDao = repository.database.noteImportHashDao()
                val version = hashVersion.element
                // Room's performBlocking runs the book query as read-only and outside a
                // transaction, using the book id and the version from hashVersion.
                val items = performBlocking(
                    pendingDao.database,
                    true,
                    false,
                    BookQueryFunction(2, bookId, version),
                ) as List<NoteImportHashCandidate>
                relations.element = items
                // Candidates whose hash comes back null are dropped; each of the others becomes an
                // entity holding its noteId, revision and hash.
                val hashes = items
                    .mapNotNull { candidate ->
                        computeNoteHash(candidate.content, candidate.idea, emptyList())
                            ?.let { hash -> NoteImportHashEntity(candidate.noteId, candidate.revision, hash) }
                    }
                // The insert is skipped when there is nothing to write. For example, 5 hashes with
                // results [1, 2, -1, 4, -1] add 3 to cursorStart. The insert runs as a writable
                // call inside a transaction.
                if (hashes.isNotEmpty()) {
                    // Rows whose insert returned -1 were not written and are not counted.
                    cursorStart.element += repository.database.noteImportHashDao().let { dao ->
                        (
                            performBlocking(
                                dao.database,
                                false,
                                true,
                                androidx.compose.foundation.text.selection.EntityInsertBlock(18, dao, hashes),
                            ) as List<Long>
                            ).count { it != -1L }
                    }
                }
            }
        }
    }
}

package com.lorrovik.solnoro.viewmodel.main.personal

import androidx.room.util.query
import android.content.ContentResolver
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureResult
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.Wwwwwwwwww_2
import androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwww_2
import androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.gestures.MultiplexFunction
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.platform.Illllllll_2
import androidx.compose.ui.platform.Illlllllllllllllllllllllllll_2
import androidx.lifecycle.MutableLiveData
import androidx.room.Wwwwwwww_2
import androidx.work.Wwwwww_2
import androidx.work.impl.WorkDatabase_Impl
import appcontext.AppContext
import callbacks.RxCallback
import camera.CameraAvailabilityListener
import capture.CameraStateSnapshot
import capture.CameraStateType
import capture.CaptureException
import capture.CaptureRequestProcessor
import capture.CapturedImage
import capture.ImageCaptureErrors
import capture.PendingCaptureRequest
import capture.SingleCloseImage
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.GeneralResult
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import com.facebook.imagepipeline.producers.Www_2
import com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwww
import com.lorrovik.App
import com.lorrovik.common.utils.AppTask
import com.lorrovik.common.utils.extensions.StringExtensions
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarAction
import com.lorrovik.solnoro.viewmodel.book.BookAction
import com.lorrovik.solnoro.viewmodel.common.ListRepository
import com.lorrovik.solnoro.viewmodel.main.home.PageLoader
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import androidx.camera.core.CameraExecutor
import android.webkit.DownloadListener
import emoji.EmojiFactory
import emoji.EmojiWatcher
import fileutil.HashUtils
import com.lorrovik.common.utils.ZipUtils
import filesystem.FileCleaner
import fontprovider.CallbackExecutor
import fontprovider.FontFetchResult
import freemarker.core.Ssssssss_2
import freemarker.template.Kkk
import futures.ResultFuture
import items.ItemDecorator
import items.ItemSection
import kotlinx.coroutines.CoroutineScope
import logging.CameraLogger
import coil.decode.ImageSource
import operation.OperationState
import paging.ItemProvider
import payconfig.ConfigInfo
import registry.CameraOpenRegistry
import androidx.room.EntityInsertAdapter
import runnables.CallbackTask
import schedulers.AppSchedulers
import shared.EventLogger
import shared.SectionHelper
import sqlquery.QueryPool
import app.chapter.ResultCallback
import tasks.TaskRunnable
import android.widget.Toast as ToastHelper
import typeface.TypefaceRequestCallback
import uriutil.UriHelper
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

// Members of MultiTaskAdapter that nothing calls; they need library internals and stay out of the build.
internal object MultiTaskAdapterUnused {
    /**
     * Leaves primary and secondary null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The arguments come in a different order from the three-argument constructor, but they land
     * in the same fields.
     */
    constructor(secondary: Any?, flag: Boolean, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }


    constructor(database: WorkDatabase_Impl) {
        this.kind = 4
        this.primary = database
        this.secondary = EntityInsertAdapter(database, 2)
    }

    constructor(name: String?, decorator: ItemDecorator) {
        this.kind = 15
        this.primary = name
        this.secondary = ItemDecorator(28, decorator)
    }

    /**
     * kind 11 gets an empty map. Every other kind gets a future and posts an initial status.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                this.primary = MutableLiveData<Any?>()
                this.secondary = HashMap<Any?, Any?>()
            }
            else -> {
                this.primary = MutableLiveData<Any?>()
                this.secondary = ResultFuture()
                // This must follow the two assignments above, because setStatus casts both primary
                // and secondary.
                setStatus(Wwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkkkk)
            }
        }
    }

    /**
     * The initial CLOSED snapshot is posted, not set, so observers receive it later on the main
     * thread.
     */
    constructor(registry: CameraOpenRegistry) {
        this.kind = 8
        this.primary = registry
        val data = MutableLiveData<Any?>()
        this.secondary = data
        val closed = CameraStateType.CLOSED
        data.postValue(CameraStateSnapshot(closed, null))
    }

    constructor(context: Context, logger: Wwwwwwwwww_2) {
        this.kind = 10
        this.primary = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        this.secondary = logger
    }

    constructor(source: Ssssssss_2) {
        this.kind = 21
        this.primary = (source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as Kkk).next()
        this.secondary = (source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as Kkk).next()
    }

    constructor(text: EditText) {
        this.kind = 3
        this.primary = text
        val watcher = EmojiWatcher(text)
        this.secondary = watcher
        text.addTextChangedListener(watcher)
        // Double-checked locking. The inner test repeats the outer one because another thread may
        // create the factory between the first check and taking the lock.
        if (EmojiFactory.instance == null) {
            val lock = EmojiFactory.instanceLock
            synchronized(lock) {
                if (EmojiFactory.instance == null) {
                    val factory = EmojiFactory()
                    try {
                        // initialize is false, so the class is looked up without running its
                        // static initialiser. If the lookup fails, the error is swallowed and the
                        // factory is still installed with watcherClass left unset.
                        EmojiFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false, EmojiFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    EmojiFactory.instance = factory
                }
            }
        }
        text.setEditableFactory(EmojiFactory.instance)
    }

    /**
     * The IntArray of size 2 receives the x and y window location from getLocationInWindow.
     */
    constructor(values: FloatArray) {
        this.kind = 14
        this.primary = values
        this.secondary = IntArray(2)
    }

    /**
     * The local file is deleted only after success has been emitted.
     */
    override fun onSuccess(
        p0: CosXmlRequest?,
        p1: CosXmlResult?
    ) {
        val emitter = this.primary as io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>
        val counter = true
        emitter.onSuccess(counter)
        val emitter2 = this.secondary as File
        emitter2.delete()
    }

    /**
     * Everything here runs under the processor's lock. The close listener is attached and
     * outstandingImages is raised before the image is dispatched, so an image the consumer closes
     * at once is still counted and released. The next request starts only after the current one is
     * cleared.
     */
    override fun onSuccess(result: Any?) {
        val image = result as CapturedImage
        synchronized((this.secondary as CaptureRequestProcessor).lock) {
            val wrapped = SingleCloseImage(image)
            wrapped.addCloseListener(this.secondary as CaptureRequestProcessor)
            (this.secondary as CaptureRequestProcessor).outstandingImages++
            (this.primary as PendingCaptureRequest).dispatchImage(wrapped)
            val processor = this.secondary as CaptureRequestProcessor
            processor.currentRequest = null
            processor.currentRequestFuture = null
            processor.processNextRequest()
        }
    }

    /**
     * The source is tagged as local video. A callback wrapping the runnable is registered on the
     * context before the runnable is submitted to the executor held in primary.
     */
    override fun Wwwwwwwwww(
        consumer: com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        producerContext: Kkkkkkkkkkkkkkkkkkkkkkkk_2
    ) {
        val context = producerContext as com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        val listener = context.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val request = context.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        context.Wwwwwwwwwwwwwwwwwwwwwwwww("local", "video")
        val runnable = Www_2(this, consumer, listener, producerContext, listener, producerContext, request)
        context.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwww(4, runnable))
        (this.primary as Executor).execute(runnable)
    }

    /**
     * The wrapper is removed from the map under the map's lock. Its flag is then set under the
     * wrapper's own lock before the platform callback is unregistered.
     */
    fun unregisterAvailabilityCallback(callback: CameraManager.AvailabilityCallback?) {
        val wrapper: Wwwwwwwwwwwwww_2?
        if (callback != null) {
            val params = this.secondary as Wwwwwwwwww_2
            wrapper = synchronized(params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.remove(callback) as Wwwwwwwwwwwwww_2?
            }
        } else {
            wrapper = null
        }
        if (wrapper != null) {
            synchronized(wrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                wrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = true
            }
        }
        (this.primary as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    // Accumulates into matrix the transform from the view's local space to window space.
    fun accumulateTransform(view: View, matrix: FloatArray) {
        val tmpMatrix = this.primary as FloatArray
        val parent = view.parent
        // Ancestors are handled first, so their transforms come before this view's in matrix. Only
        // the topmost view uses its window location instead of left and top.
        if (parent is View) {
            accumulateTransform(parent, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tmpMatrix)
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(tmpMatrix, scrollX, scrollY)
            Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(matrix, tmpMatrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tmpMatrix)
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(tmpMatrix, left, top)
            Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(matrix, tmpMatrix)
        } else {
            val position = this.secondary as IntArray
            view.getLocationInWindow(position)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tmpMatrix)
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(tmpMatrix, scrollX, scrollY)
            Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(matrix, tmpMatrix)
            val left = position[0].toFloat()
            val top = position[1].toFloat()
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tmpMatrix)
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(tmpMatrix, left, top)
            Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(matrix, tmpMatrix)
        }
        val viewMatrix = view.matrix
        // The view's own matrix is applied last and is skipped when it is the identity.
        if (!viewMatrix.isIdentity) {
            androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwww(viewMatrix, tmpMatrix)
            Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(matrix, tmpMatrix)
        }
    }

    /**
     * Every status is posted to the live data. A status of type androidx.work.Wwwwwww_2 also
     * completes the future, and androidx.work.Wwwwwwwww_2 fails it with its carried value. Any
     * other status leaves the future pending.
     */
    fun setStatus(status: OperationState) {
        val future = this.secondary as ResultFuture
        (this.primary as MutableLiveData<Any?>).postValue(status)
        if (status is androidx.work.Wwwwwww_2) {
            future.complete(status)
            return
        }
        if (status is androidx.work.Wwwwwwwww_2) {
            future.fail(status.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        }
    }

    /**
     * Methods that cast secondary to a non-null type throw after this call.
     */
    fun release() {
        this.secondary = null
    }

    /**
     * One wrapper is kept per callback. Registering the same callback again reuses the first
     * wrapper and its first executor, and the new executor is ignored.
     * unregisterAvailabilityCallback depends on this to find the exact object handed to
     * CameraManager.
     */
    fun registerAvailabilityCallback(executor: CameraExecutor, callback: CameraAvailabilityListener) {
        val params = this.secondary as Wwwwwwwwww_2
        val wrapper = synchronized(params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            var existing = params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get(callback) as Wwwwwwwwwwwwww_2?
            if (existing == null) {
                existing = Wwwwwwwwwwwwww_2(executor, callback)
                params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.put(callback, existing)
            }
            existing
        }
        (this.primary as CameraManager)
            .registerAvailabilityCallback(wrapper, params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
    }


    /**
     * The platform CameraAccessException is rethrown as the compat type, so callers handle only
     * one exception type.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera(cameraId: String, executor: CameraExecutor, callback: CameraDevice.StateCallback) {
        val wrapper = androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwwwww_2(executor, callback)
        val params = this.secondary as Wwwwwwwwww_2
        try {
            (this.primary as CameraManager)
                .openCamera(cameraId, wrapper, params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }

    fun onTypefaceResult(result: FontFetchResult) {
        val executor = this.secondary as CallbackExecutor
        val callback = this.primary as TypefaceRequestCallback
        val resultCode = result.resultCode
        // A code of 0 delivers the typeface. Any other code is passed through as a failure. Both
        // paths run on the executor in secondary.
        if (resultCode == 0) {
            val typeface = result.typeface
            executor.execute(TaskRunnable(9, callback, typeface))
            return
        }
        executor.execute(CallbackTask(callback, resultCode, 1))
    }


    fun getTagsForWorkSpecId(id: String?): ArrayList<String?> {
        val database: Wwwwwwww_2 = this.primary as WorkDatabase_Impl
        val queryPool = androidx.room.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Illl
        val statement = QueryPool.obtain(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as SQL NULL.
        if (id == null) {
            statement.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(1)
        } else {
            statement.Wwwwwwwwwwwwwwwwww(1, id)
        }
        database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        val cursor = query(
            database, statement, false
        )
        val list = try {
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            tags
        } finally {
            cursor.close()
            statement.Wwwwwwwwwwwwww()
        }
        return list
    }

    fun getStatus(): String? {
        return this.primary as String?
    }

    fun getList(): MutableList<Any?>? {
        return this.primary as MutableList<Any?>?
    }


    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (this.primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }

    fun getAwbState(): Wwwwwwwwwwwwwwwwwwwww_2 {
        val result = this.secondary as CaptureResult
        val key = CaptureResult.CONTROL_AWB_STATE
        val awbMode = result.get(key)
        // Platform AWB states 0 to 3 map in order, with 1 (searching) reported as METERING.
        // Unknown values are logged and reported as UNKNOWN.
        return when (awbMode) {
            null -> Wwwwwwwwwwwwwwwwwwwww_2.UNKNOWN
            0 -> Wwwwwwwwwwwwwwwwwwwww_2.INACTIVE
            1 -> Wwwwwwwwwwwwwwwwwwwww_2.METERING
            2 -> Wwwwwwwwwwwwwwwwwwwww_2.CONVERGED
            3 -> Wwwwwwwwwwwwwwwwwwwww_2.LOCKED
            else -> {
                CameraLogger.debug("C2CameraCaptureResult")
                Wwwwwwwwwwwwwwwwwwwww_2.UNKNOWN
            }
        }
    }

    fun getAfState(): androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwww {
        val afState = (this.secondary as CaptureResult).get(CaptureResult.CONTROL_AF_STATE)
        if (afState == null) {
            return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwww.UNKNOWN
        }
        return when (afState) {
            0 -> androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwww.INACTIVE
            // Platform values 1 and 3, passive and active scan, both count as scanning.
            1, 3 -> androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwww.SCANNING
            2 -> androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwww.PASSIVE_FOCUSED
            4 -> androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwww.LOCKED_FOCUSED
            5 -> androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwww.LOCKED_NOT_FOCUSED
            6 -> androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwww.PASSIVE_NOT_FOCUSED
            else -> {
                CameraLogger.debug("C2CameraCaptureResult")
                androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwww.UNKNOWN
            }
        }
    }

    fun getAfMode(): androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwww {
        val afMode = (this.secondary as CaptureResult).get(CaptureResult.CONTROL_AF_MODE)
        if (afMode == null) {
            return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwww.UNKNOWN
        }
        // Modes 0 (off) and 5 (extended depth of field) both map to OFF. Modes 1 and 2, auto and
        // macro, map to ON_MANUAL_AUTO. Modes 3 and 4, the continuous modes, map to
        // ON_CONTINUOUS_AUTO.
        if (afMode != 0) {
            if (afMode == 1 || afMode == 2) {
                return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwww.ON_MANUAL_AUTO
            }
            if (afMode == 3 || afMode == 4) {
                return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwww.ON_CONTINUOUS_AUTO
            }
            if (afMode != 5) {
                CameraLogger.debug("C2CameraCaptureResult")
                return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwww.UNKNOWN
            }
        }
        return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwww.OFF
    }

    fun getAeState(): androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwww_2 {
        val aeState = (this.secondary as CaptureResult).get(CaptureResult.CONTROL_AE_STATE)
        if (aeState == null) {
            return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwww_2.UNKNOWN
        }
        // State 0 is INACTIVE. States 1 (searching) and 5 (precapture) both map to SEARCHING.
        if (aeState != 0) {
            if (aeState != 1) {
                if (aeState == 2) {
                    return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwww_2.CONVERGED
                }
                if (aeState == 3) {
                    return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwww_2.LOCKED
                }
                if (aeState == 4) {
                    return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwww_2.FLASH_REQUIRED
                }
                if (aeState != 5) {
                    CameraLogger.debug("C2CameraCaptureResult")
                    return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwww_2.UNKNOWN
                }
            }
            return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwww_2.SEARCHING
        }
        return androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwww_2.INACTIVE
    }

    override fun isReady(): Boolean {
        return (this.primary as ItemProvider).isReady()
    }

    /**
     * The inner provider is always asked with a null position. A header is prepended only when
     * headerIndex is zero or more.
     */
    override fun getItems(position: Int?): List<Any?> {
        val list = (this.primary as ItemProvider).getItems(null)
        val section = this.secondary as ItemSection
        val index = section.headerIndex
        if (index < 0) {
            return list
        }
        return (SectionHelper.buildHeader(
            section, position, index,
            section.slice(section.items, index)
        ) as Collection<Any?>) + list
    }

    /**
     * All branches end by clearing updating, including a null config and a thrown exception.
     */
    override fun onDownloadSuccess() {
        freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            "LocalWebPayManager",
            "checkAndUpdateLocalData downloadListener onSuccess"
        )
        val localData = this.secondary as WebPayLocalData
        val config = this.primary as ConfigInfo?
        if (config != null) {
            val dataSha256 = config.dataSha256
            freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                "LocalWebPayManager",
                "unzipAndCheckSHA256 dataSHA256:" + dataSha256
            )
            try {
                val files = File(localData.unzipDir).listFiles()
                var file: File? = null
                // The loop keeps overwriting file, so when several .zip files are present the last
                // one listed is checked.
                for (i in files!!.indices) {
                    if (files[i].name.endsWith(".zip")) {
                        file = files[i]
                    }
                }
                val fileSha256 = HashUtils.sha256(file)
                freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    "LocalWebPayManager",
                    "unzipAndCheckSHA256 fileSha256:" + fileSha256
                )
                // The archive is unpacked only when its SHA-256 matches the configured value. The
                // unzip directory then replaces the target directory by rename, and any previous
                // target is deleted first.
                if (TextUtils.equals(fileSha256, dataSha256)) {
                    freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        "LocalWebPayManager",
                        "unzipAndCheckSHA256 unzip"
                    )
                    ZipUtils.unzip(file!!.absolutePath, localData.unzipDir)
                    val target = File(localData.targetDir)
                    val unzipped = File(localData.unzipDir)
                    if (target.exists()) {
                        FileCleaner.delete(localData.targetDir)
                    }
                    freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        "LocalWebPayManager",
                        "unzipAndCheckSHA256 resultReNameTo:" + unzipped.renameTo(target)
                    )
                }
            } catch (e: Throwable) {
                freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
                EventLogger.logException(
                    localData.context,
                    "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", e
                )
            }
        }
        (this.secondary as WebPayLocalData).updating = false
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view: View, matrix: FloatArray) {
        Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(matrix)
        accumulateTransform(view, matrix)
    }

    override fun onError(error: OCRError) {
        val emitter = this.primary as io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>
        emitter.onError(error)
    }

    /**
     * Client and service failures are merged into a single fixed message. The local file is
     * deleted on failure as it is on success.
     */
    override fun onFail(
        request: CosXmlRequest?,
        clientException: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        val emitter = this.primary as io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>
        val throwable = Throwable("对象存储服务不可用，请检查网络连接和配置是否正确")
        emitter.onError(throwable)
        val file = this.secondary as File
        file.delete()
    }

    /**
     * A CancellationException is not reported to the request as an error. In every case the
     * current request is cleared and the queue moves on, under the same lock as the success path.
     */
    override fun onFailure(err: Throwable) {
        synchronized((this.secondary as CaptureRequestProcessor).lock) {
            if (err !is CancellationException) {
                (this.primary as PendingCaptureRequest)
                    .notifyError(ImageCaptureErrors.errorCodeOf(err), err.message, err)
            }
            val processor = this.secondary as CaptureRequestProcessor
            processor.currentRequest = null
            processor.currentRequestFuture = null
            processor.processNextRequest()
        }
    }

    /**
     * The result is emitted and then completed before the follow-up task is scheduled on the IO
     * scheduler.
     */
    override fun onResult(result: GeneralResult) {
        val emitter = this.primary as io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>
        emitter.onSuccess(result)
        emitter.onComplete()
        val app = this.secondary as App
        val task = AppTask(app, 1)
        val completable = io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(task)
            .Illllllllllllllllllll(AppSchedulers.IO)
        val onError = RxCallback(16)
        val gestureCallback = MultiplexFunction(11)
        val onComplete = RxCallback(gestureCallback, 17)
        completable.Illllllllllllllllllllll(
            io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(onComplete, onError)
        )
    }


    /**
     * file URIs return the source file's path directly. content URIs are resolved through the
     * _data column. Any other scheme, or a query with no row, gives null.
     */
    companion object {
        // Resolves a local file path for a file URI or a media content URI.
        @JvmStatic
        fun resolveFilePath(
            adapter: MultiTaskAdapter,
            request: ImageSource
        ): String? {
            var uri: Uri = request.sourceUri
            val rawCursor = "file"
            if (rawCursor == UriHelper.getScheme(uri)) {
                return request.getSourceFile().path
            }
            val rawCursor2 = "content"
            if (rawCursor2 == UriHelper.getScheme(uri)) {
                var query: String? = null
                var strArr: Array<String>? = null
                val str3 = "com.android.providers.media.documents"
                // Document IDs from the media documents provider look like "video:42". The part
                // after the colon, here "42", is matched against _id in the external video table,
                // whatever the prefix is.
                if (str3 == uri.authority) {
                    val str = DocumentsContract.getDocumentId(uri)
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    strArr = arrayOf(str.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1])
                    query = "_id=?"
                }
                val strArr2 = arrayOf("_data")
                // A null cursor is skipped. use closes the cursor even when the early return
                // inside it is taken.
                val query2 = (adapter.secondary as ContentResolver).query(uri, strArr2, query, strArr, null)
                query2?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                    }
                }
            }
            return null
        }
    }

    fun onCaptureError(exception: CaptureException) {
        val message = exception.message
        if (message != null) {
            val fragment = this.primary as CameraFragment
            val text = StringExtensions.formatMessage(message)
            val context = fragment.context
            // Falls back to the application context when the fragment is detached.
            ToastHelper.makeText(context ?: AppContext.getContext(), text, 0).show()
        }
    }

}

package app.dispatch8

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.app.Wwwww_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.core.impl.Illlllllllllllllllll_2
import androidx.camera.core.impl.Kkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.collection.Kkkkkkkkkkk_2
import androidx.compose.foundation.gestures.OO00000_2
import androidx.compose.foundation.gestures.snapping.Wwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.layout.Kkkkkkk_2
import androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwww_2
import animation.FrameAnimation
import animation.KeyframeListAnimation
import animation.MultiFrameAnimation
import callback.ProgressCallback
import camlog.CameraLog
import com.airbnb.lottie.Wwwwww_2
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.internal.Wwwwwwww_2
import com.lorrovik.common.model.vo.GroupItem
import com.lorrovik.solnoro.helper.TtsHelper
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer
import com.tencent.cloud.libqcloudtts.TtsError
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo
import compat.InsetsControllerApi30
import compat.InsetsControllerApi35
import compat.InsetsControllerBase
import compat.SubMenuHoverRunnable
import compat.WindowInsetsData
import data.GroupRecord
import app.tables.Defaults
import frames.FrameEntry
import freemarker.template.Kkkkkkkkkkkkkkk_2
import imaging.CaptureUseCase
import imaging.ImageProcessingReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.PrintStream
import java.util.Collections
import java.util.LinkedList
import java.util.TreeMap
import java.util.UUID
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import log.NetworkLogger
import logging.AnimLogger
import measure.UnitPacker
import menu.CascadingPopup
import menu.MenuEntry
import menu.ShownMenu
import output.OutputTarget
import path.PathRule
import path.PathSegment
import prefs.AppSettings
import quirk.ConfigQuirk
import render.RenderTarget
import target.TargetOptions
import unit.UnitTypes
import unit.UnitValues
import workflow.Workflow
import action.Action
import androidx.appcompat.widget.Illllllllllll_2
import androidx.camera.core.impl.Illllllllllllllllllll_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkkkkkk_2
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import com.google.android.material.internal.Wwwwwwwww_2
import com.google.gson.internal.Wwwwwwwwwwwwwwwwwwww_2
import com.tencent.cloud.libqcloudtts.TtsResultListener
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import events.EventTarget
import freemarker.template.Kkkkkkkkkkkkkkkk_2
import menu.MenuCallback
import values.AnimatedValue

// Members of MultiTypeHolder that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object MultiTypeHolderUnused {
    constructor(
        cache: AnimationNetworkCache,
        logger: NetworkLogger
    ) {
        kind = 0
        value = cache

    }
    constructor(quirks: Kkkkkkkk_2) {
        kind = 6
        val quirk: ConfigQuirk? =
            quirks.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                ConfigQuirk::class.java
            ) as ConfigQuirk?
        value = if (quirk == null) {
            null
        } else {
            quirk.setting
        }

    }
    constructor(
        rootView: View,
        window: Window
    ) {
        kind = 3
        // Picks the controller by API level: 35 and up, 30 to 34, or older.
        value = if (Build.VERSION.SDK_INT >= 35) {
            InsetsControllerApi35(window)
        } else if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30(window)
        } else {
            InsetsControllerBase(window)
        }

    }
    /**
     * The passed kind is kept only for 22, 23 and 29. Any other kind goes through
     * initTargetConfig, which resets kind to 4, so new MultiTypeHolder(5) ends up with kind 4.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> {
                value = Kkkkkkkkkkk_2()
            }
            23 -> {
                value = Defaults.EMPTY
            }
            29 -> {
                value = LinkedList<Any>()
            }
            // every other kind behaves like the camera config builder
            else -> {
                initTargetConfig(Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww())
            }
        }

    }
    constructor(wrapper: Kkkkkkkkkkkkk_2) {
        initTargetConfig(wrapper)
    }
    /**
     * The target class check runs before the class is written, so a config already aimed at
     * another class is rejected rather than overwritten. A missing option makes the lookup throw
     * IllegalArgumentException, which counts as unset.
     */
    private fun initTargetConfig(wrapper: Kkkkkkkkkkkkk_2) {
        kind = 4
        value = wrapper
        var target: Class<*>? = null
        try {
            target = wrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                TargetOptions.TARGET_CLASS
            ) as Class<*>?
        } catch (e: IllegalArgumentException) {
            // no configuration for this
        }
        if (target != null && target != CaptureUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + target)
        }
        wrapper.Wwwwwwwwwwwwwwwwwwwwww(
            TargetOptions.TARGET_CLASS,
            CaptureUseCase::class.java
        )
        var targetName: Any? = null
        try {
            targetName = wrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                TargetOptions.TARGET_NAME
            )
        } catch (e: IllegalArgumentException) {
            // ignore
        }
        // A name is generated only when none was set. The random UUID suffix keeps two configs
        // built without a name from sharing one.
        if (targetName == null) {
            val name: String =
                CaptureUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
            wrapper.Wwwwwwwwwwwwwwwwwwwwww(
                TargetOptions.TARGET_NAME,
                name
            )
        }

    }
    /**
     * This never returns. It always throws, with value as the message.
     */
    override fun Kkkkkkkkkkkkkkkkkkkkkkkkk(): Any {
        throw com.google.gson.Wwwwwwwwwwwwwwwwwwwwwwwww_2(value as String?)
    }
    /**
     * This mutates the passed item. Id 0 counts as new and gets a creation time. Otherwise only
     * the update time is set. value must be the Application from the kind-14 constructor.
     */
    fun toGroupRecord(item: GroupItem): GroupRecord {
        val serviceRecord = GroupRecord()
        if (item.id != 0L) {
            item.updatedDateTime = System.currentTimeMillis()
            item.createdDateTime = item.createdDateTime
        } else {
            item.createdDateTime = System.currentTimeMillis()
        }
        serviceRecord.id = item.id
        serviceRecord.userId =
            (AppSettings.getInstance(
                value as Application
            ) as AppSettings).currentUserId()
        serviceRecord.name = item.name
        serviceRecord.order = item.order
        serviceRecord.color = item.color
        serviceRecord.type = item.type
        return serviceRecord
    }
    fun measureWith(
        scope: androidx.compose.ui.layout.Wwwwwwwwww_2,
        measurable: Wwwwwwwwwwwwwwwwwwwwwwww_2,
        constraints: Long
    ): Kkkkkkk_2 {
        return (value as androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwww(
            scope,
            measurable,
            constraints
        )
    }
    /**
     * The three steps always run in this order, on the same workflow.
     */
    override fun runSequence() {
        (value as Workflow).begin()
        (value as Workflow).process()
        (value as Workflow).finish()
    }
    /**
     * Returns null when the target is not a RenderTarget or its buffer is empty.
     */
    fun bufferedText(): StringBuilder? {
        val target = value as OutputTarget
        if (target is RenderTarget) {
            val buffer = target.writer.buffer
            if (buffer.length != 0) {
                return buffer
            }
        }
        return null
    }
    override fun Wwwwwwwwww(
        consumer: com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        producerContext: Kkkkkkkkkkkkkkkkkkkkkkkk_2
    ) {
        (value as Kkkkkkkkkkkkkkkkkkkkkkkkk_2).Wwwwwwwwww(
            com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                consumer,
                1
            ), producerContext
        )
    }
    /**
     * The format comes from the content type or from the file extension of the key with its query
     * removed. Zip is checked before gzip, and everything else, including a null content type, is
     * parsed as JSON. For example, "anim.lottie?v=2" is read as zip.
     */
    @Throws(IOException::class)
    fun fetchFromStream(
        appContext: Context,
        key: String,
        inputStream: InputStream,
        contentType: String?,
        cacheKey: String?
    ): Wwwwww_2 {
        val cache = value as AnimationNetworkCache
        val stringType: String = contentType ?: "application/json"
        val fileType: CacheFileType
        val result: Wwwwww_2
        if (stringType.contains("application/zip")
            || stringType.contains("application/x-zip")
            || stringType.contains("application/x-zip-compressed")
            || key.split("?")[0].endsWith(".lottie")
        ) {
            AnimLogger.debug()
            fileType = CacheFileType.ZIP
            // With a cache key, the stream is first written to a temporary file and parsed from
            // there, keyed by key. Without one, it is parsed straight from the stream and nothing
            // is cached.
            if (cacheKey != null) {
                val file = cache.writeTempFile(key, inputStream, fileType)
                result = com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                    appContext,
                    ZipInputStream(FileInputStream(file)),
                    key
                )
            } else {
                result = com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                    appContext,
                    ZipInputStream(inputStream),
                    null
                )
            }

        } else if (stringType.contains("application/gzip")
            || stringType.contains("application/x-gzip")
            || key.split("?")[0].endsWith(".tgs")
        ) {
            AnimLogger.debug()
            fileType = CacheFileType.GZIP
            if (cacheKey != null) {
                val file = cache.writeTempFile(key, inputStream, fileType)
                result = com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    GZIPInputStream(FileInputStream(file)),
                    key
                )
            } else {
                result = com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    GZIPInputStream(inputStream),
                    null
                )
            }
        } else {
            AnimLogger.debug()
            fileType = CacheFileType.JSON
            if (cacheKey != null) {
                val file = cache.writeTempFile(key, inputStream, fileType)
                result = com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    FileInputStream(file.absolutePath),
                    key
                )
            } else {
                result = com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    inputStream,
                    null
                )
            }
        }
        // a parsed result promotes the temporary cache file to the final one
        if (cacheKey != null && result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null) {
            val fileName = AnimationNetworkCache.cacheFileName(
                key,
                fileType,
                true
            )
            val temporaryFile: File =
                File(cache.cacheDirectory(), fileName)
            val cacheFile =
                File(temporaryFile.absolutePath.replace(".temp", ""))
            // A failed rename is only logged. The parsed result is still returned, and the cached
            // copy keeps its temporary name.
            val renamed: Boolean = temporaryFile.renameTo(cacheFile)
            cacheFile.toString()
            AnimLogger.debug()
            if (!renamed) {
                AnimLogger.warning(
                    "Unable to rename cache file " + temporaryFile.absolutePath + " to " + cacheFile.absolutePath
                            + "."
                )
            }
        }
        return result
    }
    /**
     * The float follows the prefix byte only when the prefix is 1 or 2, so the writer must use the
     * same layout. Prefix 1 sets bit 32 and prefix 2 sets bit 33, which become the unit flag.
     */
    fun readFlaggedLong(): Long {
        val data: Parcel = value as Parcel
        val prefix = data.readByte().toInt()
        val prefixFlag: Long
        prefixFlag = if (prefix == 1) {
            0x1_0000_0000
        } else if (prefix == 2) {
            0x2_0000_0000
        } else {
            0
        }

        // Any other prefix leaves the flag at 0. Then no float is read and the result is
        // UNSPECIFIED.
        if (UnitTypes.isSame(prefixFlag, 0L)) {
            return UnitValues.UNSPECIFIED
        } else {
            val retValue = data.readFloat()
            return UnitPacker.pack(
                retValue,
                prefixFlag
            )
        }
    }
    /**
     * Paths are appended in call order. Duplicates are kept.
     */
    fun addPath(path: String) {
        val item = PathRule()
        item.segments = parsePathSegments(path)
        (value as LinkedList<Any>).add(item)

    }
    /**
     * The map is keyed by the entry field, so a second entry with the same key replaces the first.
     */
    fun putEntry(entry: com.itextpdf.text.pdf.codec.Wwwwwwwwwwwwwwwww_2) {
        (value as TreeMap<Any, Any>).put(
            entry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            entry
        )

    }
    override fun isStaticValue(): Boolean {
        val frames = value as ArrayList<*>
        // The value is static only with exactly one frame and that frame is static.
        return frames.size == 1 && (frames[0] as FrameEntry).isStatic()
    }
    override fun keyframeList(): List<*> {
        return value as ArrayList<*>
    }
    override fun handleSubMenuOpen(subMenu: MenuBuilder): Boolean {
        // 108 is the support action bar feature id
        (value as Wwwww_2).IIlllllllll.callback?.onMenuOpened(
            108,
            subMenu
        )
        // Returns true even when there is no callback to notify.
        return true

    }
    /**
     * frames must hold at least one entry, since frames[0] throws on an empty list.
     */
    override fun buildAnimation(): FrameAnimation {
        val frames = value as ArrayList<*>
        if ((frames[0] as FrameEntry).isStatic()) {
            return MultiFrameAnimation(frames, 1)
        }
        return KeyframeListAnimation(frames)
    }
    override fun Wwwwwwwwwwwwwwwwwwww(
        scope: OO00000_2,
        offset: Float,
        velocity: Float,
        onRemainingDistanceUpdated: ProgressCallback,
        completion: androidx.compose.foundation.gestures.snapping.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
    ): Any {
        val result = Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            scope,
            offset,
            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                28,
                0f,
                velocity
            ),
            (value as androidx.compose.animation.core.Wwwwwwwwww_2),
            onRemainingDistanceUpdated,
            completion
        )
        // The suspension marker is passed back unchanged so the caller suspends. Only a finished
        // result is cast.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as androidx.compose.foundation.gestures.snapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    }
    /**
     * Returns this so option calls can be chained.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwww(optionValue: Int): Any {
        (value as Kkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwww(
            Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwww,
            optionValue
        )
        return this
    }
    /**
     * This cancels only the hover actions posted with this submenu as token.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwww(subMenu: MenuBuilder, menuItem: MenuItem) {
      (value as CascadingPopup).handler.removeCallbacksAndMessages(
              subMenu
          )
    }
    override fun Wwwwwwwwwwwwwwwwwwwwwwwww(): Illlllllllllllllllll_2 {
        return Kkkkkkkkkkkkkkkkkkkkkkkkkk_2(
            androidx.camera.core.impl.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                value as Kkkkkkkkkkkkk_2
            )
        )
    }
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwww(text: String?) {
        (value as PrintStream).print(text as Any?)
    }
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwww(): Kkkkkkkkkkkkkk_2 {
        return value as Kkkkkkkkkkkkk_2

    }
    /**
     * Removing with a null token cancels every pending hover action of this popup. The new one is
     * posted with subMenu as its token, so the other handler can cancel it with that same token.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
        subMenu: MenuBuilder,
        item: MenuEntry
    ) {
        val popup = value as CascadingPopup
        popup.handler.removeCallbacksAndMessages(
            null
        )
        var nextIndex = -1
        for (i in popup.shownMenus.indices) {
            if (subMenu === (popup.shownMenus[i] as ShownMenu).menu) {
                nextIndex = i + 1
                break
            }
        }
        // the hovered menu is not one of the shown menus
        if (nextIndex == -1) {
            return
        }
        var nextMenu: ShownMenu? = null
        // nextMenu stays null when the hovered menu is the last one shown.
        if (nextIndex < popup.shownMenus.size) {
            nextMenu = popup.shownMenus[nextIndex] as ShownMenu
        }
        popup.handler.postAtTime(
            SubMenuHoverRunnable(
                this, nextMenu,
                item, subMenu
            ), subMenu, SystemClock.uptimeMillis() + 200L
        )

    }
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        (value as PrintStream).println()
    }
    /**
     * The whole hand-off runs under the reader lock, so close cannot interleave with it. Once the
     * reader is closed, the image is not acquired.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(image: Kkkkkkkkkkkkkkkkkk_2) {
        val reader = value as ImageProcessingReader
        synchronized(reader.lock) {
            if (!reader.closed) {
                val imageProxy = try {
                    image.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
                } catch (e: IllegalStateException) {
                    CameraLog.error("ProcessingImageReader")
                    return
                } ?: return
                val tagBundle: androidx.camera.core.impl.Illlllllllllllllllllllll =
                    imageProxy.imageInfo().tagBundle()
                val tagKey: String = reader.tagKey
                val tag = tagBundle.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get(tagKey) as Int?
                // frames whose capture id is not expected are dropped
                if (!reader.captureIds.contains(tag)) {
                    CameraLog.log(
                        5,
                        "ProcessingImageReader"
                    )
                    // A dropped frame is closed here so its buffer is released.
                    imageProxy.close()
                } else {
                    reader.bundle.addImage(
                        imageProxy
                    )
                }
                return
            }
        }
    }
    /**
     * Only that throwable type is printed. Null and any other type are ignored.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(throwable: Throwable?) {
        if (throwable is Kkkkkkkkkkkkkkk_2) {
            (throwable as Kkkkkkkkkkkkkkk_2?)?.printStandardStackTrace(value as PrintStream?)
        }
    }
    override fun handleMenuClose(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (value as Wwwww_2).Wwwwwwwwwwwwwwww(menu)
    }
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        view: View?,
        insets: WindowInsetsData,
        initialPadding: Wwwwwwww_2
    ): WindowInsetsData? {
        // Each side is updated only when its flag is on. Only a left or right change cancels both
        // running animations and re-runs the two layout calls. The bottom inset alone does not.
        val bottomAppBar: BottomAppBar = value as BottomAppBar
        if (bottomAppBar.Ssssss) {
            bottomAppBar.Oooooooooo = insets.bottomInset()
        }

        var leftInsetsChanged = false
        var rightInsetsChanged = false
        if (bottomAppBar.Sssss) {
            leftInsetsChanged = bottomAppBar.Oooooooo != insets.leftInset()
            bottomAppBar.Oooooooo = insets.leftInset()
        }
        if (bottomAppBar.Ssss_3) {
            rightInsetsChanged =
                bottomAppBar.Ooooooooo != insets.rightInset()
            bottomAppBar.Ooooooooo = insets.rightInset()
        }
        if (leftInsetsChanged || rightInsetsChanged) { // cancel previous animations
            if (bottomAppBar.Ssssssssss != null) {
                bottomAppBar.Ssssssssss!!.cancel()
            }
            if (bottomAppBar.Sssssssssss != null) {
                bottomAppBar.Sssssssssss!!.cancel()
            }
            bottomAppBar.Www()
            bottomAppBar.Wwww()
        }
        // The insets are returned unconsumed.
        return insets

    }
    /**
     * Returns this so option calls can be chained.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size: Size?): Any {
        (value as Kkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwww(
            Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwww,
            size
        )
        return this
    }
    override fun onSynthesizeData(
        audio: ByteArray?,
        utteranceId: String?,
        text: String?,
        engineType: Int,
        requestId: String?
    ) {

        // Each chunk is queued with its text and utterance id, in arrival order.
        super.onSynthesizeData(audio, utteranceId, text, engineType, requestId)
        ((value as TtsHelper).playerLazy.value as QCloudMediaPlayer)
            .enqueue(audio, text, utteranceId)


    }
    override fun onError(error: TtsError?, utteranceId: String?, message: String?) {

    }
    override fun onOfflineAuthInfo(info: QCloudOfflineAuthInfo?) {

    }
    override fun println(text: String?) {
        (value as PrintStream).println(text as Any?)
    }
        @JvmStatic
        fun parsePathSegments(path: String?): List<PathSegment> {
            val result: LinkedList<PathSegment> = LinkedList()
            // Null or empty gives an empty list. Leading and trailing slashes are stripped, so
            // "//a/{id}/" gives "a" and "{id}". "/" alone gives one empty segment, and "a//b"
            // keeps an empty middle one.
            if (!TextUtils.isEmpty(path)) {
                var cleanStr: String = path!!
                while (cleanStr.startsWith("/")) {
                    cleanStr = cleanStr.substring(1)
                }
                while (cleanStr.endsWith("/")) {
                    cleanStr = cleanStr.substring(0, cleanStr.length - 1)
                }
                val segments: List<String>? = cleanStr.split("/")
                for (seg: String in segments!!) {
                    // segments containing "{" are path variables
                    val item =
                        PathSegment(seg, seg.contains("{"))
                    result.add(item)
                }
            }
            // The returned list cannot be modified.
            return Collections.unmodifiableList(result)
        }

        @JvmStatic
        fun buildPath(segs: List<PathSegment>): String {
            val builder = StringBuilder("")
            // An empty list gives "/". Otherwise each segment gets a leading slash, so "a", "b"
            // gives "/a/b".
            if (segs.isEmpty()) {
                builder.append("/")
            }
            for (seg in segs) {
                builder.append("/")
                builder.append(seg.text)
            }
            return builder.toString()
        }
    // The end of kind 20's onStatusChanged (readTimingFragment, currentStatus): the host's timing indicator, which no
    // activity declares (ReadTimingActivity holds no timingIndicator).
        val parentActivity: ReadTimingFragment.TimingStateChangedCallback? =
            if (readTimingFragment.activity != null
                && readTimingFragment.activity is ReadTimingFragment.TimingStateChangedCallback
            ) {
                readTimingFragment.activity as ReadTimingFragment.TimingStateChangedCallback
            } else {
                null
            }
        // The indicator is active for every status except PREPARE.
        if (parentActivity != null) {
            (parentActivity as ReadTimingActivity).timingIndicator?.setTimingActive(
                currentStatus !== TimingStatus.PREPARE
            )
        }
}

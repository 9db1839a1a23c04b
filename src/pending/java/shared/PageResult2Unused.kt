package shared

import actions.SimpleAction
import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Handler
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.Wwwww_2
import androidx.appcompat.app.Wwwwww_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwww_2
import androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwwww_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkkk_2
import androidx.compose.animation.core.Kkkk
import androidx.compose.foundation.gestures.OO00000_2
import androidx.compose.ui.layout.Kkkkkkk_2
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import asn1.DerEncoder
import asn1.DlEncoder
import asn1.EncodableElement
import asn1.EncodedPrimitive
import bodies.EntityBody
import buffers.BufferFactory
import callbacks.CallbackHolder
import cameraimages.ForwardingImageReader
import cameraimages.ReaderHandle
import capture.SessionController
import capture.SessionOpener
import capture.SessionState
import chains.FutureChainImpl
import app.chapter.ResultCallback
import checks.StateChecks
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkk_2
import com.facebook.imagepipeline.producers.Wwwwwwwwwww_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.Wwwwwwww_2
import com.google.android.material.internal.Wwwwwwwww_2
import com.lzf.easyfloat.data.FloatConfig
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.common.model.vo.ChapterItem
import com.lorrovik.common.model.vo.NoteItem
import com.lorrovik.common.utils.extensions.normalizeText
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import app.ui.calendar.SortComparator
import components.ComponentFactory
import csv.CsvMode
import csv.CsvParser
import csv.CsvReader
import csv.CsvRecord
import csv.FieldBuffer
import extras.ExtraMap
import faxcodes.CodeNode
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import floathelper.FloatTouchHelper
import floathelper.FloatWindowHelper
import floatlisteners.FloatTouchListener
import fontdirs.FontDirFinder
import fontdirs.PlatformFontDirFinder
import formats.KnownFormats
import freemarker.template.Kkkkkkkkkkkkkkkk_2
import functions.StepCallback
import futures.FutureCompleter
import futures.FutureResolver
import saveable.ActionHandler
import imaging.EncodedPicture
import com.lorrovik.solnoro.ui.note.fragment.InsetsListener
import app.ui.window.WindowInsetsHolder
import insetviews.InsetAwareView
import java.io.PrintWriter
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.text.Wwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww
import logs.LogLevels
import menus.MenuCallback
import pairs.ElementPair
import references.SharedReference
import results.Failures
import outcome.Outcome
import tasks.DispatchRunnable
import textunits.TextUnitBits
import textunits.TextUnitTypes
import transcoding.Transcoder
import viewactions.ViewCommand
import winfonts.WindowsFontDirFinder

// Members of PageResult2 that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object PageResult2Unused {
    /**
     * The delegate depends on kind: Gson for 20, a root CodeNode for 25, a HashMap for any other
     * kind.
     */
    constructor(marker: Byte, kind: Int)
        : this(kind, when (kind) {
            20 -> Gson()
            25 -> CodeNode()
            else -> HashMap<Any?, Any?>(3)
        })

    constructor(device: CameraDevice?, handler: Handler?)
        : this(9, if (Build.VERSION.SDK_INT >= 28) {
            androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwww_2(Objects.requireNonNull(device), null)
        } else {
            Wwwwwwwwwwwwwwwwww_2(device, Wwwwwwwwwwwwwwww_2(handler))
        })

    override fun toString(): String {
        // Only kind 0 has a custom text; it reports the entity length and media type.
        if (this.kind == 0) {
            val body = this.delegate as EntityBody;
            val contentLength = (body.entity as org.apache.httpcore.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2).contentLength
            val mediaType = body.contentType()
            return "ContentLength=" + contentLength + ", Mime=" + (mediaType?.toString());
        }
        return super.toString();
    }

    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        val continuation = this.delegate as Wwwwwwwwwwwwwwwwwwwwwww;
        // Resumes only when this check on the continuation passes.
        if (continuation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
            continuation.resumeWith(Outcome(result.accessUrl))
        }
    }

    override fun onSuccess(result: Any?) {
        // Nothing to do once the operation has completed.
    }

    @Throws(IOException::class)
    fun writePrimitives(primitives: Array<EncodedPrimitive>) {
        for (primitive in primitives) {
            primitive.encodeTo(this, true)
        }
    }

    @Throws(IOException::class)
    fun writePrimitive(primitive: EncodedPrimitive) {
        primitive.encodeTo(this, true)
    }

    // Indefinite-length form: 0x80 length marker, the contents, then two zero bytes.
    @Throws(IOException::class)
    fun writeEncodedIndef(tag: Int, withTag: Boolean, elements: Array<EncodableElement>) {
        writeIdentifier(tag, withTag)
        // 0x80 opens an indefinite length; the two zero bytes written after the contents end it.
        writeRawByte(128)
        writeElements(elements)
        writeRawByte(0)
        writeRawByte(0)
    }

    @Throws(IOException::class)
    fun writeElements(elements: Array<EncodableElement>) {
        for (element in elements) {
            element.toPrimitive().encodeTo(this, true)
        }
    }

    fun registerComponent(type: Class<*>?, factory: ComponentFactory?) {
        (this.delegate as HashMap<Any?, Any?>)[type] = factory;
    }

    // Parses the CSV texts in the delegate into books with their notes.
    fun parseBooks(): ArrayList<BookItem> {
        val list = ArrayList<BookItem>()
        try {
            for (data in this.delegate as List<String>) {
                var reader: CsvReader? = null
                try {
                    val mode = CsvMode.NONE
                    val buffer = FieldBuffer()
                    buffer.fields = arrayOfNulls<String>(32)
                    Objects.requireNonNull(data, "data must not be null")
                    val parser = CsvParser(mode, buffer, data)
                    reader = CsvReader(parser, buffer, mode)
                } catch (e: Exception) {
                }
                if (reader != null) {
                    val records = reader.records
                    while (records.hasNext()) {
                        val record = records.next() as CsvRecord
                        val header = Collections.unmodifiableList(Arrays.asList(*record.header))
                        val headers = header.map { it.normalizeText() }
                        // Indexes are looked up per record; a column that is not found gives -1,
                        // getStringAt then returns null and the field becomes an empty string.
                        val keyIndex = headers.indexOfFirst { Wwwwwwwwwwwwwwwwwwwww_2.O0000000000(it, "key", false) }
                        val chapterIndex = headers.indexOfFirst { Wwwwwwwwwwwwwwwwwwwww_2.O0000000000(it, "chapter", false) }
                        val textIndex = headers.indexOfFirst { Wwwwwwwwwwwwwwwwwwwww_2.O0000000000(it, "text", false) }
                        val notesIndex = headers.indexOfFirst { Wwwwwwwwwwwwwwwwwwwww_2.O0000000000(it, "notes", false) }
                        val bookNameIndex = headers.indexOfFirst { Wwwwwwwwwwwwwwwwwwwww_2.O0000000000(it, "bookName", false) }
                        val bookAuthorIndex = headers.indexOfFirst { Wwwwwwwwwwwwwwwwwwwww_2.O0000000000(it, "bookAuthor", false) }
                        val bookName = getStringAt(record, bookNameIndex) ?: ""
                        val author = getStringAt(record, bookAuthorIndex) ?: ""
                        if (bookName.isBlank()) {
                            continue
                        }
                        // Rows are grouped into books by the raw book name; author comes from the
                        // first row of each book.
                        var book = list.firstOrNull { it.rawName == bookName }
                        if (book == null) {
                            book = BookItem()
                            book.rawName = bookName
                            book.name = bookName
                            book.type = 1
                            book.positionUnit = 1
                            book.author = author
                            list.add(book)
                        }
                        val content = getStringAt(record, textIndex) ?: ""
                        val idea = getStringAt(record, notesIndex) ?: ""
                        val chapterTitle = getStringAt(record, chapterIndex) ?: ""
                        val key = getStringAt(record, keyIndex) ?: ""
                        // A key that is not a whole number fails the whole import, even for a row
                        // that is skipped below for having no text or notes.
                        val createdTime = key.toLongOrNull()
                            ?: throw RuntimeException("\u7b14\u8bb0\u683c\u5f0f\u6709\u8bef")
                        if (content.isBlank() && idea.isBlank()) {
                            continue
                        }
                        // The key doubles as creation time and note identity within a book. A
                        // repeated key adds no note and only replaces the idea when the new one is
                        // non-empty.
                        val existing = book.noteList.firstOrNull { it.createdDateTime == createdTime }
                        if (existing == null) {
                            val note = NoteItem()
                            note.content = content
                            note.idea = idea
                            val chapter = ChapterItem()
                            chapter.title = chapterTitle
                            note.chapter = chapter
                            // Key 0 means the note has no time.
                            if (createdTime == 0L) {
                                note.isIncludeTime = false
                                note.createdDateTime = 0L
                            } else {
                                note.isIncludeTime = true
                                note.createdDateTime = createdTime
                            }
                            book.noteList.add(note)
                            val noteList = book.noteList
                            if (noteList.size > 1) {
                                // The note list is kept sorted after every insert.
                                noteList.sortWith(SortComparator(26))
                            }
                            continue
                        }
                        if (!idea.isBlank()) {
                            existing.idea = idea
                        }
                    }
                }
            }
            if (list.size > 1 && list.size > 1) {
                list.sortWith(SortComparator(27))
            }
        } catch (e: Exception) {
            throw RuntimeException("\u7b14\u8bb0\u683c\u5f0f\u6709\u8bef")
        }
        // Reading texts that yield no book is an error as well.
        if (list.isEmpty()) {
            throw RuntimeException("\u7b14\u8bb0\u683c\u5f0f\u6709\u8bef\uff0c\u65e0\u6cd5\u89e3\u6790\u5230\u4e66\u7c4d\u4fe1\u606f")
        }
        return list
    }

    override fun onTouch(event: MotionEvent) {
        val helper = this.delegate as FloatWindowHelper
        val touch = helper.touchUtils
        val view = helper.frameLayout!!
        val manager = helper.windowManager
        val params = helper.params
        val rect = touch.parentRect
        val config: FloatConfig = touch.config
        config.callbacks
        config.floatCallbacks?.builder
        if (config.dragEnable && !config.isAnim) {
            when (event.action and 0xff) {
                MotionEvent.ACTION_DOWN -> {
                    config.isDrag = false
                    touch.lastX = event.rawX
                    touch.lastY = event.rawY
                    touch.initBorders(view, params)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Touches outside the borders do not move the window and leave lastX and lastY
                    // unchanged.
                    if (event.rawX < touch.leftBorder || event.rawX > view.width + touch.rightBorder
                        || event.rawY < touch.topBorder || event.rawY > view.height + touch.bottomBorder
                    ) {
                        return
                    }
                    val dx = event.rawX - touch.lastX
                    val dy = event.rawY - touch.lastY
                    // Small movements do not start a drag.
                    if (!config.isDrag && dy * dy + dx * dx < 81.0f) {
                        return
                    }
                    config.isDrag = true
                    var x = params.x + dx.toInt()
                    var y = params.y + dy.toInt()
                    if (x < touch.leftBorder) {
                        x = touch.leftBorder
                    } else if (x > touch.rightBorder) {
                        x = touch.rightBorder
                    }
                    if (config.showPattern == ShowPattern.CURRENT_ACTIVITY
                        && y < FloatTouchHelper.getStatusBarHeight(view)
                        && !config.immersionStatusBar
                    ) {
                        y = FloatTouchHelper.getStatusBarHeight(view)
                    }
                    if (y < touch.topBorder) {
                        y = touch.topBorder
                    } else if (y < 0) {
                        if (!config.immersionStatusBar) {
                            y = 0
                        } else if (y < -touch.statusBarHeight) {
                            y = -touch.statusBarHeight
                        }
                    } else if (y > touch.bottomBorder) {
                        y = touch.bottomBorder
                    }
                    when (config.sidePattern) {
                        SidePattern.LEFT -> x = 0
                        SidePattern.RIGHT -> x = touch.parentWidth - view.width
                        SidePattern.TOP -> y = 0
                        SidePattern.BOTTOM -> y = touch.emptyHeight
                        SidePattern.AUTO_HORIZONTAL -> {
                            // Snaps to the half the finger is in: parent width 1080 and rawX 600
                            // give 1200 > 1080, so the right edge.
                            x = if (event.rawX * 2 > touch.parentWidth) touch.parentWidth - view.width else 0
                        }
                        SidePattern.AUTO_VERTICAL -> {
                            y = if ((event.rawY - rect.top) * 2 > touch.parentHeight) touch.parentHeight - view.height else 0
                        }
                        SidePattern.AUTO_SIDE -> {
                            touch.leftDistance = event.rawX.toInt()
                            touch.rightDistance = touch.parentWidth - event.rawX.toInt()
                            val rawY = event.rawY.toInt()
                            val top = rect.top
                            touch.topDistance = rawY - top
                            touch.bottomDistance = touch.parentHeight + top - event.rawY.toInt()
                            touch.minX = Math.min(touch.leftDistance, touch.rightDistance)
                            val minY = Math.min(touch.topDistance, touch.bottomDistance)
                            touch.minY = minY
                            // Snaps to the nearest edge; when the horizontal and vertical
                            // distances are equal, the vertical edge wins.
                            if (touch.minX < minY) {
                                x = if (touch.leftDistance == touch.minX) 0 else touch.parentWidth - view.width
                            } else {
                                y = if (touch.topDistance == minY) 0 else touch.emptyHeight
                            }
                        }
                        else -> {}
                    }
                    params.x = x
                    params.y = y
                    manager.updateViewLayout(view, params)
                    config.callbacks
                    config.floatCallbacks?.builder
                    // Saved after each move, so dx and dy are the step since the previous event,
                    // not since ACTION_DOWN.
                    touch.lastX = event.rawX
                    touch.lastY = event.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (config.isDrag) {
                        config.callbacks
                        config.floatCallbacks?.builder
                        when (config.sidePattern) {
                            // Only the RESULT_ patterns animate to a side when the drag ends.
                            SidePattern.RESULT_LEFT, SidePattern.RESULT_RIGHT, SidePattern.RESULT_TOP,
                            SidePattern.RESULT_BOTTOM, SidePattern.RESULT_HORIZONTAL, SidePattern.RESULT_VERTICAL,
                            SidePattern.RESULT_SIDE -> touch.animateToSide(view, params, manager)
                            else -> {
                                config.callbacks
                                config.floatCallbacks?.builder
                            }
                        }
                    }
                }
            }
            return
        }
        // With dragging disabled or during an animation the touch is not a drag.
        config.isDrag = false
    }

    override fun onAction() {
        (this.delegate as ActionHandler).handle()
    }

    fun measure(
        scope: androidx.compose.ui.layout.Wwwwwwwwww_2?,
        measurable: androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwww_2?,
        constraints: Long
    ): Kkkkkkk_2 {
        return (this.delegate as Kkkkkkkkkkkkkkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwww(scope, measurable, constraints)
    }

    /**
     * Both encoders write into the same byte stream held in delegate.
     */
    fun newDerEncoder(): DerEncoder {
        return DerEncoder(28, this.delegate as ByteArrayOutputStream)
    }

    fun newDlEncoder(): DlEncoder {
        return DlEncoder(28, this.delegate as ByteArrayOutputStream)
    }

    // Picks the font directory finder for the current platform on first use.
    fun findFontFiles(): ArrayList<Any?> {
        // The finder for the platform is created once and kept in delegate, so delegate must be
        // null or a FontDirFinder here.
        if (this.delegate as FontDirFinder? == null) {
            val finder: Any
            // Android reports this vendor; other systems are told apart by the start of os.name.
            if (System.getProperty("java.vendor").equals("The Android Project")) {
                finder = PlatformFontDirFinder(0)
            } else {
                val property = System.getProperty("os.name")
                finder = if (property.startsWith("Windows")) WindowsFontDirFinder(0)
                else if (property.startsWith("Mac")) PlatformFontDirFinder(1)
                else if (property.startsWith("OS/400")) PlatformFontDirFinder(2)
                else PlatformFontDirFinder(3)
            }
            this.delegate = finder
        }
        val dirs = (this.delegate as FontDirFinder).find()
        val fonts = ArrayList<Any?>()
        for (dir in dirs as ArrayList<File>) {
            collectFontFiles(dir, fonts)
        }
        return fonts
    }

    override fun onOpenSubMenu(builder: MenuBuilder): Boolean {
        val delegateImpl = this.delegate as Wwwww_2
        if (builder === builder.rootMenu && delegateImpl.OO000000000) {
            val callback = delegateImpl.IIlllllllll.callback
            if (callback != null && !delegateImpl.QQOOOOOOO_3) {
                callback.onMenuOpened(108, builder)
            }
        }
        return true
    }

    // Adds a node at the 12-bit path given by the code.
    @Throws(IOException::class)
    fun insertNode(code: Int, node: CodeNode?) {
        var current = this.delegate as CodeNode?
        for (bitIndex in 0 until 12) {
            val parent = current!!
            val bit = if (((code shr (11 - bitIndex)) and 1) == 1) 1 else 0
            var next: CodeNode? = if (bit != 0) parent.one else parent.zero
            if (next == null) {
                next = if (bitIndex == 11) node else CodeNode()
                // Code 0 marks every node it creates with canBeFill.
                if (code == 0) {
                    next!!.canBeFill = true
                }
                if (bit == 0) {
                    parent.zero = next
                } else {
                    parent.one = next
                }
            } else if (next.isLeaf) {
                throw IOException("node is leaf, no other following")
            }
            current = next
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwww(
        scope: OO00000_2,
        offset: Float,
        velocity: Float,
        onRemainingDistanceUpdated: StepCallback
    ): Any? {
        val state = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(28,
            0.0f, velocity)
        val abs = Math.abs(offset)
        // The offset keeps its size but takes the sign of velocity: offset -40 with velocity 300
        // gives 40.
        return androidx.compose.foundation.gestures.snapping.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope,
            Math.signum(velocity) * abs, offset, state, this.delegate as Kkkk, onRemainingDistanceUpdated)
    }

    override fun attachCompleter(completer: FutureCompleter?): String {
        val chain = this.delegate as FutureChainImpl
        // The completer can be attached once; a second call fails the check.
        StateChecks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    // Adds a leaf with the value at the path given by the low `depth` bits of the code.
    @Throws(IOException::class)
    fun insertValue(depth: Int, code: Int, value: Int) {
        var current = this.delegate as CodeNode
        // Walks the low depth bits of code, most significant first. Depth 3 and code 5 (101) go
        // one, zero, one, and the new last node becomes the leaf holding value.
        for (bitIndex in 0 until depth) {
            val last = depth - 1
            val bit = if (((code shr (last - bitIndex)) and 1) == 1) 1 else 0
            var next: CodeNode? = if (bit != 0) current.one else current.zero
            if (next == null) {
                next = CodeNode()
                if (bitIndex == last) {
                    next.value = value
                    next.isLeaf = true
                }
                if (code == 0) {
                    next.canBeFill = true
                }
                if (bit == 0) {
                    current.zero = next
                } else {
                    current.one = next
                }
            } else if (next.isLeaf) {
                throw IOException("node is leaf, no other following")
            }
            current = next
        }
    }

    // Writes the unit type as a byte (0, 1 or 2) followed by the value when the type is set.
    fun writeTextUnit(packed: Long) {
        val type = TextUnitBits.typeOf(packed)
        // Type 0 writes only the byte 0. Any other type writes its byte, then the value as a
        // float.
        val isUnspecified = TextUnitTypes.isSame(type, 0L)
        var code = 0
        if (!isUnspecified) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByteValue(code.toByte())
        if (!TextUnitTypes.isSame(TextUnitBits.typeOf(packed), 0L)) {
            writeFloat2(TextUnitBits.valueOf(packed))
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwww(s: String?) {
        (this.delegate as PrintWriter).print(s as Any?)
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwww(image: EncodedPicture?, status: Int) {
        var flags = status
        val consumer = this.delegate as Kkkkkkkkkkkkkkkkkkkkkk_2
        val factory = consumer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        factory.prepare()
        val transcoder: Transcoder = factory.createImageTranscoder(image!!.format,
            consumer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        val outConsumer = consumer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val context = consumer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val baseContext = context as com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        baseContext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, "ResizeAndRotateProducer")
        val request = baseContext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val output = (consumer.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Illlllllll as BufferFactory).newOutputStream()
        var extras: ExtraMap? = null
        try {
            // Status 2 is turned into an exception so the failure path below reports it.
            val result = transcoder.transcode(image, output, request.options)
            val transcodeStatus = result.status
            if (transcodeStatus == 2) {
                throw RuntimeException("Error while transcoding the image")
            }
            extras = consumer.Wwwwwwwwwwwwwwwwwwwwww(image, result, transcoder.identifier())
            val reference = SharedReference.of(output.toBuffer())
            try {
                val transcoded = EncodedPicture(reference)
                transcoded.format = KnownFormats.DEFAULT_FORMAT
                try {
                    transcoded.parseMetadata()
                    baseContext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(context,
                        "ResizeAndRotateProducer", extras)
                    // Any status other than 1 adds bit 0x10 to the flags passed on.
                    if (transcodeStatus != 1) {
                        flags = flags or 0x10
                    }
                    outConsumer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(flags, transcoded)
                } catch (t: Throwable) {
                    transcoded.close()
                    throw t
                }
                // The picture and its reference are closed here once the consumer call returns,
                // and also when anything above throws.
                transcoded.close()
            } catch (t: Throwable) {
                SharedReference.closeSafely(reference)
                throw t
            }
            reference.close()
        } catch (e: Exception) {
            baseContext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww(context, "ResizeAndRotateProducer",
                e, extras)
            // The failure reaches the consumer only when this check on flags passes; it is always
            // reported to the listener.
            if (com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(flags)) {
                outConsumer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
            }
        } finally {
            // The output stream is closed on every path.
            output.close()
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        (this.delegate as PrintWriter).println();
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(reader: Kkkkkkkkkkkkkkkkkk_2?) {
        val listener: Kkkkkkkkkkkkkkkkkkk_2?
        val executor: Executor?
        synchronized((this.delegate as ForwardingImageReader).lock) {
            val forwarding = this.delegate as ForwardingImageReader
            listener = forwarding.listener
            executor = forwarding.executor
            forwarding.imageReader.detach()
            (this.delegate as ForwardingImageReader).reset()
        }
        if (listener != null) {
            // With an executor the call is posted to it; otherwise it runs on the current thread.
            if (executor != null) {
                executor.execute(DispatchRunnable(14, this, listener))
                return
            }
            listener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.delegate as ForwardingImageReader)
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e: Throwable?) {
        if (e is freemarker.template.Kkkkkkkkkkkkkkk_2) {
            e.printStandardStackTrace(this.delegate as PrintWriter)
        }
    }

    override fun onCloseMenu(builder: MenuBuilder, allMenusAreClosing: Boolean) {
        var menu = builder
        val delegateImpl = this.delegate as Wwwww_2
        val rootMenu = menu.rootMenu
        val isSubMenu = rootMenu !== menu
        // A submenu close is resolved to the panel of its root menu, and that panel is then closed
        // with true.
        if (isSubMenu) {
            menu = rootMenu
        }
        val panels = delegateImpl.OO000
        val count = panels?.size ?: 0
        var panel: Wwwwww_2? = null
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.Wwwwwwwwwwwwwwwwwwwwwwwwwww === menu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                delegateImpl.Wwwwwwwwwwwwwwwww(panel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, panel, rootMenu)
                delegateImpl.Wwwwwwwwwwwwwww(panel, true)
                return
            }
            delegateImpl.Wwwwwwwwwwwwwww(panel, allMenusAreClosing)
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        view: View?,
        insets: WindowInsetsHolder,
        padding: Wwwwwwww_2?
    ): WindowInsetsHolder {
        val behavior = this.delegate as BottomSheetBehavior<*>
        behavior.Wwwwwwwwwwwwwwwwwwwwwwwww = insets.impl.gestureInsets().bottom
        behavior.Kkkkkkkkkkkkkkkkkkkkkkk()
        return insets
    }

    // Moves the view out of sight in the dismiss direction and reports the dismissal.
    override fun perform(view: View): Boolean {
        val behavior = this.delegate as SwipeDismissBehavior<*>
        val canDismiss = behavior.Wwwwwwwwwwwwwwww(view)
        if (canDismiss) {
            val isRtl = view.layoutDirection == 1
            val direction = behavior.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // layoutDirection 1 is right-to-left. Direction 0 in right-to-left, or 1 in
            // left-to-right, moves the view left by its width; any other case moves it right.
            view.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            behavior.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww?.onViewDismissed(view)
            return true
        }
        return false
    }

    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsHolder): WindowInsetsHolder {
        val target = this.delegate as InsetAwareView
        target.leftInset = insets.leftInset()
        target.topInset = insets.topInset()
        target.rightInset = insets.rightInset()
        target.applyInsets()
        return insets
    }

    override fun onFail(
        request: CosXmlRequest?,
        clientException: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        val continuation = this.delegate as Wwwwwwwwwwwwwwwwwwwwwww;
        // Resumes only when this check passes; the failure carries a fixed message in place of the
        // client and service exceptions.
        if (continuation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
            continuation.resumeWith(Outcome(Failures.create(java.lang.Exception("对象存储服务不可用，请检查网络连接和配置是否正确"))))
        }
    }

    override fun onFailure(t: Throwable?) {
        when (this.kind) {
            // Kind 4 closes the reader handle; every other kind treats delegate as a
            // SessionController.
            4 -> (this.delegate as ReaderHandle).close()
            else -> synchronized((this.delegate as SessionController).lock) {
                (((this.delegate as SessionController).openCallback as CallbackHolder).target as SessionOpener).stop()
                when ((this.delegate as SessionController).state as SessionState) {
                    SessionState.OPENING, SessionState.CLOSED, SessionState.RELEASING -> {
                        // A cancellation leaves the session state as it is; other failures in
                        // these states finish the close.
                        if (t !is CancellationException) {
                            Objects.toString((this.delegate as SessionController).state as SessionState)
                            LogLevels.isEnabled(5, "CaptureSession")
                            (this.delegate as SessionController).finishClose()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun println(s: String?) {
        (this.delegate as PrintWriter).println(s as Any?);
    }


        @JvmStatic
        fun makeTransitionOptions(activity: Activity, vararg sharedElements: ElementPair): PageResult2 {
            // Each pair becomes a view and transition name pair for the scene transition; the
            // result has kind 2.
            return PageResult2(2, ActivityOptions.makeSceneTransitionAnimation(activity, *sharedElements.map {
                Pair.create(it.first as View?, it.second as String?)
            }.toTypedArray()))
        }
        @JvmStatic
        fun getStringAt(record: CsvRecord?, index: Int): String? {
            try {
                // Any failure, including a negative or too large index or a null record, gives
                // null.
                return record!!.values[index]
            } catch (e: Exception) {
                return null
            }
        }
}

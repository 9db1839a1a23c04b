/*
 * Collects unrelated static helpers for Android, Compose, jsoup-style trees, ELF files and
 * public-key encoding, and each helper works mostly on its own. Several helpers build call traces
 * from Compose slot tables or writers by walking from a group up through its parents and feeding
 * each level to a TraceBuilder. readElfNeededLibraries reads an ELF file through one 8-byte
 * buffer, using readUnsignedInt and readFully. The buffer's byte order is fixed once near the
 * start of that method and kept for all later reads. getPathFromUri sends every content query
 * through getDataColumn. Two pieces of process-wide state are kept in fields: the hidden
 * suppress-layout flag and the cached Canvas barrier methods.
 */
package app.util7

import android.content.ContentUris
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.CursorAnchorInfo
import androidx.collection.Kkkkkk_2
import androidx.collection.Kkkkkkkkkkkkkkkkkk_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwww_2
import androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkkkkk
import androidx.compose.runtime.O0000_2
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwww_2
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.text.input.Wwwwwww_2
import androidx.compose.ui.text.input.Wwwwwwwwwwwwww_2
import androidx.fragment.app.FragmentActivity as Kkkkkkkkkkkkkkkkkkkk_2
import androidx.navigation.internal.NavContext
import asn1.OctetString
import bytes.ByteArrays
import closing.Closeables
import collect.FirstFinder
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.solnoro.ui.UiLambda
import com.lorrovik.solnoro.ui.common.fragment.book_search.BookSearchSourceSelectorFragment
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt
import com.lorrovik.solnoro.ui.compose.temporal.TemporalSelection
import com.lorrovik.solnoro.viewmodel.book.BookShelfLoadInput
import com.lorrovik.solnoro.viewmodel.book.BookShelfQuerySetting
import androidx.compose.runtime.internal.composableLambdaInstance
import crypto.PublicKeyParams
import device.DeviceIds
import editorinfo.EditorBoundsApi33
import encoding.HexEncoder
import flags.ActivityFlags
import fontsupport.FontLoader
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import geometry.LayoutRect
import identity.IdentifierFile
import isara.IsaraObjectIds
import lineinfo.CursorAnchorApi34
import lms.HssPublicKeyParams
import lms.LmsPublicKeyParams
import mceliece.McElieceCca2PublicKeyParams
import newhope.NewHopePublicKeyParams
import nodes.Element
import nodes.Node
import numeric.Clamping
import pkcs.PkcsObjectIds
import pqc.AlgorithmIds
import pqc.McElieceCca2PublicKey
import pqc.SphincsKeyParams
import pqc.XmssKeyParams
import pqc.XmssMtKeyParams
import pqc.XmssMtPublicKey
import pqc.XmssPublicKey
import pqcutil.PqcUtils
import qtesla.QteslaPublicKeyParams
import org.jsoup.select.Evaluator
import org.jsoup.select.NodeFilter
import org.jsoup.select.NodeVisitor
import select.TraversalResult
import app.core.io.buffer.chunk.Resolver
import slots.SlotGroups
import androidx.compose.runtime.SlotReader
import slots.SlotTable
import androidx.compose.runtime.SlotWriter
import sphincs.SphincsPublicKeyParams
import support.FloatMath
import support.SupportLambda
import app.tasks2.TaskRunnable
import textlayout.LayoutResult
import textlayout.SelectionRange
import textrange.RangePacking
import textstyle.ResolvedDirection
import trace.SlotTraceBuilder
import trace.TraceBuilder
import viewsupport.ViewGroupApi29
import x509.AlgorithmId
import x509.PublicKeyInfo
import xmss.XmssMtParams
import xmss.XmssMtPublicKeyParams
import xmss.XmssPublicKeyParams
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.FileChannel
import java.time.ZoneId
import java.util.Locale
import java.util.Random
import java.util.regex.Matcher

object AppUtils {


    /**
     * 从指定分组开始沿父分组向上收集调用轨迹
     */
    @JvmStatic
    fun layoutItems(reader: SlotReader, group: Int, child: Int?): ArrayList<Any?> {
        // The walk starts at group and climbs through reader.parent until it reaches a negative
        // index. The first edge gets the given child as its child data. Each later edge gets the
        // source information of the group processed just before it, which is the child it came
        // from.
        var current = group
        var childData: Any? = child
        val builder: TraceBuilder = SlotTraceBuilder(0, reader)
        var parent = reader.parent(current)
        var location = reader.sourceInformationOf(current)
        while (current >= 0) {
            // Groups without an object key pass Composer.Empty instead, so processEdge always
            // receives a non-absent placeholder.
            val data = if (reader.hasObjectKey(current))
                reader.objectKey(reader.groups, current)
            else
                androidx.compose.runtime.Composer.Empty
            builder.processEdge(reader.groupKey(current), data, reader.table.groupIdentity(current), childData)
            // When a parent exists, the window slides up one level: the parent becomes current,
            // the grandparent becomes the next parent, and the current group's source information
            // becomes the child data.
            if (parent >= 0) {
                val parentLocation = reader.sourceInformationOf(parent)
                val grandParent = reader.parent(parent)
                val previous = location
                location = parentLocation
                current = parent
                parent = grandParent
                childData = previous
                continue
            }
            // The parent is negative here, so assigning it to current ends the loop after the root
            // group's edge has been processed.
            current = parent
            childData = location
        }
        @Suppress("UNCHECKED_CAST")
        return builder.frames as ArrayList<Any?>
    }

    /**
     * Set to false only after the hidden call throws NoSuchMethodError. It is never reset, so that
     * probe happens at most once per process.
     */
    @JvmField
    var tryHiddenSuppressLayout = true

    @JvmStatic
    fun suppressLayout(group: ViewGroup, suppress: Boolean) {
        // From API 29 the platform call exists, so it is used directly and the flag is ignored.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupApi29.suppressLayout(group, suppress)
            return
        }
        // 低版本尝试调用隐藏接口，失败后不再尝试
        if (tryHiddenSuppressLayout) {
            try {
                ViewGroupApi29.suppressLayout(group, suppress)
            } catch (e: NoSuchMethodError) {
                // Only NoSuchMethodError turns the flag off. Any other error from the call
                // propagates to the caller.
                tryHiddenSuppressLayout = false
            }
        }
    }

    @JvmStatic
    fun showTemporalBottomSheet(
        host: Kkkkkkkkkkkkkkkkkkkk_2,
        selection: TemporalSelection,
        onResult: (Any?) -> Unit,
    ) {
        // Bundles the selection and the result callback into a UiLambda and wraps it as a tracked
        // composable lambda with a fixed key.
        val content = UiLambda(4, selection, onResult)
        val composable = composableLambdaInstance(1515684912, true, content)
        // The FragmentActivity is passed twice, filling both the first and second host arguments
        // of showBottomSheet.
        BottomSheetsKt.showBottomSheet(host, host, SupportLambda(17), composable)
    }

    @JvmStatic
    fun tintMenuItemTitle(color: Int, item: MenuItem) {
        // Example: color 0xFF336699 gives "ff336699", then "FF336699", and the substring becomes
        // "336699" for the font tag.
        val hex = Integer.toHexString(color)
        val upperHex = hex.uppercase(Locale.getDefault())
        // 去掉 ARGB 中的透明度部分
        val rgb = upperHex.substring(2)
        // The existing title is HTML-encoded first, so characters such as < or & show up
        // literally. Flag 0 is the legacy HTML parsing mode.
        item.title = Html.fromHtml(
            "<font color='#" + rgb + "'>" + TextUtils.htmlEncode(item.title.toString()) + "</font>",
            0
        )
    }

    @JvmStatic
    fun queryForString(column: String, uri: Uri, context: Context): String? {
        val resolver = context.contentResolver
        var cursor: Cursor? = null
        try {
            // Queries only the single requested column. A null cursor fails at !!, and that
            // NullPointerException is caught below, so the result is null.
            cursor = resolver.query(uri, arrayOf(column), null, null, null)
            // No rows, or an SQL NULL in the first row, also yields null. Only the first row is
            // ever read.
            if (!cursor!!.moveToFirst() || cursor.isNull(0)) {
                return null
            }
            return cursor.getString(0)
        } catch (e: Exception) {
            e.toString()
            return null
        } finally {
            // Runs on every path, including early returns and caught exceptions. closeQuietly
            // accepts a null cursor.
            cursor.closeQuietly()
        }
    }

    @JvmStatic
    fun queryForLong(column: String, uri: Uri, context: Context): Long {
        val resolver = context.contentResolver
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(uri, arrayOf(column), null, null, null)
            if (!cursor!!.moveToFirst() || cursor.isNull(0)) {
                return 0L
            }
            return cursor.getLong(0)
        } catch (e: Exception) {
            e.toString()
            return 0L
        } finally {
            cursor.closeQuietly()
        }
    }

    @JvmStatic
    fun newBookSearchSourceSelectorFragment(): BookSearchSourceSelectorFragment {
        return BookSearchSourceSelectorFragment()
    }


    /**
     * 深度优先遍历节点及其后代：进入节点时回调 head，离开时回调 tail
     */
    @JvmStatic
    fun traverseNodes(visitor: NodeVisitor, root: Node) {
        SupportUtils.notNull(root)
        var node: Node? = root
        var depth = 0
        while (node != null) {
            // The parent is captured before head runs, so the code can detect that head detached
            // the node.
            val parent = node.parentNode
            visitor.head(node, depth)
            if (parent != null && node.parentNode == null) {
                // 节点在 head 中被移除时，改取原位置上的新节点
                node = parent.childNode(node.siblingIndex)
            }
            // Descends depth-first into the first child. For a root R with children A and B, the
            // call order is head R, head A, tail A, head B, tail B, tail R.
            if (node!!.childNodeSize() > 0) {
                node = node.childNode(0)
                depth++
                continue
            }
            // Climbs up while the node is the last of its siblings, calling tail at each level. It
            // stops at depth 0, so the climb never goes above the root.
            while (node!!.nextSibling() == null && depth > 0) {
                visitor.tail(node, depth)
                node = node.parentNode
                depth--
            }
            visitor.tail(node!!, depth)
            // The walk ends after the root's tail, so siblings of the root are never visited.
            if (node === root) {
                break
            }
            node = node.nextSibling()
        }
    }


    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwwww_2.getMainAxisSize(orientation: Orientation?): Int {
        // Only Orientation.Vertical selects the first field. Null or any other orientation takes
        // the second branch.
        return if (orientation === Orientation.Vertical)
            (this as Wwwwwwwwwwwwwww_2).Wwwwwwwwwwwwww
        else
            (this as Wwwwwwwwwwwwwww_2).Wwwwwwwwwwwww
    }

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        return FloatMath.combine(min, value, max, value)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readUnsignedInt(fc: FileChannel, bbuf: ByteBuffer, offset: Long): Long {
        // Reads exactly 4 bytes in the buffer's current byte order. Masking widens them to an
        // unsigned value: bytes FF FF FF FF read as int -1 become 4294967295.
        readFully(fc, bbuf, 4, offset)
        return bbuf.int.toLong() and 0xffffffff
    }


    /*
     * Get the real path of uri from DocumentProvider
     * Note: not for Google Photos Uri
     */
    @JvmStatic
    fun getPathFromUri(context: Context, uriPath: Uri): String? {
        //判断Uri是否是一个DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uriPath)) {
            //获取Document类型Uri的类型
            //ExternalStorageProvider  外部存储
            if ("com.android.externalstorage.documents" == uriPath.authority) {
                // Document ids here have the form volume:relative-path. For example,
                // "primary:Download/a.txt" resolves to the external storage directory plus
                // "/Download/a.txt".
                val docId = DocumentsContract.getDocumentId(uriPath)
                val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                // Only the primary volume is mapped. Other volumes fall through to the final
                // return null.
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return (Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                }
            } else if ("com.android.providers.downloads.documents" == uriPath.authority) {
                //DownloadsProvider  下载内容
                val id = DocumentsContract.getDocumentId(uriPath)
                // The document id is parsed as a Long and appended to this base URI. A non-numeric
                // id throws NumberFormatException out of this method.
                val contentUriPrefixesToTry = "content://downloads/public_downloads"
                return getDataColumn(
                    context, ContentUris.withAppendedId(
                        Uri.parse(contentUriPrefixesToTry), java.lang.Long.valueOf(id)
                    ), null, null
                )
            } else if ("com.android.providers.media.documents" == uriPath.authority) {
                //MediaProvider  媒体内容
                val docId = DocumentsContract.getDocumentId(uriPath)
                val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                // The prefix before the colon picks the media collection. For example, "image:42"
                // queries the images table with _id = 42.
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uriPath.scheme, ignoreCase = true)) {
            // Any other content URI is queried directly for its _data column.
            return getDataColumn(context, uriPath, null, null)
        } else if ("file".equals(uriPath.scheme, ignoreCase = true)) {
            // A file URI already carries a filesystem path, so it is returned as it is.
            return uriPath.path
        }
        return null
    }

    @JvmStatic
    fun resolveResourceName(context: NavContext, id: Int): String {
        // Ids at or below 0xFFFFFF have no package byte, so they are returned as plain numbers.
        // For example, 5 gives "5", while 0x7f0a0001 is looked up by name.
        if (id <= 0xFFFFFF) return id.toString()
        return try {
            // A null inner context throws at !!. Only an unknown resource falls back to the
            // numeric string.
            context.context!!.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
    }

    @JvmStatic
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?,
    ): String? {
        // Reads the _data column. Query and column-lookup exceptions are not caught here, so they
        // reach the caller of getPathFromUri.
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor =
                context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            // A null cursor or an empty result skips to the final null. Only the first row is
            // used.
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            // The cursor is closed in finally, whether the method returns a value, returns null or
            // throws.
            cursor?.close()
        }
        return null
    }

    @JvmStatic
    fun TypedArray.loadTypefaceOrDefault(
        context: Context,
        resId: Int,
        fallback: () -> Typeface,
    ): Typeface {
        // A resource id of 0 means the attribute is absent or is not a resource reference. The
        // fallback is invoked lazily, only when it is actually needed.
        val typefaceId = getResourceId(resId, 0)
        if (typefaceId == 0)
            return fallback.invoke()
        // The fallback is also used when FontLoader yields null for a valid id.
        val typefaceLoaded = FontLoader.load(context, typefaceId) ?: return fallback.invoke()
        return typefaceLoaded
    }

    @JvmStatic
    fun searchKeyIndexInRange(reader: SlotReader, data: Wwwwwwwwwwwwwwwwww_2, start: Int, end: Int): Int? {
        // Scans sibling groups in [start, end), jumping over each subtree by its stored size. It
        // descends only into groups that contain a mark. Returns null once the range is exhausted
        // without a match.
        val groups = reader.groups
        var idx = start
        while (true) {
            var contextImpl: Kkkkkkkkkkkkkkkkkkkkkkk? = null
            if (idx >= end) {
                return null
            }
            // 每个分组占 5 个 int，第 4 个为该分组的子树大小
            val subtreeEnd = groups[idx * 5 + 3] + idx
            // A group qualifies only if it has aux data, key 206 and an object key equal to that
            // constant. Its slot 0 is then unwrapped to the stored reference.
            if (reader.hasAux(idx) && reader.groupKey(idx) == 206 &&
                reader.objectKey(groups, idx) == Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            ) {
                val slot = reader.groupGet(idx, 0)
                val holder = if (slot is O0000_2) slot else null
                val reference = holder?.Wwwwwwwwwwwwwwwwwwwwwwwwww()
                if (reference is Kkkkkkkkkkkkkkkkkkkkkkk) {
                    contextImpl = reference
                }
                // The match is decided by equals between the reference's field and data. The first
                // qualifying group found in scan order wins.
                if (contextImpl != null && contextImpl.Illlllllllll.equals(data)) return idx
            }
            // The recursive search is limited to this group's own subtree, idx + 1 up to
            // subtreeEnd. For a group at idx 3 with size 4, it covers 4 to 6, and the outer scan
            // resumes at 7.
            if (reader.containsMark(idx)) {
                val foundIdx = searchKeyIndexInRange(reader, data, idx + 1, subtreeEnd)
                if (foundIdx != null) return foundIdx
            }
            idx = subtreeEnd
        }
    }

    @JvmStatic
    fun SlotTable.findKeyIndex(data: Wwwwwwwwwwwwwwwwww_2): Int? {
        // Searches the whole table and closes the reader in finally, even if the search throws.
        val reader = openReader()
        try {
            return searchKeyIndexInRange(reader, data, 0, reader.groupsSize)
        } finally {
            reader.close()
        }
    }

    /**
     * 过滤遍历节点树，查找第一个匹配的元素；tail 阶段固定返回 CONTINUE
     */
    @JvmStatic
    fun visitTree(filter: NodeFilter, root: Element): TraversalResult {
        var node: Node? = root
        var depth = 0
        while (node != null) {
            // The filter must be a FirstFinder. Any other NodeFilter throws ClassCastException on
            // the first iteration.
            val finder = filter as FirstFinder
            var result: TraversalResult
            if (node is Element) {
                val element = node
                // The evaluator is checked against the finder's root. The first element matched in
                // pre-order, which may be the root itself, is stored in finder.match, and the walk
                // stops at once.
                if ((finder.evaluator as Evaluator).matches(finder.root as Element, element)) {
                    finder.match = element
                    result = TraversalResult.STOP
                } else {
                    result = TraversalResult.CONTINUE
                }
            } else {
                result = TraversalResult.CONTINUE
            }
            if (result == TraversalResult.STOP) {
                return result
            }
            // On CONTINUE, the walk descends into the first child and increases depth, mirroring
            // the order used in traverseNodes.
            if (result == TraversalResult.CONTINUE && node.childNodeSize() > 0) {
                node = node.childNode(0)
                ++depth
                continue
            }
            // Climbs through parents while the node has no next sibling. Each level's tail result
            // is CONTINUE.
            while (node!!.nextSibling() == null && depth > 0) {
                val tailResult = TraversalResult.CONTINUE
                if (result == tailResult || result == TraversalResult.SKIP_CHILDREN) {
                    if (tailResult == TraversalResult.STOP) {
                        return tailResult
                    }
                    result = tailResult
                }
                val parent = node.parentNode
                --depth
                if (result == TraversalResult.REMOVE) {
                    node.remove()
                }
                result = tailResult
                node = parent
            }
            val tailResult = TraversalResult.CONTINUE
            if (result == tailResult || result == TraversalResult.SKIP_CHILDREN) {
                if (tailResult == TraversalResult.STOP) {
                    return tailResult
                }
                result = tailResult
            }
            // Reaching the root again means no element matched, and the CONTINUE result is
            // returned.
            if (node === root) {
                return result
            }
            // The next sibling is read before any removal, so detaching the node does not lose the
            // walk's position.
            val next = node!!.nextSibling()
            if (result == TraversalResult.REMOVE) {
                node.remove()
            }
            node = next
        }
        return TraversalResult.CONTINUE
    }

    /**
     * 解析 ELF 文件的动态段，返回所有 DT_NEEDED 依赖库名
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readElfNeededLibraries(fc: FileChannel): Array<String> {
        // One 8-byte buffer is reused for every read. Single-byte reads are not affected by byte
        // order.
        val bbuf = ByteBuffer.allocate(8)
        bbuf.order(ByteOrder.LITTLE_ENDIAN)
        // The magic word is read while the order is still little-endian, before the header's
        // data-encoding byte is examined.
        val elfMagicInt = readUnsignedInt(fc, bbuf, 0L)
        // The four magic bytes, read as a little-endian int, must equal this constant. Anything
        // else is rejected before any other field is read.
        if (elfMagicInt != 0x464c457fL) {
            throw com.facebook.soloader.Wwwwwwwwwwwwwwwwwwwwwww(
                "file is not ELF: 0x" + java.lang.Long.toHexString(elfMagicInt)
            )
        }
        // EI_CLASS：1 为 32 位
        readFully(fc, bbuf, 1, 4L)
        val is32 = (bbuf.get().toInt() and 0xff) == 1
        // EI_DATA：2 为大端
        readFully(fc, bbuf, 1, 5L)
        // From here on, every multi-byte read follows the file's own byte order.
        if ((bbuf.get().toInt() and 0xff) == 2) bbuf.order(ByteOrder.BIG_ENDIAN)

        // Program header table offset: a 4-byte field at 28 in 32-bit files, an 8-byte field at 32
        // in 64-bit files.
        var e_phoff: Long = if (is32) {
            readUnsignedInt(fc, bbuf, 28L)
        } else {
            readFully(fc, bbuf, 8, 32L)
            bbuf.long
        }
        // Program header count is a 2-byte unsigned field at 44 or 56.
        var e_phnum: Long = if (is32) {
            readFully(fc, bbuf, 2, 44L)
            (bbuf.short.toInt() and 0xffff).toLong()
        } else {
            readFully(fc, bbuf, 2, 56L)
            (bbuf.short.toInt() and 0xffff).toLong()
        }
        // Entry size is read separately from its 2-byte field at 42 or 54. The table walks step by
        // this value, not by a fixed size.
        readFully(fc, bbuf, 2, if (is32) 42L else 54L)
        val e_phentsize = bbuf.short.toInt() and 0xffff
        if (e_phnum == 65535L) {
            // 程序头数量溢出时，真实值存放在第一个节头中
            val e_shoff = if (is32) {
                readUnsignedInt(fc, bbuf, 32L)
            } else {
                readFully(fc, bbuf, 8, 40L)
                bbuf.long
            }
            e_phnum = if (is32) {
                // The real count is taken from the first section header's sh_info field, at offset
                // 28 in 32-bit files and 44 in 64-bit files.
                readUnsignedInt(fc, bbuf, e_shoff + 28L)
            } else {
                readUnsignedInt(fc, bbuf, e_shoff + 44L)
            }
        }

        // 查找 PT_DYNAMIC 程序头
        var dynStart = 0L
        var phIndex = 0L
        var phdr = e_phoff
        // Looks for the first program header of type 2. Its p_offset, at +4 or +8, is the file
        // offset of the dynamic section.
        while (phIndex < e_phnum) {
            if (readUnsignedInt(fc, bbuf, phdr) == 2L) {
                dynStart = if (is32) {
                    readUnsignedInt(fc, bbuf, phdr + 4L)
                } else {
                    readFully(fc, bbuf, 8, phdr + 8L)
                    bbuf.long
                }
                break
            }
            phdr += e_phentsize
            phIndex++
        }
        // A zero offset means no dynamic header was found. Files without dynamic linking
        // information are rejected.
        if (dynStart == 0L) {
            throw com.facebook.soloader.Wwwwwwwwwwwwwwwwwwwwwww("ELF file does not contain dynamic linking information")
        }

        // 统计 DT_NEEDED 数量并取得 DT_STRTAB 地址
        var dyn = dynStart
        var strtabAddr = 0L
        var numNeeded = 0
        var tag: Long
        // First pass over the dynamic entries until tag 0. It counts tag 1 entries and records the
        // last tag 5 value, which is a virtual address.
        do {
            tag = if (is32) {
                readUnsignedInt(fc, bbuf, dyn)
            } else {
                readFully(fc, bbuf, 8, dyn)
                bbuf.long
            }
            if (tag == 1L) {
                // Guards the counter against overflowing Int before it is incremented.
                if (numNeeded == Int.MAX_VALUE) {
                    throw com.facebook.soloader.Wwwwwwwwwwwwwwwwwwwwwww("malformed DT_NEEDED section")
                }
                numNeeded++
            } else if (tag == 5L) {
                strtabAddr = if (is32) {
                    readUnsignedInt(fc, bbuf, dyn + 4L)
                } else {
                    readFully(fc, bbuf, 8, dyn + 8L)
                    bbuf.long
                }
            }
            // Dynamic entries are 8 bytes in 32-bit files and 16 bytes in 64-bit files, with the
            // value right after the tag.
            dyn += if (is32) 8L else 16L
        } while (tag != 0L)
        if (strtabAddr == 0L) {
            throw com.facebook.soloader.Wwwwwwwwwwwwwwwwwwwwwww("Dynamic section string-table not found")
        }

        // 在 PT_LOAD 段中把字符串表的虚拟地址换算成文件偏移
        var dt_strtab_off = 0L
        var loadIndex = 0
        // Rescans the program headers for type 1 segments. e_phoff itself is advanced here, since
        // it is not needed afterwards.
        while (loadIndex < e_phnum) {
            if (readUnsignedInt(fc, bbuf, e_phoff) == 1L) {
                val p_vaddr = if (is32) {
                    readUnsignedInt(fc, bbuf, e_phoff + 8L)
                } else {
                    readFully(fc, bbuf, 8, e_phoff + 16L)
                    bbuf.long
                }
                val p_memsz = if (is32) {
                    readUnsignedInt(fc, bbuf, e_phoff + 20L)
                } else {
                    readFully(fc, bbuf, 8, e_phoff + 40L)
                    bbuf.long
                }
                // If the address lies inside the segment, it is converted to a file offset. For
                // example, address 0x1200 in a segment at 0x1000 with p_offset 0x800 gives 0xA00.
                if (p_vaddr <= strtabAddr && strtabAddr < p_memsz + p_vaddr) {
                    val p_offset = if (is32) {
                        readUnsignedInt(fc, bbuf, e_phoff + 4L)
                    } else {
                        readFully(fc, bbuf, 8, e_phoff + 8L)
                        bbuf.long
                    }
                    dt_strtab_off = strtabAddr - p_vaddr + p_offset
                    break
                }
            }
            e_phoff += e_phentsize
            loadIndex++
        }
        // Zero means no load segment covered the string table.
        if (dt_strtab_off == 0L) {
            throw com.facebook.soloader.Wwwwwwwwwwwwwwwwwwwwwww("did not find file offset of DT_STRTAB table")
        }

        // Second pass over the same dynamic entries. It fills exactly numNeeded slots in file
        // order.
        val neededLibraries = arrayOfNulls<String>(numNeeded)
        var neededIndex = 0
        do {
            tag = if (is32) {
                readUnsignedInt(fc, bbuf, dynStart)
            } else {
                readFully(fc, bbuf, 8, dynStart)
                bbuf.long
            }
            if (tag == 1L) {
                val d_val = if (is32) {
                    readUnsignedInt(fc, bbuf, dynStart + 4L)
                } else {
                    readFully(fc, bbuf, 8, dynStart + 8L)
                    bbuf.long
                }
                // d_val is an offset into the string table. The name runs until the first zero
                // byte.
                var j = dt_strtab_off + d_val
                val soname = StringBuilder()
                while (true) {
                    val next = j + 1L
                    readFully(fc, bbuf, 1, j)
                    // Each byte becomes one char directly, so bytes above 0x7F map to U+0080 to
                    // U+00FF instead of being decoded as UTF-8.
                    val ch = (bbuf.get().toInt() and 0xff).toShort()
                    if (ch.toInt() == 0) {
                        break
                    }
                    soname.append(ch.toInt().toChar())
                    j = next
                }
                neededLibraries[neededIndex] = soname.toString()
                if (neededIndex == Int.MAX_VALUE) {
                    throw com.facebook.soloader.Wwwwwwwwwwwwwwwwwwwwwww("malformed DT_NEEDED section")
                }
                neededIndex++
            }
            dynStart += if (is32) 8L else 16L
        } while (tag != 0L)
        // Both passes must see the same number of entries, otherwise the section is rejected as
        // malformed.
        if (neededIndex != numNeeded) {
            throw com.facebook.soloader.Wwwwwwwwwwwwwwwwwwwwwww("malformed DT_NEEDED section")
        }
        @Suppress("UNCHECKED_CAST")
        return neededLibraries as Array<String>
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readFully(fc: FileChannel, bbuf: ByteBuffer, size: Int, offset: Long) {
        // size must not exceed the buffer's capacity of 8, or setting the limit throws. The buffer
        // is reset so it fills from position 0.
        @Suppress("NAME_SHADOWING") var offset = offset
        (bbuf as Buffer).position(0)
        (bbuf as Buffer).limit(size)
        // FileChannel.read at an offset may return fewer bytes than requested, so the read
        // repeats, advancing the offset, until the limit is reached.
        while (bbuf.remaining() > 0) {
            val bytesRead = fc.read(bbuf, offset)
            // End of file stops the loop. The remaining-bytes check that follows turns a short
            // read into an exception.
            if (bytesRead == -1) break
            offset += bytesRead
        }
        // After a full read, the position is set back to 0 so the caller's get, getShort, getInt
        // or getLong reads from the first byte.
        if (bbuf.remaining() > 0) {
            throw com.facebook.soloader.Wwwwwwwwwwwwwwwwwwwwwww("ELF file truncated")
        }
        (bbuf as Buffer).position(0)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readElfNeededLibrariesFromFile(ourSoFile: File): Array<String> {
        // A ClosedByInterruptException is retried after clearing the thread's interrupt flag, with
        // at most four attempts in total. The fourth failure is rethrown.
        var numTries = 0
        while (true) {
            val stream = FileInputStream(ourSoFile)
            try {
                return readElfNeededLibraries(stream.channel)
            } catch (e: ClosedByInterruptException) {
                // 读取被中断时清除中断标记后重试
                if (++numTries > 3) throw e
                Thread.interrupted()
            } finally {
                // A fresh stream is opened for each attempt and closed in finally, whatever the
                // outcome.
                stream.close()
            }
        }
    }


    // Android 9 and earlier -- implement z ordering API's using platform barriers

    @JvmField
    var barrierMethodsFetched = false

    /**
     * Holds the barrier Method used to disable Z. Both this field and the next stay null if the
     * lookup failed, and then the barrier calls do nothing.
     */
    @JvmField
    var inorderBarrierMethod: Method? = null

    @JvmField
    var reorderBarrierMethod: Method? = null

    @JvmStatic
    fun setCanvasZEnabled(canvas: Canvas, enabled: Boolean) {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 29 Canvas has public enableZ and disableZ, so the cached reflection is not
        // used.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            if (enabled) {
                canvas.enableZ()
                return
            }
            canvas.disableZ()
            return
        }

        // The lookup runs only once. Later calls reuse the cached Methods, or nulls.
        if (!barrierMethodsFetched) {
            try {
                if (sdkInt == Build.VERSION_CODES.P) {
                    // Android 9 需借助反射取得隐藏方法
                    val getDeclared =
                        Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            arrayOf<Class<*>>()::class.java
                        )
                    // The reflected getDeclaredMethod is invoked on Canvas with an empty
                    // parameter-type array to find each no-argument barrier method.
                    reorderBarrierMethod =
                        getDeclared.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method?
                    inorderBarrierMethod =
                        getDeclared.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method?
                } else {
                    reorderBarrierMethod =
                        Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                    inorderBarrierMethod =
                        Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                }
                // Makes the non-public methods invocable. The ?. skips this when a lookup returned
                // null.
                reorderBarrierMethod?.isAccessible = true
                inorderBarrierMethod?.isAccessible = true
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            } catch (e: NoSuchMethodException) {
            }
            // Set even when lookup failed, so a failed lookup is never repeated.
            barrierMethodsFetched = true
        }
        try {
            // Enabling Z inserts a reorder barrier and disabling it inserts an inorder barrier.
            // Invocation errors are swallowed.
            if (enabled) {
                reorderBarrierMethod?.invoke(canvas)
            }
            if (!enabled) {
                inorderBarrierMethod?.invoke(canvas)
            }
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun PublicKeyParams.encodePublicKey(): PublicKeyInfo {
        if (this is QteslaPublicKeyParams) {
            // The algorithm id is derived from the security category, and the public data is
            // copied into the key info.
            val algorithmId = PqcUtils.qteslaAlgorithmId(this.securityCategory)
            return PublicKeyInfo(algorithmId, ByteArrays.copy(this.publicData))
        }
        if (this is SphincsPublicKeyParams) {
            // The SPHINCS identifier carries the tree digest id as its parameters.
            val algorithmId = AlgorithmId(
                AlgorithmIds.sphincs256,
                SphincsKeyParams(PqcUtils.sphincsTreeDigestId(this.treeDigest))
            )
            return PublicKeyInfo(algorithmId, ByteArrays.copy(this.keyData))
        }
        if (this is NewHopePublicKeyParams) {
            val algorithmId = AlgorithmId(AlgorithmIds.newHope)
            return PublicKeyInfo(algorithmId, ByteArrays.copy(this.publicData))
        }
        if (this is LmsPublicKeyParams) {
            // 单层 HSS 编码：层数固定为 1
            val stream = ByteArrayOutputStream()
            // Four bytes, big-endian, hold the level count 1, followed by the LMS key's own
            // encoding.
            stream.write(0.toByte().toInt())
            stream.write(0.toByte().toInt())
            stream.write(0.toByte().toInt())
            stream.write(1.toByte().toInt())
            try {
                // Encoding failures are rethrown unchecked, with the same message and cause.
                stream.write(this.encode())
            } catch (e: Exception) {
                throw RuntimeException(e.message, e)
            }
            val bytes = stream.toByteArray()
            val algorithmId = AlgorithmId(PkcsObjectIds.hssLmsHashSig)
            return PublicKeyInfo(algorithmId, OctetString(bytes))
        }
        if (this is HssPublicKeyParams) {
            val stream = ByteArrayOutputStream()
            val levels = this.levels
            // The level count is written big-endian. For example, 2 gives 00 00 00 02, followed by
            // the top LMS key.
            stream.write((levels ushr 24).toByte().toInt())
            stream.write((levels ushr 16).toByte().toInt())
            stream.write((levels ushr 8).toByte().toInt())
            stream.write(levels.toByte().toInt())
            val lmsKey = this.lmsKey
            try {
                stream.write(lmsKey.encode())
            } catch (e: Exception) {
                throw RuntimeException(e.message, e)
            }
            val bytes = stream.toByteArray()
            val algorithmId = AlgorithmId(PkcsObjectIds.hssLmsHashSig)
            return PublicKeyInfo(algorithmId, OctetString(bytes))
        }
        if (this is XmssPublicKeyParams) {
            val publicSeed = Resolver.cloneBytes(this.publicSeed)
            val root = Resolver.cloneBytes(this.root)
            val encoded = this.encoded
            // If the full encoding is longer than seed and root together, it is wrapped whole in
            // an OctetString under the IsaraObjectIds identifier. Otherwise the structured form
            // with height and tree digest is used.
            if (encoded.size > publicSeed.size + root.size) {
                val algorithmId = AlgorithmId(IsaraObjectIds.xmss)
                return PublicKeyInfo(algorithmId, OctetString(encoded))
            }
            val algorithmId = AlgorithmId(
                AlgorithmIds.xmss,
                XmssKeyParams(this.params.height, PqcUtils.xmssTreeDigestId(this.treeDigest))
            )
            return PublicKeyInfo(algorithmId, XmssPublicKey(publicSeed, root))
        }
        if (this is XmssMtPublicKeyParams) {
            val root = this.root
            val publicSeed = this.publicSeed
            val seedCopy = Resolver.cloneBytes(publicSeed)
            val rootCopy = Resolver.cloneBytes(root)
            val encoded = this.toByteArray()
            // Same length test as XMSS. The structured fallback also records the number of layers.
            if (encoded.size > seedCopy.size + rootCopy.size) {
                val algorithmId = AlgorithmId(IsaraObjectIds.xmssMt)
                return PublicKeyInfo(algorithmId, OctetString(encoded))
            }
            val mtParams: XmssMtParams = this.params
            val algorithmId = AlgorithmId(
                AlgorithmIds.xmssMt,
                XmssMtKeyParams(mtParams.height, mtParams.layers, PqcUtils.xmssTreeDigestId(this.treeDigest))
            )
            return PublicKeyInfo(
                algorithmId,
                XmssMtPublicKey(Resolver.cloneBytes(publicSeed), Resolver.cloneBytes(root))
            )
        }
        // McEliece CCA2 is the last supported case. Any other parameter type raises IOException.
        if (this !is McElieceCca2PublicKeyParams) {
            throw IOException("key parameters not recognized")
        }
        val publicKey = McElieceCca2PublicKey(this.n, this.t, this.g, PqcUtils.mcElieceDigestId(this.digest))
        val algorithmId = AlgorithmId(AlgorithmIds.mcElieceCca2)
        return PublicKeyInfo(algorithmId, publicKey)
    }


    @JvmStatic
    fun LayoutRect.isPointInsideRect(eventX: Float, eventY: Float): Boolean {
        // All four edges count as inside. For a rect from 0 to 100 horizontally, x = 100 is inside
        // and x = 100.5 is not.
        return (eventX >= this.left) && (eventX <= this.right) && (eventY >= this.top) && (eventY <= this.bottomLimit)
    }

    @JvmStatic
    fun TypedArray.getColorOrDefault(index: Int, default: () -> Number): Int {
        // A resolved color of 0, whether from a missing attribute or an explicit transparent
        // black, is replaced by the default, converted to Int.
        val color = this.getColor(index, 0)
        return if (color == 0) default.invoke().toInt() else color
    }


    @JvmStatic
    fun Cursor?.closeQuietly() {
        if (this != null) {
            try {
                Closeables.close(this)
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    fun loadAllItems(writer: SlotWriter): List<Any?> {
        // Starts from the writer's current group, with neither child nor parent supplied.
        return loadItemsInRange(writer, null, writer.currentGroup, null)
    }

    @JvmStatic
    fun loadItemsInRange(
        writer: SlotWriter,
        child: Int?,
        group: Int,
        parent: Int?,
    ): List<Any?> {
        var childData: Any? = child
        // A closed writer, or one with no groups, yields an empty list.
        if (!writer.closed && writer.groupCount() != 0) {
            val builder: TraceBuilder = SlotTraceBuilder(1, writer)
            var parentGroup: Int
            // An explicit parent overrides the writer's own. A negative parentGroup on the writer
            // is recomputed from the groups array.
            if (parent != null) {
                parentGroup = parent
            } else {
                parentGroup = writer.parentGroup
                if (parentGroup < 0) {
                    parentGroup = writer.parentOf(writer.groups, group)
                }
            }
            if (child == null) {
                // 未给出子节点时，用当前写入位置在分组内的槽位偏移代替
                val slotOffset = writer.currentSlot -
                        writer.dataIndex(writer.groups, writer.groupIndexToAddress(group))
                val groupSlots = writer.groupSlots
                val slotList: Kkkkkk_2? = if (groupSlots != null)
                    groupSlots.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(group) as Kkkkkkkkkkkkkkkkkk_2?
                else
                    null
                // Extra slot count is added to the offset. For example, offset 3 with 2 extra
                // slots gives child data 5.
                val extraSlots = if (slotList != null) slotList.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww else 0
                childData = slotOffset + extraSlots
            }
            var current = group
            var key: Int
            val groups = writer.groups
            // Each group record is 5 ints. If the group's record lies beyond the array, the walk
            // starts at its parent instead.
            if (writer.groupIndexToAddress(current) * 5 < groups.size) {
                key = writer.groupKey(current)
            } else {
                val next = if (parentGroup >= 0) writer.parentOf(groups, parentGroup) else parentGroup
                key = writer.groupKey(parentGroup)
                current = parentGroup
                parentGroup = next
            }
            while (current >= 0) {
                val address = writer.groupIndexToAddress(current)
                // Bit 0x20000000 in the group's second int decides whether the group's object key
                // or Composer.Empty is passed.
                builder.processEdge(
                    key,
                    if ((writer.groups[address * 5 + 1] and 0x20000000) != 0)
                        writer.groupObjectKey(current)
                    else
                        androidx.compose.runtime.Composer.Empty,
                    writer.groupIdentity(current),
                    childData
                )
                // Each group's source information becomes the child data for the next edge up.
                childData = writer.sourceInformationOf(current)
                // Moves one level up, reading the next key before shifting. A negative parent ends
                // the loop after the current edge.
                if (parentGroup >= 0) {
                    val next = writer.parentOf(writer.groups, parentGroup)
                    key = writer.groupKey(parentGroup)
                    current = parentGroup
                    parentGroup = next
                    continue
                }
                current = parentGroup
            }
            @Suppress("UNCHECKED_CAST")
            return builder.frames as ArrayList<Any?>
        }
        return emptyList()
    }

    @JvmStatic
    fun collectItemsByOrder(reader: SlotReader): List<Any?> {
        val closed = reader.closed
        val groups = reader.groups
        // A closed reader, or one with no groups, yields an empty list.
        return if (!closed && reader.groupsSize != 0) {
            val builder: TraceBuilder = SlotTraceBuilder(0, reader)
            var group = reader.parentGroup
            // The walk starts at the reader's parent group. The first child data is the end of the
            // current slot range, measured from that group's data start.
            var childData: Any? = reader.currentSlotEnd - SlotGroups.dataIndex(groups, group)
            while (group >= 0) {
                val data = if (reader.hasObjectKey(group))
                    reader.objectKey(groups, group)
                else
                    androidx.compose.runtime.Composer.Empty
                // Unlike loadItemsInRange, the walk always starts at the reader's parent group and
                // simply follows reader.parent.
                builder.processEdge(reader.groupKey(group), data, reader.table.groupIdentity(group), childData)
                childData = reader.sourceInformationOf(group)
                group = reader.parent(group)
            }
            @Suppress("UNCHECKED_CAST")
            builder.frames as ArrayList<Any?>
        } else {
            emptyList()
        }
    }

    @JvmStatic
    fun buildCursorAnchorInfo(
        builder: CursorAnchorInfo.Builder,
        textFieldValue: Wwwwwww_2,
        offsetMapping: Wwwwwwwwwwwwww_2,
        layoutResult: LayoutResult,
        matrix: Matrix,
        innerTextFieldBounds: LayoutRect,
        decorationBoxBounds: LayoutRect,
        includeInsertionMarker: Boolean,
        includeCharacterBounds: Boolean,
        includeEditorBounds: Boolean,
        includeLineBounds: Boolean,
    ): CursorAnchorInfo {
        // Reset clears anything left from an earlier build, so one builder can be reused.
        builder.reset()
        builder.setMatrix(matrix)
        val selection = textFieldValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val composition = textFieldValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // The selection range is reported in original text offsets, using its packed lower and
        // upper bounds.
        val selectionStart = SelectionRange.lowerBound(selection)
        builder.setSelectionRange(
            selectionStart,
            SelectionRange.upperBound(textFieldValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        )
        // 标志位：1 = 含可见区域，2 = 含不可见区域，4 = 从右到左
        if (includeInsertionMarker && selectionStart >= 0) {
            // The caret's original offset is mapped through offsetMapping, because the layout is
            // built on transformed text.
            val cursorOffset = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(selectionStart)
            val cursorRect = layoutResult.cursorRect(cursorOffset)
            // x is clamped between 0 and the layout width held in the upper 32 bits of packedSize.
            // For example, left 130 with width 120 gives 120.
            val x = Clamping.coerceFloat(
                cursorRect.left,
                0.0f,
                (layoutResult.packedSize shr 32).toInt().toFloat()
            )
            val topVisible = innerTextFieldBounds.isPointInsideRect(x, cursorRect.top)
            val bottomVisible = innerTextFieldBounds.isPointInsideRect(x, cursorRect.bottomLimit)
            val rtl = layoutResult.bidiRunDirection(cursorOffset) == ResolvedDirection.Rtl
            // Visible means either end is inside, invisible means either end is outside. Top
            // inside and bottom outside gives 1 | 2 = 3, and neither inside gives 2.
            var flags = if (!topVisible && !bottomVisible) 0 else 1
            if (!topVisible || !bottomVisible) {
                flags = flags or 2
            }
            val markerFlags = if (rtl) flags or 4 else flags
            val bottom = cursorRect.bottomLimit
            // The caret bottom is passed both as the baseline and as the bottom.
            builder.setInsertionMarkerLocation(x, cursorRect.top, bottom, bottom, markerFlags)
        }
        if (includeCharacterBounds) {
            // -1 when there is no composition, which makes the range check below fail.
            val compositionStart = if (composition != null) {
                SelectionRange.lowerBound(composition.packedValue)
            } else {
                -1
            }
            val compositionEnd = if (composition != null) {
                SelectionRange.upperBound(composition.packedValue)
            } else {
                -1
            }
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(
                    compositionStart,
                    textFieldValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.text.subSequence(compositionStart, compositionEnd)
                )
                val transformedStart = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(compositionStart)
                val transformedEnd = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(compositionEnd)
                // Four floats per transformed character, in the order left, top, right, bottom,
                // filled in one call for the whole range.
                val bounds = FloatArray((transformedEnd - transformedStart) * 4)
                layoutResult.paragraphs.fillBoundingBoxes(
                    RangePacking.pack(transformedStart, transformedEnd),
                    bounds
                )
                var offset = compositionStart
                while (offset < compositionEnd) {
                    val transformed = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(offset)
                    // Each original offset is mapped to its transformed position to find its
                    // four-float slot.
                    val index = (transformed - transformedStart) * 4
                    val left = bounds[index]
                    val top = bounds[index + 1]
                    val right = bounds[index + 2]
                    val bottom = bounds[index + 3]
                    val overlapsRight = if (innerTextFieldBounds.left < right) 1 else 0
                    // Flag 1 is set only when the box overlaps the field on all four sides.
                    var flags = (if (left < innerTextFieldBounds.right) 1 else 0) and overlapsRight and
                            (if (innerTextFieldBounds.top < bottom) 1 else 0) and
                            (if (top < innerTextFieldBounds.bottomLimit) 1 else 0)
                    // Flag 2 is added when either the top-left or the bottom-right corner falls
                    // outside the field.
                    if (!innerTextFieldBounds.isPointInsideRect(left, top) ||
                        !innerTextFieldBounds.isPointInsideRect(right, bottom)
                    ) {
                        flags = flags or 2
                    }
                    if (layoutResult.bidiRunDirection(transformed) == ResolvedDirection.Rtl) {
                        flags = flags or 4
                    }
                    // Bounds are reported against original text offsets, not transformed ones.
                    builder.addCharacterBounds(offset, left, top, right, bottom, flags)
                    offset++
                }
            }
        }
        val sdkInt = Build.VERSION.SDK_INT
        // From API 33, and only if asked, the decoration box serves as both the editor bounds and
        // the handwriting bounds.
        if (sdkInt >= 33 && includeEditorBounds) {
            builder.setEditorBoundsInfo(
                EditorBoundsApi33.newBuilder()
                    .setEditorBounds(Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwww(decorationBoxBounds))
                    .setHandwritingBounds(Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwww(decorationBoxBounds))
                    .build()
            )
        }
        // From API 34, the lines reported are those overlapping the non-empty inner field,
        // vertically.
        if (sdkInt >= 34 && includeLineBounds && !innerTextFieldBounds.isEmpty()) {
            val paragraphs = layoutResult.paragraphs
            // With no lines, lastLine becomes 0, so both clamps below still yield 0.
            var lastLine = paragraphs.lineCount - 1
            if (lastLine < 0) {
                lastLine = 0
            }
            var line = Clamping.coerceInt(
                paragraphs.lineForVerticalPosition(innerTextFieldBounds.top),
                0,
                lastLine
            )
            val endLine = Clamping.coerceInt(
                paragraphs.lineForVerticalPosition(innerTextFieldBounds.bottomLimit),
                0,
                lastLine
            )
            // The loop is inclusive of both the first and the last visible line.
            if (line <= endLine) {
                while (true) {
                    CursorAnchorApi34.addVisibleLineBounds(
                        builder,
                        layoutResult.lineLeft(line),
                        paragraphs.lineTop(line),
                        layoutResult.lineRight(line),
                        paragraphs.lineBottom(line)
                    )
                    if (line == endLine) {
                        break
                    }
                    line++
                }
            }
        }
        return builder.build()
    }

    /**
     * 以双引号包裹写入键名，并转义换行、回车与双引号
     */
    @JvmStatic
    fun appendQuotedKey(key: String, builder: StringBuilder) {
        // Example: a"b becomes "a%22b", including the surrounding quotes. Only newline, carriage
        // return and the double quote are escaped.
        builder.append('"')
        val length = key.length
        for (i in 0 until length) {
            val ch = key[i]
            when (ch) {
                '\n' -> builder.append("%0A")
                '\r' -> builder.append("%0D")
                '"' -> builder.append("%22")
                else -> builder.append(ch)
            }
        }
        builder.append('"')
    }

    @JvmStatic
    fun Set<FlagEnum>.combineFlags(): Int {
        // ORs every flag's value together. For example, values 1 and 4 give 5, an empty set gives
        // 0, and repeated bits are not double-counted.
        var combined = 0
        for (flag in this) {
            combined = combined or flag.value
        }
        return combined
    }

    @JvmStatic
    fun Matcher.matchEntire(input: CharSequence): MatcherMatchResult? {
        // Requires the whole input region to match. Otherwise it returns null.
        if (!matches()) return null
        return MatcherMatchResult(this, input)
    }

    @JvmStatic
    fun Matcher.findMatchFrom(start: Int, input: CharSequence): MatcherMatchResult? {
        // Matcher.find(start) resets the matcher and searches from start. null means no further
        // match.
        if (!find(start)) return null
        return MatcherMatchResult(this, input)
    }

    @JvmStatic
    fun formatFileOperationMessage(
        source: File,
        dest: File?,
        cause: String?,
    ): String {
        // Example: source a.txt, dest b.txt and cause denied give "a.txt -> b.txt: denied". Null
        // parts and their separators are left out.
        return buildString {
            append(source)
            if (dest != null) {
                append(" -> ")
                append(dest)
            }
            if (cause != null) {
                append(": ")
                append(cause)
            }
        }
    }

    @JvmStatic
    fun insertReorderBarrierMethodCall(context: Context, value: String): Boolean {
        // Logs the value under the "mspl" tag before doing anything else.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("mspl", "stat sub $value")
        // The flag from ActivityFlags picks between Resolver(3) and Resolver(4).
        val resolver: Resolver = if (ActivityFlags.current().enabled) {
            Resolver(3)
        } else {
            Resolver(4)
        }
        return try {
            // Only a non-null result records the value through IdentifierFile and returns true.
            val resolved: Any? = resolver.resolve(null, context, value)
            if (resolved != null) {
                IdentifierFile.track(context, value)
                true
            } else {
                false
            }
        } catch (e: Throwable) {
            // Any Throwable is passed to the reporter, and the method returns false.
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
            false
        }
    }


    @JvmStatic
    @Synchronized
    fun storeDeviceIdentifier(context: Context?, store: IdentifierStore?, value: String?, extra: String?) {
        // Context, store and value must all be non-null, otherwise nothing happens. extra may be
        // null.
        if (context != null && store != null && value != null) {
            val normalized = store.normalize(value)
            // Runs under both the object's monitor, from @Synchronized, and the AppUtils class
            // lock.
            synchronized(AppUtils::class.java) {
                if (!TextUtils.isEmpty(normalized)) {
                    IdentifierFile.write(context, normalized, extra)
                }

                // The worker thread starts even when the normalized value is empty and nothing was
                // written.
                val worker = Thread(TaskRunnable(7, normalized, context))
                worker.start()
            }
        }
    }

    @JvmStatic
    fun getDeviceUuid(): String? {
        @Suppress("UNUSED_VARIABLE")
        val level = DeviceIds.level
        // Two system properties are tried in order, and then a platform class is called through
        // reflection. Any reflection failure leaves the empty string.
        var uuid = SupportUtils.getSystemProperty("ro.aliyun.clouduuid")
        if (TextUtils.isEmpty(uuid)) {
            uuid = SupportUtils.getSystemProperty("ro.sys.aliyun.clouduuid")
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""

            try {
                val cloudUuidClass: Class<*> = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                uuid = cloudUuidClass.getMethod("getCloudUUID").invoke(null) as String?
            } catch (e: Exception) {
            }
        }

        // 系统未提供时，由时间与随机数拼出 16 字节标识
        if (DeviceIds.isBlank(uuid)) {
            // Bytes 0 to 3 hold the seconds, 4 to 7 the low 32 bits of nanoTime, and 8 to 15 two
            // random ints, each converted by IdentifierFile.toBytes.
            val seconds: Int = (System.currentTimeMillis() / 1000L).toInt()
            val nanos: Int = System.nanoTime().toInt()
            val firstRandom: Int = Random().nextInt()
            val secondRandom: Int = Random().nextInt()
            val secondsBytes: ByteArray = IdentifierFile.toBytes(seconds)
            val nanosBytes: ByteArray = IdentifierFile.toBytes(nanos)
            val firstRandomBytes: ByteArray = IdentifierFile.toBytes(firstRandom)
            val secondRandomBytes: ByteArray = IdentifierFile.toBytes(secondRandom)
            val idBytes = ByteArray(16)
            System.arraycopy(secondsBytes, 0, idBytes, 0, 4)
            System.arraycopy(nanosBytes, 0, idBytes, 4, 4)
            System.arraycopy(firstRandomBytes, 0, idBytes, 8, 4)
            System.arraycopy(secondRandomBytes, 0, idBytes, 12, 4)
            // The 16 bytes are hex-encoded. This generated value replaces only a blank system id.
            uuid = HexEncoder.encode(idBytes)
        }

        return uuid
    }


}

/*
 * Static helpers that map note items to BookNote objects, read a Gson JsonElement while treating
 * an empty document as JsonNull, take 5-bit segments of an index, cut a span out of text up to a
 * double quote, compute window bounds for Compose layout coordinates, and pick grid column counts
 * from the window width. computeBounds relies on findLastNode for the outermost coordinator, whose
 * size is the clipping area. The companion fields are mutable statics that nothing here reads or
 * writes. An instance of the class only supplies sizeOf, which reads the size of a SizedContainer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.MeasuredNodeCoordinator
import androidx.compose.ui.node.NodeCoordinator
import callbacks.Callback
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.BookNote
import app.threads.ScreenUtils
import containers.SizedContainer
import display.AppContainer
import entity.NoteItem
import java.io.EOFException
import java.io.IOException
import sizing.SizeFunction
import state.SharedState

/**
 * Instances hold no state, and sizeOf is the only member overridden here.
 */
class BookShelfUtils : SizeFunction, Callback {

    companion object {

        /**
         * The JvmField annotation exposes this to Java as a plain static field with no getter or
         * setter.
         */
        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var sharedFlag: Boolean = false

        @JvmStatic
        fun convertItem(item: NoteItem): BookNote = BookNote().apply {
            // Nullable title, content and url become empty strings. Title and url are also
            // trimmed, while content keeps its whitespace. Ids and timestamps are copied as they
            // are.
            id = item.id
            categoryId = item.categoryId
            bookId = item.bookId
            contentBookId = item.contentBookId
            title = item.title.orEmpty().trim()
            content = item.content.orEmpty()
            url = item.url.orEmpty().trim()
            updatedDateTime = item.updatedDateTime
            createdDateTime = item.createdDateTime
        }

        /**
         * Reads the next JSON value from [reader]; an empty document yields [JsonNull.INSTANCE].
         */
        @JvmStatic
        fun readJsonElement(reader: JsonReader): JsonElement {
            // This flag turns false only after peek succeeds. An EOFException from peek therefore
            // means there was no token at all, while one thrown during the read means a value was
            // cut short.
            var isEmpty = true
            return try {
                reader.peek()
                isEmpty = false
                TypeAdapters.JSON_ELEMENT.read(reader)
            } catch (e: EOFException) {
                // End of input before any token means the document was empty
                if (isEmpty) {
                    JsonNull.INSTANCE
                } else {
                    throw JsonSyntaxException(e)
                }
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                // EOFException and MalformedJsonException are subclasses of IOException, so they
                // must be caught in the earlier clauses. This clause only sees other I/O failures.
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                // A malformed numeric literal is reported as a syntax error rather than leaking
                // the raw NumberFormatException.
                throw JsonSyntaxException(e)
            }
        }

        /**
         * Returns the 5-bit segment of [index] that starts at bit [shift].
         */
        @JvmStatic
        fun bitsToObj(index: Int, shift: Int): Int = (index shr shift) and 31

        /**
         * Returns the text of [text] from the first occurrence of [needle] up to the next double quote,
         * or null if there is none.
         */
        @JvmStatic
        fun quoted(needle: String, text: String): String? {
            val start = text.indexOf(needle)
            if (start < 0) {
                return null
            }
            val length = text.length
            // The scan starts at the match itself, so the result includes the needle. For example,
            // needle id= in text id=7"x gives start 0 and end 4, so the result is id=7.
            var end = start
            while (true) {
                if (end >= length) {
                    // Reaching the end of the text without finding a quote returns null, not the
                    // rest of the text.
                    end = -1
                    break
                }
                if (text[end].toString() == "\"") {
                    break
                }
                end++
            }
            return if (end == -1) null else text.substring(start, end)
        }

        /**
         * Computes the bounds of these coordinates in the window, clipped to the size of the root.
         */
        @JvmStatic
        fun LayoutCoordinates.computeBounds(): Rect {
            val root = findLastNode()

            val width: Float = root.size.width.toFloat()
            val height: Float = root.size.height.toFloat()

            // Bounding box of this node relative to the root, which can extend past the root.
            val nodeBounds = findLastNode().localBoundingBoxOf(this, true)

            // Clamp every edge into the root's area.
            var left = nodeBounds.left.coerceAtLeast(0f)
            // Each edge is clamped into 0..width or 0..height. For example, with width 100, a node
            // spanning -20 to 150 becomes 0 to 100.
            left = if (left > width) width else left

            var top: Float = nodeBounds.top.coerceAtLeast(0f)
            top = if (top > height) height else top

            var right = nodeBounds.right.coerceAtLeast(0f)
            right = if (right > width) width else right

            var bottom: Float = nodeBounds.bottom.coerceAtLeast(0f)
            bottom = if (bottom > height) height else bottom

            // A node that lies wholly outside one side collapses to zero width or height, and then
            // Rect.Zero is returned without any mapping.
            if (left == right || top == bottom) {
                return Rect.Zero
            }

            // Map all four corners into window coordinates and take their bounding box.
            val topLeft = root.localToWindow(Offset(left, top))
            val topRight = root.localToWindow(Offset(right, top))
            val bottomRight = root.localToWindow(Offset(right, bottom))
            val bottomLeft = root.localToWindow(Offset(left, bottom))
            // localToWindow can apply transforms such as rotation, so the mapped corners need not
            // stay aligned. Taking the min and max of all four gives the enclosing box.
            val xl = minOf(topLeft.x, minOf(topRight.x, minOf(bottomLeft.x, bottomRight.x)))
            val xr = maxOf(topLeft.x, maxOf(topRight.x, maxOf(bottomLeft.x, bottomRight.x)))
            val yt = minOf(topLeft.y, minOf(topRight.y, minOf(bottomLeft.y, bottomRight.y)))
            val yb = maxOf(topLeft.y, maxOf(topRight.y, maxOf(bottomLeft.y, bottomRight.y)))
            return Rect(xl, yt, xr, yb)
        }

        /**
         * Walks up the parents of these coordinates and then up the wrapping coordinators to the outermost one.
         */
        @JvmStatic
        fun LayoutCoordinates.findLastNode(): LayoutCoordinates {
            var root = this
            var parent = root.parentLayoutCoordinates
            while (parent != null) {
                root = parent
                parent = root.parentLayoutCoordinates
            }
            // If the topmost coordinates are not a NodeCoordinator, they are returned as they are.
            // Otherwise the wrappedBy chain is followed until no outer wrapper remains.
            var lastCoordinator = root as? NodeCoordinator ?: return root
            var wrapper = lastCoordinator.wrappedBy
            while (wrapper != null) {
                lastCoordinator = wrapper
                wrapper = lastCoordinator.wrappedBy
            }
            return lastCoordinator
        }

        /**
         * Bounds of this coordinator in its parent, or its own measured size if it has no parent.
         */
        @JvmStatic
        fun MeasuredNodeCoordinator.getBounds(): Rect {
            val parent = this.parentLayoutCoordinates
            return if (parent != null) {
                (parent as NodeCoordinator).localBoundingBoxOf(this, true)
            } else {
                // With no parent, the rectangle sits at the origin and takes its size from
                // measuredSize.
                androidx.compose.ui.geometry.Rect(
                    left = 0f,
                    right = this.measuredSize.width.toFloat(),
                    top = 0f,
                    bottom = this.measuredSize.height.toFloat()
                )
            }
        }

        /**
         * The window width in pixels goes through px2dp and is compared with 600. At 600 or more
         * the count is 7, and below that it is 5.
         */
        @JvmStatic
        fun getBookShelfColumnCount(context: Context): Int =
            if (ScreenUtils.px2dp(
                    context,
                    AppContainer.displayHolder.provide().getWindowMetrics(context).bounds.width()
                ) >= 600
            ) 7 else 5

        /**
         * This uses the same rule as getBookShelfColumnCount(Context), so both return the same
         * count for a given window.
         */
        @JvmStatic
        fun getGridColumnCount(context: Context): Int =
            if (ScreenUtils.px2dp(
                    context,
                    AppContainer.displayHolder.provide().getWindowMetrics(context).bounds.width()
                ) >= 600
            ) 7 else 5

        @JvmStatic
        fun BookShelfDisplaySetting.getBookShelfColumnCount(context: Context): Int {
            return if (ScreenUtils.px2dp(
                    context,
                    AppContainer.displayHolder.provide().getWindowMetrics(context).bounds.width()
                ) >= 600
            ) {
                // In wide windows, a setting of 3 per row becomes 4 and any other value becomes 6.
                // For example, 5 becomes 6. Narrow windows use booksPerRowCount unchanged.
                if (booksPerRowCount == 3) 4 else 6
            } else booksPerRowCount
        }
    }

    /**
     * The argument must be a non-null SizedContainer, and any other value makes the cast throw.
     */
    override fun sizeOf(o: Any?): Int = (o as SizedContainer).size()
}

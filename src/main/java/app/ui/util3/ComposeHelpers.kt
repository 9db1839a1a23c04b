package app.ui.util3

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import org.json.JSONArray
import org.json.JSONObject
import java.text.DecimalFormat

/**
 * Shared helpers of the Compose screens: resource look-ups through a composer, text building and
 * the checks that tell an imported file's format. As a base class it is a listener and a frame
 * recorder whose callbacks do nothing until a subclass overrides them.
 */
abstract class ComposeHelpers {

    open fun onCancel() {}

    open fun onReady() {}

    open fun onClosed(code: Int, reason: String?, reference: String?) {}

    /** Receives one stack frame; [flushFrames] follows the last one. */
    open fun addFrame(lineNumber: Int, detail: String?, location: String?) {}

    open fun flushFrames() {}

    companion object {

        @OptIn(InternalComposeApi::class)
        private fun context(composer: Composer): Context = composer.consume(LocalContext)

        /** The string resource [id], read through the composer's context. */
        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String = context(composer).resources.getString(id)

        @JvmStatic
        @Composable
        fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

        /** The string resource [id] formatted with [args]. */
        @JvmStatic
        fun stringResource(id: Int, args: Array<out Any?>, composer: Composer): String =
            context(composer).resources.getString(id, *args)

        @JvmStatic
        fun getString(composer: Composer, id: Int): String = stringResource(composer, id)

        @JvmStatic
        @Composable
        fun getString(id: Int): String = androidx.compose.ui.res.stringResource(id)

        @JvmStatic
        fun string(composer: Composer, id: Int): String = stringResource(composer, id)

        @JvmStatic
        fun formattedString(id: Int, args: Array<out Any?>, composer: Composer): String =
            stringResource(id, args, composer)

        @JvmStatic
        fun getFormattedString(id: Int, args: Array<out Any?>, composer: Composer): String =
            stringResource(id, args, composer)

        @JvmStatic
        fun stringResourceFormatted(id: Int, args: Array<out Any?>, composer: Composer): String =
            stringResource(id, args, composer)

        /** The dimension resource [id] in dp. */
        @JvmStatic
        fun dimensionOf(id: Int, composer: Composer, changed: Int): Float {
            val resources = context(composer).resources
            return resources.getDimension(id) / resources.displayMetrics.density
        }

        /** A number with at most one decimal, e.g. 99.54 gives "99.5" and 12.0 gives "12". */
        @JvmStatic
        fun formatNumber(value: Float): String = DecimalFormat("0.#").format(value.toDouble())

        /**
         * The last value of the progression from [start] to [end] by [step], e.g. (0, 23, 2)
         * gives 22. A negative step counts down.
         */
        @JvmStatic
        fun nextAlignedValue(start: Int, end: Int, step: Int): Int = when {
            step > 0 -> if (start >= end) end else end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step)
            step < 0 -> if (start <= end) end else end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step)
            else -> throw IllegalArgumentException("Step is zero.")
        }

        /** Fails when a text size is left unspecified, before it is used to scale a line height. */
        @JvmStatic
        fun requireSpecified(size: Long) {
            // The unit type sits in bits 32 to 39 of the packed value; 0 there means unspecified.
            check((size and 0xff00000000L) != 0L) { "Cannot perform operation for Unspecified type." }
        }

        /**
         * The colour list at [index] of [attributes]: a resource reference is resolved through the
         * context, so its states stay; otherwise the plain colour, or null when there is none.
         */
        @JvmStatic
        fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    AppCompatResources.getColorStateList(context, resourceId)?.let { return it }
                }
            }
            return attributes.getColorStateList(index)
        }

        /**
         * Calls [callback] on [owner]'s lifecycle with each result of parsing a text action, as
         * ActionTextRegistrar registers it for the application of [context].
         */
        @JvmStatic
        fun observeActionTextResult(
            context: Context,
            owner: androidx.lifecycle.LifecycleOwner,
            callback: (Any?) -> Unit
        ) {
            app.observer2.ActionTextRegistrar.observeActionTextResult(
                context.applicationContext as com.lorrovik.App, owner, callback
            )
        }

        /** The style of a list item's single line of text. */
        @JvmStatic
        fun listTextStyle(): TextStyle = TextStyle.Default

        /**
         * [text] with the first match of [keyword], ignoring case, in [color]; no match gives the
         * plain text.
         */
        @JvmStatic
        fun highlightText(color: Long, text: String, keyword: String): AnnotatedString {
            val start = if (keyword.isEmpty()) -1 else text.indexOf(keyword, 0, true)
            val builder = AnnotatedString.Builder(text)
            if (start >= 0) {
                builder.addStyle(SpanStyle(color = Color(color.toULong())), start, start + keyword.length)
            }
            return builder.toAnnotatedString()
        }

        /** A note export whose first line is the "Reading Notes | <<title>>author" header. */
        @JvmStatic
        fun isReaderNoteHeader(text: String): Boolean {
            val firstLine = text.lineSequence().firstOrNull { it.isNotBlank() }?.trim() ?: return false
            return firstLine.contains('|') && firstLine.contains("<<") && firstLine.contains(">>")
        }

        /** A JSON object that lists a book's annotations. */
        @JvmStatic
        fun isReadestAnnotationJson(text: String): Boolean =
            jsonObject(text)?.let { it.has("annotations") || it.has("booknotes") } ?: false

        /** A JSON array of notes, each an object. */
        @JvmStatic
        fun isNoteListJson(text: String): Boolean {
            val array = try {
                JSONArray(text.trim())
            } catch (e: Exception) {
                return false
            }
            return array.length() > 0 && array.optJSONObject(0) != null
        }

        /** A JSON object that lists documents, each with its own entries. */
        @JvmStatic
        fun isDocumentListJson(text: String): Boolean =
            jsonObject(text)?.let { it.has("documents") || it.has("entries") } ?: false

        private fun jsonObject(text: String): JSONObject? = try {
            JSONObject(text.trim())
        } catch (e: Exception) {
            null
        }
    }
}

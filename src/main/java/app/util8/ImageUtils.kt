/*
 * Gathers unrelated static helpers in one companion object, each callable from Java through
 * @JvmStatic: drawable positioning and ripple backgrounds, bounded number parsing, a RenderScript
 * blur, random strings, label formatting, content-Uri reading and cover-URL validation. No helper
 * keeps state between calls, so they can be called in any order. The two number parsers share the
 * length guard, which runs before any parsing work.
 */
package app.util8

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.widget.PopupWindow
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import java.io.BufferedReader
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID
import kotlin.math.abs
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.error2.CodedException40001 as CodedException

abstract class ImageUtils {
    companion object {

        @JvmStatic
        fun fitDrawableBounds(
            x: Float,
            y: Float,
            drawable: Drawable
        ) {
            // Integer division drops odd pixels: an 11-pixel-wide drawable gets halfW 5, so its
            // bounds are 10 pixels wide.
            val halfW = drawable.intrinsicWidth / 2
            val halfH = drawable.intrinsicHeight / 2

            // Conversion truncates toward zero, so x 10.7 with width 11 gives left 5 and right 15.
            val xI = x.toInt()
            val yI = y.toInt()

            drawable.setBounds(
                xI - halfW,
                yI - halfH,
                xI + halfW,
                yI + halfH
            )
        }

        @JvmStatic
        fun checkNumberStringLength(s: String) {
            val maxNumberStringLength = 10000;
            // A string longer than 10000 is always at least 30 characters, so the substring below
            // cannot go out of range.
            if (s.length > maxNumberStringLength) {
                throw NumberFormatException(
                    "Number string too large: " + s.substring(0, 30) + "..."
                )
            }
        }

        /**
         * Parses [value] as a [BigInteger] after rejecting overly long input.
         *
         * @throws NumberFormatException if the string is too long or not a number.
         */
        @JvmStatic
        fun parseBigInteger(value: String): BigInteger {
            // The length check runs before the BigInteger constructor, so oversized input is
            // rejected before any digit conversion.
            checkNumberStringLength(value)

            return BigInteger(value)
        }

        /**
         * Parses [value] as a [BigDecimal] after rejecting overly long input;
         * scales of 10000 or more in magnitude are rejected as well.
         *
         * @throws NumberFormatException if the string is too long, not a number
         *     or has an unsupported scale.
         */
        @JvmStatic
        fun parseBigDecimal(value: String): BigDecimal {
            val maxBigDecimalScale = 10000L
            checkNumberStringLength(value)

            val parsed = BigDecimal(value)

            // Both signs are rejected: "1E-20000" has scale 20000 and "1E+10000" has scale -10000,
            // and both reach the limit.
            if (
                abs(parsed.scale().toLong()) >= maxBigDecimalScale
            ) {
                throw NumberFormatException(
                    "Number has unsupported scale: $value"
                )
            }

            return parsed
        }

        @JvmStatic
        fun setOverlayLayoutType(window: PopupWindow) {
            // 2 is WindowManager.LayoutParams.TYPE_APPLICATION
            window.windowLayoutType = 2
        }

        @JvmStatic
        @Throws(RSRuntimeException::class)
        fun blurBitmapRenderScript(context: Context, bitmap: Bitmap, radius: Int) {
            var renderScript: RenderScript? = null
            var inputAllocation: Allocation? = null
            var outputAllocation: Allocation? = null
            var script: ScriptIntrinsicBlur? = null

            try {
                // Each call creates its own context and allocations, and the finally block
                // releases them whether the blur succeeds or throws.
                renderScript = RenderScript.create(context)

                renderScript.messageHandler = RenderScript.RSMessageHandler()

                inputAllocation = Allocation.createFromBitmap(
                    renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
                )

                // The output is typed like the input, so it has the bitmap's size and pixel format
                // and can be copied straight back into the bitmap.
                outputAllocation = Allocation.createTyped(renderScript, inputAllocation.type)

                script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

                script.setInput(inputAllocation)
                script.setRadius(radius.toFloat())
                script.forEach(outputAllocation)

                // The blur result overwrites the caller's bitmap in place. No new bitmap is
                // returned.
                outputAllocation.copyTo(bitmap)
            } catch (e: RSRuntimeException) {
                throw e
            } finally {
                renderScript?.let {
                    RenderScript.releaseAllContexts()
                }

                inputAllocation?.destroy()
                outputAllocation?.destroy()
                script?.destroy()
            }
        }

        @JvmStatic
        fun randomString(length: Int): String {
            val stringResult = StringBuilder()
            // Each UUID string is 36 characters, so a length of 80 appends three UUIDs and then
            // cuts the result to 80.
            stringResult.append(UUID.randomUUID().toString())

            while (stringResult.length < length) {
                stringResult.append(
                    UUID.randomUUID().toString()
                )
            }

            // A length of 0 gives an empty string. A negative length makes substring throw.
            return stringResult.toString().substring(0, length)
        }

        @JvmStatic
        fun formatKeyTypeInfo(tagClass: Int, tagNo: Int): String {
            val head = when (tagClass) {
                64 -> "[APPLICATION "
                128 -> "[CONTEXT "
                192 -> "[PRIVATE "
                else -> "[UNIVERSAL "
            }
            // For example, (128, 3) gives "[CONTEXT 3]". Any class value not listed, including 0,
            // is labelled UNIVERSAL.
            return "$head$tagNo]"
        }

        @JvmStatic
        fun getFilePathFromUri(
            context: Context, uri: Uri
        ): String {
            val cursor: Cursor? = context.contentResolver.query(
                uri,
                arrayOf(
                    MediaStore.MediaColumns.DATA
                ),
                null, null, null
            )

            var path = ""

            // Both a null cursor and a cursor with no rows give an empty string.
            if (cursor == null) {
                return ""
            }

            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.MediaColumns.DATA
                        )
                    )
                }
            } finally {
                // The cursor is closed in finally, so a missing DATA column, which makes
                // getColumnIndexOrThrow throw, still releases it.
                cursor.close()
            }

            return path
        }

        @JvmStatic
        fun readTextFromUri(
            context: Context, uri: Uri
        ): String {
            // When openInputStream returns null, the result is an empty string. Both the stream
            // and the reader are closed by use.
            return context.contentResolver.openInputStream(
                uri
            )?.use { stream ->
                BufferedReader(
                    InputStreamReader(stream)
                ).use { reader ->
                    reader.readText()
                }
            } ?: ""
        }

        /**
         * return the last path name
         * e.g: A:B return B
         */
        @JvmStatic
        fun getLastPathSegment(uri: Uri): String {
            // Only the text after the last colon is kept, so "/a/b" with no colon comes back whole
            // and a null path gives "".
            return uri.path?.split(":")?.lastOrNull()?: ""
        }

        @JvmStatic
        fun normalizeCoverSourceUrl(raw: String): String {
            val trimmed = raw.trim()

            if (trimmed.isEmpty()) {
                throw CodedException("封面来源地址不能为空")
            }

            if (trimmed.length > 4096) {
                throw CodedException("封面来源地址不能超过 4096 个字符")
            }

            // Only absolute http or https URLs parse. Relative or other-scheme input gives null
            // and is rejected.
            val httpUrl = trimmed.toHttpUrlOrNull()
                ?: throw CodedException("封面来源地址必须是绝对 http/https URL")

            if (httpUrl.username.isNotEmpty() || httpUrl.password.isNotEmpty()) {
                throw CodedException("封面来源地址不能包含用户名或密码")
            }

            // The raw encoded path and the decoded segments are both checked, so a percent-encoded
            // form of the proxy prefix is rejected as well.
            if (httpUrl.encodedPath.startsWith("/api/v1/book-covers/proxy/") ||
                httpUrl.pathSegments.joinToString("/", prefix = "/").startsWith("/api/v1/book-covers/proxy/")) {
                throw CodedException("封面展示代理地址不能作为来源保存")
            }

            // The value is checked again after normalisation because percent-encoding can make it
            // longer, for example a space becoming %20.
            val normalized = httpUrl.toString()

            if (normalized.length > 4096) {
                throw CodedException("封面来源地址不能超过 4096 个字符")
            }

            return normalized
        }

        @JvmStatic
        fun createRippleDrawable(
            color: Int
        ): RippleDrawable {
            val rippleContent = GradientDrawable()
            rippleContent.shape = GradientDrawable.OVAL
            // Two equal colours make the gradient a solid oval. The same oval serves as the
            // selected-state content and as the ripple mask.
            rippleContent.colors = intArrayOf(color, color)

            return RippleDrawable(
                ColorStateList.valueOf(color),
                StateListDrawable().apply {
                    addState(
                        intArrayOf(
                            android.R.attr.state_selected
                        ),
                        rippleContent
                    )
                },
                rippleContent
            )
        }

        @JvmStatic
        fun tileModeName(mode: Int): String {
            // Values outside 0 to 3 map to "Unknown" instead of throwing.
            return when (mode) {
                0 -> "Clamp"
                1 -> "Repeated"
                2 -> "Mirror"
                3 -> "Decal"
                else -> "Unknown"
            }
        }

        @JvmStatic
        @Composable
        fun rememberStaggeredGridState(): LazyStaggeredGridState {
            // The Saver keeps the scroll position across recreation. A fresh state starts at item
            // 0 with offset 0.
            return rememberSaveable(saver = LazyStaggeredGridState.Saver) {
                LazyStaggeredGridState(0, 0)
            }
        }

    }
}

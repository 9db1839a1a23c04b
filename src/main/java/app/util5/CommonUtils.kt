/*
 * Collects static helpers for hex conversion, decimal formatting, touch-device axis checks, view
 * visibility, popup menu styling, menu items and log priorities, all on one Kotlin object whose
 * members are exposed to Java as statics. The methods share no state with one another, and only
 * the four mutable fields hold values that outside code sets and reads.
 */
package app.util5

import android.content.Context
import android.content.res.Resources
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.lorrovik.solnoro.R
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level
import java.util.logging.LogRecord
import kotlin.reflect.KClass

object CommonUtils {
    /**
     * Nullable and never assigned here; it stays null until outside code stores an executor.
     */
    @JvmField
    var scheduledExecutor: ScheduledExecutorService? = null

    @JvmField
    var logHeader: String = ""

    @JvmField
    var logFileName: String = ""

    @JvmField
    var logDirectory: String = ""

    /**
     * Emits two uppercase digits per byte, high nibble first, so 0x0A becomes "0A" and -1 becomes
     * "FF".
     */
    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        val baos = ByteArrayOutputStream()
        val DIGITS_UPPER = "0123456789ABCDEF"
        for (i in bytes.indices) {
            // Masking with 0xff keeps negative bytes from producing a negative index in the shift
            // below.
            val bUnsigned = (bytes[i].toInt() and 0xff).toShort()
            baos.write(DIGITS_UPPER[(bUnsigned.toInt() shr 4).toByte().toInt()].code)
            baos.write(DIGITS_UPPER[(bUnsigned.toInt() and 0xf).toByte().toInt()].code)
        }
        return String(baos.toByteArray())
    }

    @JvmStatic
    fun throwMissingSavedState(key: String) {
        // Always throws, naming the key in the message.
        throw IllegalArgumentException(
            "No valid saved state was found for the key '$key'. " +
                    "It may be missing, null, or not of the expected type. " +
                    "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        )
    }

    @JvmStatic
    fun isVisible(view: View): Boolean {
        return if (view is Button) {
            // A Button whose text is blank counts as not visible even when its visibility is
            // VISIBLE.
            view.visibility == View.VISIBLE && view.text.isNotBlank()
        } else {
            view.visibility == View.VISIBLE
        }
    }

    @JvmStatic
    fun isLayoutRtl(view: ViewGroup) = view.resources.configuration.let {
        it.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Compares the X and Y axis ranges: 1 for X, 2 for Y, 0 when neither dominates.
     */
    @JvmStatic
    fun getTouchDeviceKind(event: MotionEvent): Int {
        // Events from any other source are rejected before the device is read.
        if (!event.isFromSource(InputDevice.SOURCE_TOUCH_NAVIGATION)) {
            throw IllegalArgumentException(
                "MotionEvent must be a touch navigation source",
            )
        }
        val device = event.device ?: return 0
        val xMaxDistribution = device.getMotionRange(MotionEvent.AXIS_X)
        val yMaxDistribution = device.getMotionRange(MotionEvent.AXIS_Y)
        // If only one axis reports a range, that axis wins outright; if neither does, the result
        // is 0.
        return when {
            xMaxDistribution != null && yMaxDistribution == null -> 1
            xMaxDistribution == null && yMaxDistribution != null -> 2
            xMaxDistribution == null || yMaxDistribution == null -> 0
            else -> {
                val xTotalRange = xMaxDistribution.range
                val yTotalRange = yMaxDistribution.range
                when {
                    // One axis must be at least five times the other, so X 100 and Y 10 give 1,
                    // but X 100 and Y 30 give 0. A zero range on the other axis also wins without
                    // dividing by zero.
                    xTotalRange > yTotalRange &&
                            (yTotalRange == 0f || xTotalRange / yTotalRange >= 5.0f) -> 1

                    yTotalRange > xTotalRange &&
                            (xTotalRange == 0f || yTotalRange / xTotalRange >= 5.0f) -> 2

                    else -> 0
                }
            }
        }
    }

    @JvmStatic
    fun unreachableLong(): Long = throw NullPointerException()

    /**
     * 获取View的资源Id名称，失败时忽略
     */
    @JvmStatic
    fun logResourceName(view: View) {
        try {
            view.context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {

        }
    }

    /**
     * 获取方法调用者的位置
     */
    @JvmStatic
    fun logCaller() {
        val stackTraceElement = Throwable().stackTrace[1]
        val fileName = stackTraceElement.fileName
        val lineNumber = stackTraceElement.lineNumber
    }

    @JvmStatic
    fun hexToBytes(str: String): ByteArray? {
        val DIGITS_UPPER = "0123456789ABCDEF"
        val bOut = ByteArrayOutputStream()
        val forTransform = str.toByteArray()
        //删除所有空白字符
        forTransform.forEachIndexed { index, b ->
            if (!Character.isWhitespace(b.toInt().toChar())) bOut.write(b.toInt())
        }

        val hexData = bOut.toByteArray()
        // After whitespace is removed, an odd count of digits yields null instead of a half byte.
        if (hexData.size % 2 != 0) return null
        bOut.reset()
        val bout = DataOutputStream(bOut)
        var count = 0
        while (count < hexData.size) {
            // Upper-casing lets lowercase digits match; for "4F", 4 shl 4 is 64, plus 15 gives 79.
            var i = DIGITS_UPPER.indexOf(Character.toUpperCase(hexData[count].toInt().toChar()))
                .toByte().toInt() shl 4
            i += DIGITS_UPPER.indexOf(
                Character.toUpperCase(
                    hexData[count + 1].toInt().toChar()
                )
            ).toByte().toInt()
            try {
                bout.writeByte(i)
            } catch (e: IOException) {

            }
            count += 2
        }
        return bOut.toByteArray()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> castOrThrow(kClass: KClass<T>, value: Any?) {
        // A null value fails this check too, so null also throws.
        if (!kClass.isInstance(value)) {
            throw ClassCastException("Value cannot be cast to ${kClass.qualifiedName}")
        }
        value as T
    }

    @JvmStatic
    fun createCascadeLayout(context: Context): me.saket.cascade.CascadePopupMenu.Styler {
        val dimension = context.resources.getDimension(R.dimen.gap_4)
        // Converts 20 dp to pixels with the system density, so a density of 2.0 gives 40 px.
        val rowMinSpan = (20 * Resources.getSystem().displayMetrics.density).toInt()
        // The menu's card: the app's card colour with corners of gap_4; each row is at least
        // rowMinSpan tall. (The build of the earlier cascade version waits in CommonUtilsUnused.)
        return me.saket.cascade.CascadePopupMenu.Styler(
            background = {
                android.graphics.drawable.GradientDrawable().apply {
                    cornerRadius = dimension
                    setColor(context.getColor(R.color.card_background))
                }
            },
            menuItem = { item -> item.minHeight = rowMinSpan },
        )
    }

    /** The same two-place form for a Float amount. */
    @JvmStatic
    fun formatDecimal(value: Float): String = formatDecimal(value.toString().toDouble())

    @JvmStatic
    fun formatDecimal(value: Double): String {
        // NaN and infinities format as an empty string.
        if (value.isNaN() || value.isInfinite()) return ""

        // Building from the shortest decimal string rounds what is printed, so 2.005 becomes 2.01.
        // Trailing zeros are then stripped, so 1.50 gives "1.5" and 3.00 gives "3".
        val decimal = BigDecimal(value.toString())
            .setScale(2, RoundingMode.HALF_UP)
        // Any value that rounds to zero, such as -0.001, prints as "0" with no sign and no
        // decimals.
        return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
            .toPlainString()
    }

    @JvmStatic
    fun getLogPriority(record: LogRecord): Int {
        return when {
            // The numbers match android.util.Log's WARN, INFO and DEBUG. SEVERE and WARNING both
            // map to 5, while CONFIG and all finer levels map to 3.
            record.level.intValue() > Level.INFO.intValue() -> 5 // warn
            record.level.intValue() == Level.INFO.intValue() -> 4 // info
            else -> 3 // debug
        }
    }

    /**
     * Adds an item titled [title] to [menu]; [onClick] answers its clicks: a Boolean it returns says
     * whether the click is consumed, and a handler that returns anything else consumes it.
     */
    @JvmStatic
    fun addMenuItem(
        menu: android.view.Menu,
        title: CharSequence,
        onClick: (android.view.MenuItem) -> Any?
    ): android.view.MenuItem =
        menu.add(android.view.Menu.NONE, android.view.Menu.NONE, android.view.Menu.NONE, title).also {
            // Menu.NONE above leaves the group, id and order unset.
            it.setOnMenuItemClickListener { item -> onClick(item) as? Boolean ?: true }
        }
}

// Members of CameraHelpers that nothing calls; they need library internals and stay out of the build.
package app.camera

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.pager.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.input.pointer.SharedSnippets
import androidx.room.coroutines.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.camera.core.impl.Wwwwwwww_2
import calendar.Weekday
import com.itextpdf.text.pdf.PdfArray
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfObject
import com.itextpdf.text.pdf.PdfString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.web.util.CompressedBody
import com.lorrovik.web.util.JsonResponseBody
import com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.NoteFragmentLambda
import com.lorrovik.solnoro.ui.search.compose.SearchComposeLambda
import com.lorrovik.solnoro.ui.vip.VipStateCallback
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import app.model2.ArchiveEntity
import driver.DatabaseDriver
import events.EventObserver
import font.WeightValue
import freemarker.core.a0_2
import freemarker.core.s0_2
import hashsig.OtsParameters
import hashsig.TreeParameters
import hashsig.TreePrivateKey
import httpmessage.RawMessage
import input.InputValue
import interpolation.IntLerp
import numbers.IntMath
import org.apache.httpcore.Header
import pairs.IntPair
import reflect.ClassNames
import response.HeaderResponse
import response.ServerResponse
import sh.calvin.reorderable.Kkkkkk_2
import stylus.EditorInfoApi35
import surroundingtext.EditorInfoApi30
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Locale
import java.util.zip.GZIPOutputStream

internal object CameraHelpersUnused {

    /**
     * 把 [from]..[to] 范围内的每个编码依次映射到 [code]：
     * 数组按下标取值，数字与字符串则随编码递增。
     */
    fun addCodeRange(from: PdfString, to: PdfString, code: PdfObject?) {
        // Both are copies, so start can be overwritten below as the working code without changing
        // from.
        val start = copyBytes(from)
        val end = copyBytes(to)
        // Both ends must have the same non-zero byte length. Each is read as a big-endian Int, so
        // only the last 4 bytes affect the range.
        if (start.size != end.size || start.size == 0) {
            throw IllegalArgumentException("Invalid map.")
        }
        val isString = code is PdfString
        val codeBytes = if (isString) copyBytes(code as PdfString) else null
        var first = 0
        for (b in start) {
            // Masking with 0xff stops negative bytes from sign-extending. For example, <01 2A>
            // gives 0x012A = 298.
            first = first shl 8 or (b.toInt() and 0xff)
        }
        var last = 0
        for (b in end) {
            last = last shl 8 or (b.toInt() and 0xff)
        }
        // When first > last the range is empty and nothing is added.
        for (value in first..last) {
            var shifted = value
            // Writes value back into start, big-endian, at the same width as the input. For
            // example, 299 in two bytes is <01 2B>.
            for (k in start.size - 1 downTo 0) {
                start[k] = shifted.toByte()
                shifted = shifted ushr 8
            }
            val mark = PdfString(start)
            mark.setHexWriting(true)
            if (code is PdfArray) {
                // An array maps by offset: <00>..<02> with [a b c] gives 00→a, 01→b, 02→c.
                addCode(mark, code.getPdfObject(value - first))
            } else if (code is PdfNumber) {
                // A number counts up from itself: 100 over <20>..<22> gives 100, 101, 102.
                val number = code.intValue() + value - first
                addCode(mark, PdfNumber(number))
            } else if (isString) {
                codeBytes!!
                val nextCode = PdfString(codeBytes)
                nextCode.setHexWriting(true)
                // Only the last byte is incremented, so <0041> is followed by <0042>. A last byte
                // of 0xff wraps to 0x00 without carrying into the byte before it.
                codeBytes[codeBytes.size - 1]++
                addCode(mark, nextCode)
            }
        }
    }

    abstract fun addCode(mark: PdfString, code: PdfObject?)
        @JvmField
        var cachedVector: Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2? = null

        @JvmStatic
        fun newHomeViewModel(
            state: HomePageUiState,
            source: Any?,
            currentInput: InputValue,
        ): HomePageUiState {
            // Copy of state with only the second component replaced.
            return HomePageUiState(
                state.component1(),
                NoteFragmentLambda(state, source, currentInput, 14),
                state.component3(),
                state.component4(),
                state.component5(),
                state.component6(),
                state.component7(),
                state.component8(),
                state.component9(),
                state.component10()
            )
        }

        @JvmStatic
        fun newHomeViewModelFromState(state: HomePageUiState, input: InputValue?): HomePageUiState {
            // Copy of state with only the fifth component replaced.
            return HomePageUiState(
                state.component1(),
                state.component2(),
                state.component3(),
                state.component4(),
                SearchComposeLambda(21, state, input),
                state.component6(),
                state.component7(),
                state.component8(),
                state.component9(),
                state.component10()
            )
        }


        /** [CosConfig] → [ArchiveEntity]；id 为 0 时视为新建行。 */
        @JvmStatic
        fun toCosConfigBean(config: CosConfig): ArchiveEntity = ArchiveEntity().also { bean ->
            bean.id = config.id
            bean.bucket = config.bucket
            bean.secretId = config.secretId
            bean.secretKey = config.secretKey
            bean.region = config.region
            bean.isUsing = if (config.isUsing) 1 else 0
            // Only an edited row keeps its creation time and gets updatedDate. A new row gets
            // createdDate alone.
            if (bean.id != 0L) {
                // 编辑已存在行：保留原始创建时间 + 刷新更新时间。
                bean.createdDate = config.createdDateTime
                bean.updatedDate = System.currentTimeMillis()
            } else {
                bean.createdDate = System.currentTimeMillis()
            }
            bean.deleted = config.isDeleted
        }

        @JvmStatic
        fun signature(member: Member): String {
            // Only Method and Constructor are accepted.
            if (member !is Method && member !is Constructor<*>) {
                throw IllegalArgumentException("\"member\" must be a Method or Constructor")
            }
            val builder = StringBuilder()
            if (member.modifiers and Modifier.STATIC != 0) {
                builder.append("static ")
            }
            val className = ClassNames.shortName(member.declaringClass, false)
            if (className != null) {
                builder.append(className)
                builder.append('.')
            }
            builder.append(member.name)
            builder.append('(')
            val parameterTypes: Array<Class<*>> = when (member) {
                is Method -> member.parameterTypes
                is Constructor<*> -> member.parameterTypes
                else -> throw IllegalArgumentException("\"member\" must be Method or Constructor")
            }
            for (index in parameterTypes.indices) {
                if (index != 0) {
                    builder.append(", ")
                }
                val typeName = ClassNames.shortName(parameterTypes[index], false)
                // A trailing "T[]" parameter is printed as "T..." only when the member is varargs.
                if (index == parameterTypes.size - 1 && typeName.endsWith("[]") && isVarArgs(member)) {
                    builder.append(typeName.substring(0, typeName.length - 2))
                    builder.append("...")
                } else {
                    builder.append(typeName)
                }
            }
            return builder.append(')').toString()
        }

        /** 取 [value] 的高 [bitCount] 位；[bitCount] 为 0 时返回 0。 */
        @JvmStatic
        fun unsignedShiftRight(value: Int, bitCount: Int): Int {
            // On the JVM, ushr 32 is the same as ushr 0. The mask (−bitCount shr 31) is 0 when
            // bitCount is 0, which turns that case into 0. Example: 0xF0000000 with bitCount 4
            // gives 0xF.
            return (value ushr (32 - bitCount)) and (-bitCount shr 31)
        }

        /**
         * 把标签列表拼成以两个空格分隔的 `#标签` 串，标签名中的空格会被去掉。
         *
         * @return 拼装后的标签展示串；列表为空时返回空串
         */
        @JvmStatic
        fun generateTags(tags: List<Tag>): String {
            // reduce throws on an empty list, hence the early return. ["a b", "c"] gives "#ab
            // #c".
            if (tags.isEmpty()) return ""
            return tags
                .map { "#${it.name.replace(" ", "")}" }
                .reduce { acc, tag -> "$acc  $tag" }
        }

        // ---------------------------------------------------------------------------
        // 128 位无符号整数运算：每个数为 4 个 Int，低位在前。

        @JvmStatic
        fun subtract128(x: IntArray, y: IntArray, dest: IntArray): Int {
            // shr keeps the sign, so a borrow reaches the next word as −1. The result is 0 when x
            // ≥ y and −1 when it wraps. dest may be x or y, since each word is read before it is
            // written.
            var result = (x[0].toLong() and 0xffffffffL) - (y[0].toLong() and 0xffffffffL)
            dest[0] = result.toInt()
            result = (x[1].toLong() and 0xffffffffL) - (y[1].toLong() and 0xffffffffL) + (result shr 32)
            dest[1] = result.toInt()
            result = (x[2].toLong() and 0xffffffffL) - (y[2].toLong() and 0xffffffffL) + (result shr 32)
            dest[2] = result.toInt()
            result = (x[3].toLong() and 0xffffffffL) - (y[3].toLong() and 0xffffffffL) + (result shr 32)
            dest[3] = result.toInt()
            return (result shr 32).toInt()
        }

        @JvmStatic
        fun openDoubanBookPage(activity: NoteManagerActivity, title: String?, url: String?) {
            val bundle = Bundle()
            // Sent under the keys "title" and "url". Either may be null.
            bundle.putString("title", title)
            bundle.putString("url", url)
            val intent = Intent(activity, DoubanBookPageActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /** 求 [a] 的平方，结果为 8 个 Int 写入 [product]。 */
        @JvmStatic
        fun square128(a: IntArray, product: IntArray) {
            // The result is 8 words, low word first. product must be a different array from a,
            // because product[2] is written before a[2] is read.
            val a0 = a[0].toLong() and 0xffffffffL
            var k = 8
            var carry = 0
            var i = 3
            // 先写入高位各项的平方（右移 1 位存放），最后统一左移 1 位补回
            while (true) {
                val next = i - 1
                val value = a[i].toLong() and 0xffffffffL
                val square = value * value
                // The squares of a[3], a[2] and a[1] are stored halved. carry shl 31 moves bit 0
                // of the previous, higher square into the top bit of this word.
                product[k - 1] = (carry shl 31) or (square ushr 33).toInt()
                k -= 2
                product[k] = (square ushr 1).toInt()
                carry = square.toInt()
                // The loop covers i = 3, 2, 1. a[0] squared is handled below without halving.
                if (next <= 0) {
                    val square0 = a0 * a0
                    // The lowest word is written whole. Halving and then doubling it would lose
                    // bit 0.
                    product[0] = square0.toInt()
                    val a1 = a[1].toLong() and 0xffffffffL
                    val p2 = product[2].toLong() and 0xffffffffL
                    val sum1 = a1 * a0 + ((square0 ushr 33) or ((carry shl 31).toLong() and 0xffffffffL))
                    val word1 = sum1.toInt()
                    // From here each word becomes (word shl 1) or (top bit of the word below).
                    // This undoes the halving and doubles the cross products in the same step.
                    product[1] = ((square0 ushr 32).toInt() and 1) or (word1 shl 1)
                    val a2 = a[2].toLong() and 0xffffffffL
                    val p3 = product[3].toLong() and 0xffffffffL
                    val p4 = product[4].toLong() and 0xffffffffL
                    val sum2 = a2 * a0 + (p2 + (sum1 ushr 32))
                    val word2 = sum2.toInt()
                    product[2] = (word1 ushr 31) or (word2 shl 1)
                    val sum3 = SharedSnippets.multiplyAdd(a2, a1, sum2 ushr 32, p3)
                    val sum4 = p4 + (sum3 ushr 32)
                    val a3 = a[3].toLong() and 0xffffffffL
                    val p5 = (product[5].toLong() and 0xffffffffL) + (sum4 ushr 32)
                    val p6 = (product[6].toLong() and 0xffffffffL) + (p5 ushr 32)
                    val sum3b = a0 * a3 + (sum3 and 0xffffffffL)
                    val word3 = sum3b.toInt()
                    product[3] = (word2 ushr 31) or (word3 shl 1)
                    val sum4b = SharedSnippets.multiplyAdd(a3, a1, sum3b ushr 32, sum4 and 0xffffffffL)
                    val sum5 = SharedSnippets.multiplyAdd(a3, a2, sum4b ushr 32, p5 and 0xffffffffL)
                    val sum6 = p6 + (sum5 ushr 32)
                    val word4 = sum4b.toInt()
                    product[4] = (word3 ushr 31) or (word4 shl 1)
                    val word5 = (sum5 and 0xffffffffL).toInt()
                    product[5] = (word4 ushr 31) or (word5 shl 1)
                    val word6 = sum6.toInt()
                    product[6] = (word5 ushr 31) or (word6 shl 1)
                    // The top word also takes the last carry before doubling. Anything beyond 256
                    // bits is dropped.
                    product[7] = (word6 ushr 31) or ((product[7] + (sum6 ushr 32).toInt()) shl 1)
                    return
                }
                i = next
            }
        }

        @JvmStatic
        fun createQuirks(): CameraQuirks {
            return CameraQuirks(Arrays.asList(Wwwwwwww_2()))
        }

        @JvmStatic
        fun putSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            // extras may be null on a fresh EditorInfo.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // SpannableStringBuilder copies text, so later edits to the caller's text do not
            // change what is stored.
            val builder = if (text != null) SpannableStringBuilder(text) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        fun applyStylusHandwriting(info: EditorInfo, enabled: Boolean) {
            // API 35 and later also get the platform setting. The extras key is always written.
            if (Build.VERSION.SDK_INT >= 35) {
                EditorInfoApi35.setStylusHandwritingEnabled(info, enabled)
            }
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        /**
         * 写入初始的光标周边文本；密码类输入不写入，
         * 超过 2048 个字符时只保留选区附近的部分。
         */
        @JvmStatic
        fun applyInitialSurroundingText(info: EditorInfo, sequence: CharSequence?) {
            val sdk = Build.VERSION.SDK_INT
            // API 30 and later store the text through the platform call.
            if (sdk >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, sequence)
                return
            }
            sequence!!
            if (sdk >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, sequence)
                return
            }
            // The selection may be reversed. selectionMin and selectionMax put it back in order.
            var selectionMax = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            val selectionMin = if (selectionMax > initialSelEnd) initialSelEnd else selectionMax
            if (selectionMax <= initialSelEnd) {
                selectionMax = initialSelEnd
            }
            val length = sequence.length
            // A selection outside the text is stored as null text with a 0..0 selection.
            if (selectionMin >= 0 && selectionMax <= length) {
                // Masking with 0xfff keeps the class and variation bits of inputType. The listed
                // combinations get no text.
                val variation = info.inputType and 0xfff
                if (variation != 129 && variation != 225 && variation != 18) {
                    if (length <= 2048) {
                        putSurroundingText(info, sequence, selectionMin, selectionMax)
                        return
                    }
                    val selectionLength = selectionMax - selectionMin
                    // A selection longer than 1024 characters is dropped from the text. The result
                    // then holds a cursor at before.
                    val keptSelection = if (selectionLength > 1024) 0 else selectionLength
                    val afterLength = sequence.length - selectionMax
                    val budget = 2048 - keptSelection
                    // before may use at most 80% of the budget. Example: length 5000, selection
                    // 2000..2010 gives budget 2038, after 408, before 1630 and from 370. The new
                    // selection is 1630..1640 in 2048 characters.
                    var after = Math.min(afterLength, budget - Math.min(selectionMin, (budget * 0.8).toInt()))
                    var before = Math.min(selectionMin, budget - after)
                    var from = selectionMin - before
                    // A cut must not split a surrogate pair, so a leading low half and a trailing
                    // high half are dropped.
                    if (Character.isLowSurrogate(sequence[from])) {
                        from++
                        before--
                    }
                    if (Character.isHighSurrogate(sequence[selectionMax + after - 1])) {
                        after--
                    }
                    val newSelectionEnd = before + keptSelection
                    val newLength = newSelectionEnd + after
                    putSurroundingText(
                        info,
                        if (keptSelection != selectionLength)
                            TextUtils.concat(
                                sequence.subSequence(from, from + before),
                                sequence.subSequence(selectionMax, after + selectionMax)
                            )
                        else sequence.subSequence(from, newLength + from),
                        before,
                        newSelectionEnd
                    )
                    return
                }
                putSurroundingText(info, null, 0, 0)
                return
            }
            putSurroundingText(info, null, 0, 0)
        }

        @JvmStatic
        fun applyContentMimeTypes(info: EditorInfo, contentMimeTypes: Array<String>?) {
            info.contentMimeTypes = contentMimeTypes
        }

        @JvmStatic
        fun requireNotNullArg(value: Any?, name: String) {
            if (value == null) {
                throw IllegalArgumentException("$name may not be null")
            }
        }

        @JvmStatic
        fun requireContentLength(length: Long) {
            if (length < 0L) {
                throw IllegalArgumentException("Content length may not be negative")
            }
        }

        @JvmStatic
        fun requireNotNegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException("$name may not be negative")
            }
        }

        @JvmStatic
        fun Weekday.nextDayOfWeek(): Weekday = when (this) {
            Weekday.SUNDAY -> Weekday.MONDAY
            Weekday.MONDAY -> Weekday.TUESDAY
            Weekday.TUESDAY -> Weekday.WEDNESDAY
            Weekday.WEDNESDAY -> Weekday.THURSDAY
            Weekday.THURSDAY -> Weekday.FRIDAY
            Weekday.FRIDAY -> Weekday.SATURDAY
            Weekday.SATURDAY -> Weekday.SUNDAY
        }

        @JvmStatic
        fun createSinglePool(driver: DatabaseDriver): Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
            return Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(driver)
        }

        /** 反射调用失败时的异常；先剥掉外层的 [InvocationTargetException]。 */
        @JvmStatic
        fun invocationException(
            target: Any?,
            member: Any?,
            isStatic: Boolean,
            isConstructor: Boolean,
            e: Exception?,
        ): s0_2 {
            var cause: Throwable? = e
            // Nested wrappers are unwrapped. One whose target exception is null is kept as the
            // cause.
            while (cause is InvocationTargetException) {
                val targetException = cause.targetException ?: break
                cause = targetException
            }
            val parts = arrayOf<Any>(
                describe(member, isConstructor),
                " threw an exception",
                if (!isStatic && !isConstructor)
                    arrayOf<Any>(" when invoked on ", target!!.javaClass, " object ", a0_2(5, target))
                else "",
                "; see cause exception in the Java stack trace."
            )
            return s0_2(cause, *parts)
        }

        @JvmStatic
        fun createFilePool(driver: DatabaseDriver, fileName: String, count: Int): Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
            return Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(driver, fileName, count)
        }

        @JvmStatic
        fun multiply128(a: IntArray, b: IntArray, product: IntArray) {
            // Result is 8 words, low word first. product must not be a or b, because product[0] is
            // written before a[0] is read again. Its old contents are never read.
            val b0 = b[0].toLong() and 0xffffffffL
            val b1 = b[1].toLong() and 0xffffffffL
            val b2 = b[2].toLong() and 0xffffffffL
            val b3 = b[3].toLong() and 0xffffffffL

            var accum = b0 * (a[0].toLong() and 0xffffffffL)
            product[0] = accum.toInt()
            // Each step is at most (2^32−1)^2 + 2·(2^32−1) = 2^64−1. It fits 64 bits only as
            // unsigned, hence ushr rather than shr.
            accum = b1 * (a[0].toLong() and 0xffffffffL) + (accum ushr 32)
            product[1] = accum.toInt()
            accum = b2 * (a[0].toLong() and 0xffffffffL) + (accum ushr 32)
            product[2] = accum.toInt()
            accum = b3 * (a[0].toLong() and 0xffffffffL) + (accum ushr 32)
            product[3] = accum.toInt()
            product[4] = (accum ushr 32).toInt()

            // Row i adds a[i]·b into product[i..i+4]. product[i+4] is written, not added to,
            // because no earlier row has touched it yet.
            for (i in 1..3) {
                val ax = a[i].toLong() and 0xffffffffL

                accum = ax * b0 + (product[i + 0].toLong() and 0xffffffffL)
                product[i + 0] = accum.toInt()
                accum = ax * b1 + (product[i + 1].toLong() and 0xffffffffL) + (accum ushr 32)
                product[i + 1] = accum.toInt()
                accum = ax * b2 + (product[i + 2].toLong() and 0xffffffffL) + (accum ushr 32)
                product[i + 2] = accum.toInt()
                accum = ax * b3 + (product[i + 3].toLong() and 0xffffffffL) + (accum ushr 32)
                product[i + 3] = accum.toInt()
                product[i + 4] = (accum ushr 32).toInt()
            }
        }

        @JvmStatic
        fun observeVipEvent(activity: VipUpgradeActivity, callback: VipStateCallback) {
            LiveEventBus.get<Any>("vvv")
                .observe(activity, EventObserver(callback, 9))
        }

        @JvmStatic
        fun lerpWeight(start: WeightValue, stop: WeightValue, fraction: Float): WeightValue {
            // The clamp keeps the result in 1..1000 even for a fraction outside 0..1.
            val weight = IntLerp.lerp(start.weight, fraction, stop.weight).coerceIn(1, 1000)
            return WeightValue(weight)
        }

        @JvmStatic
        fun isZero128(x: IntArray): Boolean {
            for (k in 0..3) if (x[k] != 0) return false
            return true
        }

        // Any Member other than Method or Constructor throws.
        @JvmStatic
        fun isVarArgs(member: Member): Boolean = when (member) {
            is Method -> member.isVarArgs
            is Constructor<*> -> member.isVarArgs
            else -> throw freemarker.core.Wwwwwwwwwwwwww_2()
        }

        @JvmStatic
        fun isOne128(x: IntArray): Boolean {
            if (x[0] != 1) return false
            for (k in 1..3) if (x[k] != 0) return false
            return true
        }

        @JvmStatic
        fun typeMatchScore(type: Class<*>, target: Class<*>): Int {
            // Scores are 1 for the same class, 4 for a subtype, 3 for primitive widening and 0
            // otherwise.
            return when {
                target.isAssignableFrom(type) -> {
                    if (target == type) 1 else 4 // identity or subclass
                }

                // isAssignableFrom is false between distinct primitives, so widening lands in this
                // branch. char and boolean never widen here.
                type.isPrimitive &&
                    target.isPrimitive &&
                    (
                        (target == java.lang.Short.TYPE && type == java.lang.Byte.TYPE) ||

                            (
                                target == Integer.TYPE && (
                                    type == java.lang.Short.TYPE || type == java.lang.Byte.TYPE
                                    )
                                ) ||

                            (
                                target == java.lang.Long.TYPE && (
                                    type == Integer.TYPE ||
                                        type == java.lang.Short.TYPE ||
                                        type == java.lang.Byte.TYPE
                                    )
                                ) ||

                            (
                                target == java.lang.Float.TYPE && (
                                    type == java.lang.Long.TYPE ||
                                        type == Integer.TYPE ||
                                        type == java.lang.Short.TYPE ||
                                        type == java.lang.Byte.TYPE
                                    )
                                ) ||

                            (
                                target == java.lang.Double.TYPE && (
                                    type == java.lang.Float.TYPE ||
                                        type == java.lang.Long.TYPE ||
                                        type == Integer.TYPE ||
                                        type == java.lang.Short.TYPE ||
                                        type == java.lang.Byte.TYPE
                                    )
                                )
                        )
                -> {
                    3 // primitive widening
                }

                else -> {
                    0 // Is not match.
                }
            }
        }

        /** 异常信息开头："Java method …" 或 "Java constructor …"。 */
        @JvmStatic
        fun describe(member: Any?, isConstructor: Boolean): Array<Any> {
            return arrayOf(
                "Java ",
                if (isConstructor) "constructor " else "method ",
                a0_2(5, member)
            )
        }

        @JvmStatic
        fun isGreaterOrEqual128(x: IntArray, y: IntArray): Boolean {
            for (k in 3 downTo 0) {
                // Flipping the sign bit turns an unsigned comparison into a signed one. 0xFFFFFFFF
                // becomes 0x7FFFFFFF, which ranks above 1 (now 0x80000001). Equal values return
                // true.
                val a = x[k] xor Int.MIN_VALUE
                val b = y[k] xor Int.MIN_VALUE
                if (a < b) return false
                if (a > b) return true
            }

            return true
        }

        @JvmStatic
        fun reorderableDefault(): Kkkkkk_2 {
            return Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        }

        @JvmStatic
        fun thumbColorStateList(color: Int): ColorStateList {
            // ColorStateList picks the first matching state set. The disabled entries must stay
            // before pressed and checked, and the last two act as fallbacks.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed, android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val pressedColor = color - -1728053248
            val colors = intArrayOf(
                color - -1442840576,
                -4539718,
                pressedColor,
                pressedColor,
                color or -16777216,
                -1118482
            )
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun generatePrivateKey(
            params: TreeParameters,
            otsParams: OtsParameters,
            index: Int,
            identifier: ByteArray?,
            rootSeed: ByteArray?,
        ): TreePrivateKey {
            // A null seed and a seed shorter than 32 bytes are both rejected.
            if (rootSeed != null) {
                val length = rootSeed.size
                if (length >= 32) {
                    // The leaf count is 2^height, so height 10 gives 1024.
                    val leafCount = 1 shl params.height
                    return TreePrivateKey(params, otsParams, index, identifier, leafCount, rootSeed)
                }
            }
            throw IllegalArgumentException("root seed is less than 32")
        }

        @JvmStatic
        fun trackColorStateList(color: Int): ColorStateList {
            // Matched in order as in thumbColorStateList, with disabled entries first.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_checked, android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val checkedColor = color - -805306368
            val colors = intArrayOf(color - -520093696, 268435456, checkedColor, 536870912, checkedColor, 536870912)
            return ColorStateList(states, colors)
        }

        /** 以 2 为底的对数（向下取整）。 */
        @JvmStatic
        fun log2Floor(value: Int): Int {
            // 1 gives 0, 8 gives 3 and 9 gives 3. 0 gives −1, and any negative value gives 31.
            return 31 - Integer.numberOfLeadingZeros(value)
        }

        @JvmStatic
        fun copyBytes(string: PdfString): ByteArray {
            // Returns a fresh array, so addCodeRange can overwrite it in place.
            val bytes = string.bytes
            val copy = ByteArray(bytes.size)
            System.arraycopy(bytes, 0, copy, 0, bytes.size)
            return copy
        }

        @JvmStatic
        fun pagerTotalLength(state: Kkkkkkkkkkkkkkkkkkkkkkkkk_2): Long {
            val length = state.Wwwwwwwwwwwwwwwwwwwwwwww().toLong() * state.Wwwwwwwwwwwwwwwwwww()
            return IntMath.widen(state.Wwwwwwwwwwwwwwwwwwwwwww() * state.Wwwwwwwwwwwwwwwwwww()) + length
        }

        @JvmStatic
        fun mosaicCacheFile(context: Context, url: String): File {
            // The name depends only on url, so the same URL always maps to the same file.
            val name = cacheKeyFor(url)
            val dir = File(context.filesDir, "mosaic")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return File(dir, name)
        }

        /**
         * 压缩响应体，返回压缩后的响应体
         *
         *  修改响应头 Vary 与 Content-Encoding
         * @param json JSON 数据
         * @param acceptEnc 请求头的编码
         * @param response 响应
         */
        @JvmStatic
        @Throws(IOException::class)
        fun reqBody2ResBodyCompat(
            json: String,
            acceptEnc: String?,
            response: ServerResponse
        ): JsonResponseBody {
            // response must be a HeaderResponse whose raw message is a RawMessage, otherwise the
            // casts throw.
            val headerResponse = response as HeaderResponse
            val firstHeader: Header? = (headerResponse.raw.message as RawMessage).getFirstHeader("Vary")
            val sourceVary = firstHeader?.value
            // 合并source和现在的vary
            val allVary = LinkedHashMap<String, String>()
            sourceVary
                ?.split(',')
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                ?.forEach {
                    // Keys are lowercased, so duplicates that differ only in case collapse. The
                    // first spelling and order are kept. "accept-encoding, Cookie" becomes
                    // "accept-encoding, Cookie, Origin".
                    allVary.putIfAbsent(it.lowercase(Locale.US), it)
                }
            // 追加
            allVary.putIfAbsent("Origin".lowercase(Locale.US), "Origin")
            allVary.putIfAbsent("Accept-Encoding".lowercase(Locale.US), "Accept-Encoding")
            // Vary is set even when the body is left uncompressed below.
            headerResponse.addHeader("Vary", allVary.values.joinToString(", "))

            val reqBody = json.toByteArray(Charsets.UTF_8)
            // 数据量很少则不压缩
            if (reqBody.size <= 1024 * 8 || acceptEnc.isNullOrBlank()) {
                return JsonResponseBody(reqBody)
            }

            // 解析 Accept-Encoding：无 q 时质量为 1.0，q 无效或超出 [0, 1] 时为 0.0
            val encList = acceptEnc.split(',').mapNotNull { part ->
                val directives = part.split(';').map { it.trim() }
                // Lowercased, so "GZIP" matches "gzip".
                val first = directives.firstOrNull()?.lowercase(Locale.US) ?: ""
                if (first.isEmpty()) return@mapNotNull null
                val qDirective = directives.drop(1).firstOrNull {
                    it.substringBefore('=').trim().equals("q", true)
                }
                val quality = if (qDirective != null) {
                    // "q=0.5" gives 0.5. "q=abc" and "q=2" both give 0.0.
                    qDirective.substringAfter('=', "").trim().toDoubleOrNull()
                        ?.takeIf { it in 0.0..1.0 } ?: 0.0
                } else {
                    1.0
                }
                first to quality
            }

            //是否找到了 gzip（不区分大小写）且gzip优先级不是0.0
            val gzip = 0.0 < (encList.find { it.first == "gzip" }?.second
                ?: encList.find { it.first == "*" }?.second
                ?: 0.0)
            val body = if (gzip) {
                val os = ByteArrayOutputStream()
                // use closes the gzip stream, which writes the trailer. Reading os before the
                // close gives incomplete data.
                GZIPOutputStream(os).use {
                    it.write(reqBody)
                }

                CompressedBody(os.toByteArray(), true)
            } else {
                CompressedBody(reqBody, false)
            }
            //gzip需要被修改响应头
            if (body.isGzipCompressed)
                headerResponse.addHeader(
                    "Content-Encoding",
                    "gzip"
                )
            return JsonResponseBody(body.bytes)
        }

        /**
         * 递归收集 [wClass] 及其父类、接口中可由 [mClass] 赋值的类型
         * @param wClass 要判断的类
         * @param mClass 要断言的类
         * @param classes 收集的父类集
         */
        @JvmStatic
        fun collectSupertypes(wClass: Class<*>, mClass: Class<*>, classes: HashSet<Class<*>>) {
            // A class is collected when mClass is it or extends or implements it. The HashSet
            // drops interfaces reached along more than one path.
            if (wClass.isAssignableFrom(mClass)) {
                classes.add(wClass)
            }

            val superclass = wClass.superclass
            // Recursion ends at Object and at interfaces, whose superclass is null.
            if (superclass != null) collectSupertypes(superclass, mClass, classes)

            wClass.interfaces.forEach {
                collectSupertypes(it, mClass, classes)
            }
        }

        @JvmStatic
        fun requireLongRange(from: Long, until: Long) {
            // until is exclusive, so equal bounds are empty.
            if (until <= from) {
                throw IllegalArgumentException(randomRangeEmptyMessage(from, until))
            }
        }

        @JvmStatic
        fun requireIntRange(from: Int, until: Int) {
            if (until <= from) {
                throw IllegalArgumentException(randomRangeEmptyMessage(from, until))
            }
        }

        @JvmStatic
        fun requireDoubleRange(from: Double, until: Double) {
            // Written as !(until > from) so that NaN on either side is rejected too.
            if (!(until > from)) {
                throw IllegalArgumentException(randomRangeEmptyMessage(from, until))
            }
        }

        @JvmStatic
        fun randomRangeEmptyMessage(from: Number, until: Number): String = "Random range is empty: [$from, $until)."

        @JvmStatic
        fun weekdayOf(rawValue: Int): Weekday {
            // single throws when no Weekday, or more than one, has rawValue.
            return Weekday.values().single { it.rawValue == rawValue }
        }

        /** 从当前这天排到周六，再从周日排到当前这天的前一天。 */
        @JvmStatic
        fun Weekday.andTheRest(): ArrayList<Weekday> {
            val list = ArrayList<Weekday>()
            // WEDNESDAY gives Wed, Thu, Fri, Sat, Sun, Mon, Tue. Every raw value from SUNDAY's to
            // SATURDAY's must match exactly one Weekday.
            for (rawValue in this.rawValue..Weekday.SATURDAY.rawValue) {
                list.add(weekdayOf(rawValue))
            }
            for (rawValue in Weekday.SUNDAY.rawValue until this.rawValue) {
                list.add(weekdayOf(rawValue))
            }
            return list
        }

        /** [dest] = [x] + [y] + [dest]，返回最高位的进位。 */
        @JvmStatic
        fun unpackedSum128(x: IntArray, y: IntArray, dest: IntArray): Int {
            // Three 32-bit words plus carry stay below 2^34, so the carry returned is 0, 1 or 2.
            var result = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL) +
                (dest[0].toLong() and 0xffffffffL)

            dest[0] = result.toInt()
            result = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) +
                (dest[1].toLong() and 0xffffffffL) + (result ushr 32)

            dest[1] = result.toInt()
            result = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) +
                (dest[2].toLong() and 0xffffffffL) + (result ushr 32)

            dest[2] = result.toInt()
            result = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) +
                (dest[3].toLong() and 0xffffffffL) + (result ushr 32)

            dest[3] = result.toInt()
            return (result ushr 32).toInt()
        }

        @JvmStatic
        fun floatWithFlags(value: Float, first: Boolean, second: Boolean): Long {
            return packFloatWithFlags(value, first, second)
        }

        @JvmStatic
        fun intPairOf(value: Int): IntPair {
            return IntPair(value, 0)
        }

        @JvmStatic
        fun floatWithFlag(first: Boolean, value: Float): Long {
            // second is always false here.
            return packFloatWithFlags(value, first, false)
        }

        /** 高 32 位存 [value] 的原始位，低位第 0、1 位分别存 [first]、[second]。 */
        @JvmStatic
        fun packFloatWithFlags(value: Float, first: Boolean, second: Boolean): Long {
            // Only the flag bits pass through the 0xffffffff mask. Example: 1.0f with first set
            // gives 0x3F80000000000001. Read the float back with Float.fromBits((packed ushr
            // 32).toInt()).
            return ((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL or
                (value.toRawBits().toLong() shl 32)
        }
}

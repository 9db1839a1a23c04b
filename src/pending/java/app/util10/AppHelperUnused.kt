// Members of AppHelper that nothing calls; they need library internals and stay out of the build
// (describe was its app.label.LabelProvider member).
package app.util10

import android.content.Context
import android.text.Editable
import android.view.View
import android.animation.ValueAnimator
import android.graphics.Rect
import android.text.Editable
import android.text.Selection
import android.view.WindowManager
import app.anim.ListenerHolder
import app.asn1.DerInteger
import app.asn1.DerSequence
import app.charset.ConsoleCharsets
import app.device.ContextDescriber
import app.dimen.DimenValue
import app.dispatch5.DeletableSpan
import com.lzf.easyfloat.enums.SidePattern
import app.font.FontEventListener
import concurrent.FontInfo
import app.hooks.HookSets
import app.ime.EditTextInputConnection
import kotlin.Triple as ChapterTreeNode
import app.oid.DsaAlgorithm
import app.path.FontDirectoryProvider
import app.pkcs.DerPrivateKey
import app.book.entity.Holder
import app.x509.DerAlgorithm
import app.x509.DerIntegers
import app.x509.PublicKeyInfo
import font.HtmlParser
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlin.math.max
import kotlin.math.min
import org.bouncycastle.openssl.PEMException
import org.bouncycastle.openssl.PEMKeyPair
import org.bouncycastle.openssl.PEMKeyPairParser

internal object AppHelperUnused {
    override fun getCustomFontDir(fontInfo: FontInfo?): File? = null

    /**
     * Reads the traditional OpenSSL DSA private key layout, a DER sequence of version, p, q, g,
     * public y and private x. The version at index 0 is not read.
     */
    override fun parse(encoding: ByteArray?): PEMKeyPair {
        val publicKeyInfo: PublicKeyInfo
        try {
            val seq = DerSequence.fromBytes(encoding)
            // Exactly six elements are required; a sequence with fewer or more is rejected before
            // any index is read.
            if (seq.size() != 6) {
                throw PEMException("malformed sequence in DSA private key")
            }
            val v1 = DerInteger.from(seq.getObjectAt(1))
            val v2 = DerInteger.from(seq.getObjectAt(2))
            val v3 = DerInteger.from(seq.getObjectAt(3))
            val v4 = DerInteger.from(seq.getObjectAt(4))
            val v5 = DerInteger.from(seq.getObjectAt(5))
            // p, q and g become the algorithm parameters shared by both halves of the pair. y
            // becomes the public key and x the private key.
            publicKeyInfo = PublicKeyInfo(
                DerAlgorithm(DsaAlgorithm.ID, DerIntegers(v1.value, v2.value, v3.value)),
                v4
            )
            return PEMKeyPair(
                publicKeyInfo,
                DerPrivateKey(
                    DerAlgorithm(DsaAlgorithm.ID, DerIntegers(v1.value, v2.value, v3.value)),
                    v5, null, null
                )
            )
        } catch (e: IOException) {
            // IOExceptions pass through unchanged. Any other failure, such as a non-integer
            // element, is wrapped in a PEMException.
            throw e
        } catch (e: Exception) {
            throw PEMException("problem creating DSA private key: $e", e)
        }
    }

    override fun onEvent(fontInfo: FontInfo?, parser: HtmlParser?) {}

    override val fontDirectories: ArrayList<File>
        get() {
            val list = ArrayList<File>()
            var directory: String? = null
            try {
                // Lookup order: the env.windir property, then asking the shell, then probing fixed
                // drive paths. A SecurityException at any step only moves on to the next.
                directory = System.getProperty("env.windir")
            } catch (ignored: SecurityException) {
            }
            val osName = System.getProperty("os.name")
            if (directory == null) {
                try {
                    directory = readWindowsDirectory(osName)
                } catch (ignored: IOException) {
                } catch (ignored: SecurityException) {
                }
            }

            // A value of two characters or fewer, such as "C:", cannot name a directory below the
            // drive, so it is treated as unknown.
            if (directory == null || directory.length <= 2) {
                val tail = if (osName.endsWith("NT")) "WINNT" else "WINDOWS"
                // 'C'.code is 67, so 67..69 probes drives C, D and E. Only the first readable
                // FONTS folder is kept.
                for (letter in 'C'.code..69) {
                    val file = File("${letter.toChar()}:" + File.separator + tail + File.separator + "FONTS")
                    try {
                        if (file.exists() && file.canRead()) {
                            list.add(file)
                            break
                        }
                    } catch (_: SecurityException) {
                    }
                }

                for (letter in 'C'.code..69) {
                    // Scanning stops at the first readable PSFONTS folder. The result holds at
                    // most one FONTS and one PSFONTS entry.
                    val psFile = File("${letter.toChar()}:" + File.separator + "PSFONTS")
                    try {
                        if (psFile.exists() && psFile.canRead()) {
                            list.add(psFile)
                            return list
                        }
                    } catch (_: SecurityException) {
                    }
                }
                return list
            }

            // Only a trailing forward slash is trimmed before FONTS is appended.
            val windir = if (directory.endsWith("/")) directory.substring(0, directory.lastIndex) else directory
            val sep = File.separator
            val file = File(windir + sep + "FONTS")
            if (file.exists() && file.canRead()) {
                list.add(file)
            }
            // The first two characters are taken as the drive, so "C:\WINDOWS" gives "C:\PSFONTS".
            val file2 = File(windir.substring(0, 2) + sep + "PSFONTS")
            if (file2.exists() && file2.canRead()) {
                list.add(file2)
            }
            return list
        }

    override fun describe(context: Context?): String? {
        if (context == null) {
            return null
        }

        // Returns null unless Holder has both a target class and an instance.
        if (Holder.targetClass == null || Holder.instance == null) {
            return null
        }

        val method = Holder.method
        val instance = Holder.instance
        if (instance != null && method != null) {
            try {
                // A non-String result gives null, and so does any exception from the reflective
                // call.
                return method.invoke(instance, context) as? String
            } catch (ignored: Exception) {
            }
        }
        return null
    }

        fun registerAll() {
            for (element in HookSets.REGISTER_ALL) {
                element.javaClass
                registerAll()
            }
        }

        fun unregisterAll() {
            for (element in HookSets.REGISTER_ALL) {
                element.javaClass
                unregisterAll()
            }
        }

        fun resolveDimensionPixels(dimension: DimenValue, textSize: Float): Int {
            // "em" values scale with textSize; any other unit is used as given. 1.5em at 14f is
            // 21.0, giving 21.
            val converted = if ("em" == dimension.unit as String?) dimension.value * textSize else dimension.value
            // Adding 0.5 before truncating rounds half up for positive values: 10.4 becomes 10 and
            // 10.6 becomes 11. Negative values truncate toward zero after the shift, so -1.7
            // becomes -1.
            return (converted + 0.5f).toInt()
        }

        fun registerHooks() {
            for (element in HookSets.REGISTER_ALL) {
                element.javaClass
                registerHooks()
            }
        }

        fun deleteSpansAtSelection(
            editState: EditTextInputConnection,
            editable: Editable?,
            leftLength: Int,
            rightLength: Int,
            preferChars: Boolean,
        ): Boolean {
            // Negative lengths or a null editable give false, and nothing is deleted.
            if (editable == null || leftLength < 0 || rightLength < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor qualifies. A selected range is left to normal handling.
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            if (preferChars) {
                // Step back over leftLength code points; -1 marks a broken surrogate pair
                var remaining = max(leftLength, 0)
                val startLength = editable.length
                start = if (start < 0 || startLength < start || remaining < 0) {
                    -1
                } else run backward@{
                    var cursor = start
                    var waitNext = false
                    while (remaining != 0) {
                        cursor -= 1
                        if (cursor < 0) {
                            // Reaching the text start counts as success with 0, unless it splits a
                            // surrogate pair.
                            return@backward if (waitNext) {
                                -1
                            } else {
                                0
                            }
                        }
                        val currentChar = editable[cursor]
                        if (waitNext) {
                            if (Character.isHighSurrogate(currentChar)) {
                                remaining--
                                waitNext = false
                            } else {
                                return@backward -1
                            }
                        } else if (!Character.isSurrogate(currentChar)) {
                            remaining--
                        } else {
                            if (Character.isHighSurrogate(currentChar)) {
                                return@backward -1
                            }
                            waitNext = true
                        }
                    }
                    cursor
                }

                // Step forward over rightLength code points; -1 marks a broken surrogate pair
                var remainingRight = max(rightLength, 0)
                val textLength = editable.length
                end = if (end < 0 || textLength < end || remainingRight < 0) {
                    -1
                } else run forward@{
                    var cursor = end
                    var waitNext = false
                    while (remainingRight != 0) {
                        // Reaching the text end stops at textLength, unless that would split a
                        // pair.
                        if (cursor >= textLength) {
                            return@forward if (waitNext) {
                                -1
                            } else {
                                textLength
                            }
                        }
                        val currentChar = editable[cursor]
                        if (waitNext) {
                            if (Character.isLowSurrogate(currentChar)) {
                                remainingRight--
                                cursor++
                                waitNext = false
                            } else {
                                return@forward -1
                            }
                        } else if (!Character.isSurrogate(currentChar)) {
                            remainingRight--
                            cursor++
                        } else {
                            if (Character.isLowSurrogate(currentChar)) {
                                return@forward -1
                            }
                            cursor++
                            waitNext = true
                        }
                    }
                    cursor
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Without preferChars, lengths count UTF-16 units and are clamped to the text
                // bounds, so a surrogate pair may be split here.
                start = max(start - leftLength, 0)
                end = min(end + rightLength, editable.length)
            }

            val spans = editable.getSpans(start, end, DeletableSpan::class.java)
            if (spans.isNullOrEmpty()) {
                return false
            }

            var targetStart = start
            var targetEnd = end
            // The range grows to cover every touched span in full, so a DeletableSpan is removed
            // whole and never partially.
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                targetStart = min(spanStart, targetStart)
                targetEnd = max(spanEnd, targetEnd)
            }
            targetStart = max(targetStart, 0)
            targetEnd = min(targetEnd, editable.length)
            // The batch edit groups the deletion into one change for the input connection.
            editState.beginBatchEdit()
            editable.delete(targetStart, targetEnd)
            editState.endBatchEdit()
            return true
        }

        @Throws(IOException::class)
        fun readWindowsDirectory(osName: String): String? {
            val runtime = Runtime.getRuntime()
            // A "Windows 9" prefix covers Windows 95 and 98, which have command.com rather than
            // cmd.exe.
            val process = if (osName.startsWith("Windows 9")) {
                runtime.exec("command.com /c echo %windir%")
            } else {
                runtime.exec("cmd.exe /c echo %windir%")
            }
            val reader = BufferedReader(InputStreamReader(process.inputStream, ConsoleCharsets.DEFAULT))
            // Only the first line of shell output is used; null is returned if there is none.
            val result = try {
                reader.readLine()
            } finally {
                reader.close()
                process.errorStream.close()
                process.destroy()
            }
            return result
        }

        fun getStatusBarHeight(floatImageView: View, layoutParams: WindowManager.LayoutParams): Int {
            val loc = IntArray(2)
            floatImageView.getLocationOnScreen(loc)
            // The status bar height is returned only when the view's on-screen y equals the layout
            // y. Otherwise the result is 0.
            if (loc[1] == layoutParams.y) {
                val context = floatImageView.context.applicationContext
                val resources = context.resources
                // If the platform "status_bar_height" dimen is missing, the id is 0 and the result
                // is 0.
                val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resId > 0) {
                    return resources.getDimensionPixelSize(resId)
                }
            }
            return 0
        }

        fun createEdgeSnapAnimator(
            floatImageView: View,
            layoutParams: WindowManager.LayoutParams,
            windowManager: WindowManager,
            sidePattern: SidePattern,
            toScreenEdge: Boolean,
        ): ValueAnimator {
            val screenSize = Rect()
            windowManager.defaultDisplay.getRectSize(screenSize)

            val startX = layoutParams.x
            // rightSpace and bottomSpace are the gaps between the view and the right and bottom
            // screen edges.
            val rightSpace = screenSize.right - (floatImageView.right + startX)
            val startY = layoutParams.y
            val bottomSpace = screenSize.bottom - (floatImageView.bottom + startY)
            val minHorizontal = min(startX, rightSpace)
            val minVertical = min(startY, bottomSpace)

            val isHorizontal: Boolean
            val target: Int
            when (sidePattern) {
                SidePattern.LEFT, SidePattern.RESULT_LEFT -> {
                    isHorizontal = true
                    // Setting x to minus the view's right edge places it fully past the left edge.
                    target = -floatImageView.right
                }
                SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> {
                    isHorizontal = true
                    target = screenSize.right
                }
                SidePattern.TOP, SidePattern.RESULT_TOP -> {
                    isHorizontal = false
                    target = -floatImageView.bottom
                }
                SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> {
                    isHorizontal = false
                    // For the bottom edge, the status bar height is added when getStatusBarHeight
                    // finds one.
                    target = screenSize.bottom + getStatusBarHeight(floatImageView, layoutParams)
                }
                SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL -> {
                    isHorizontal = false
                    target = if (startY < bottomSpace) -floatImageView.bottom else screenSize.bottom + getStatusBarHeight(floatImageView, layoutParams)
                }
                SidePattern.DEFAULT, SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL -> {
                    isHorizontal = true
                    // Ties go to the right edge, because only a strictly smaller startX chooses
                    // the left.
                    target = if (startX < rightSpace) -floatImageView.right else screenSize.right
                }
                else -> {
                    // Any other pattern snaps along the axis with the nearest edge, with ties
                    // going horizontal. For example, x 10 with right gap 300, against y 50 with
                    // bottom gap 800, snaps left.
                    if (minHorizontal <= minVertical) {
                        isHorizontal = true
                        target = if (startX < rightSpace) -floatImageView.right else screenSize.right
                    } else {
                        isHorizontal = false
                        target = if (startY < bottomSpace) -floatImageView.bottom else screenSize.bottom + getStatusBarHeight(floatImageView, layoutParams)
                    }
                }
            }

            val config = ChapterTreeNode(target, if (isHorizontal) startX else startY, isHorizontal)
            // toScreenEdge swaps the animation's start and end values.
            val animator = ValueAnimator.ofInt(
                ((if (toScreenEdge) config.second else config.first) as Number).toInt(),
                ((if (toScreenEdge) config.first else config.second) as Number).toInt()
            )
            animator.addUpdateListener(ListenerHolder(config, layoutParams, windowManager, floatImageView, animator))
            return animator
        }

        fun clearHooks() {
            for (element in HookSets.REGISTER_ALL) {
                element.javaClass
                clearHooks()
            }
        }

        fun runAllCleanups() {
            for (element in HookSets.REGISTER_ALL) {
                element.javaClass
                runAllCleanups()
            }
        }
}

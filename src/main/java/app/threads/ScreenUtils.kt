/*
 * Standalone helpers that share no state and can be called in any order. The scanners walk
 * markdown-style inline link syntax over a CharSequence, skip backslash escapes, and report an end
 * index, or -1 to reject the input. The Android helpers register a receiver with flags, read the
 * navigation bar height, and unwrap a context to its Application while keeping attribution tags on
 * Android 11 and later. The rest builds strings and keeps a saturating AtomicLong counter.
 */
package app.threads

import app.compose.util.AttributionHelper
import app.compose.util.isInRange
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.util.concurrent.atomic.AtomicLong

/**
 * 从 [startIndex] 起查找未被 `\` 转义的 [targetChar]。
 *
 * 查找 `)` 时若先遇到 `(` 则返回 -1；未找到时返回文本长度。
 */
internal fun indexOfUnescaped(text: CharSequence, startIndex: Int, targetChar: Char): Int {
    var index = startIndex
    while (index < text.length) {
        val char = text[index]
        // An escape consumes two characters, so an escaped target is never matched; for example,
        // "a\)b)" searched for ')' from 0 returns 4.
        if (char == '\\' && isInRange(index + 1, text)) {
            index += 2
            continue
        }
        if (char == targetChar) {
            return index
        }
        // This check applies only when searching for ')': an unescaped '(' before it aborts with
        // -1.
        if (targetChar == ')' && char == '(') {
            return -1
        }
        index++
    }
    return text.length
}

/**
 * 跳过方括号内容。
 *
 * - 扫描到 `]` 时，返回 `]` 的索引。
 * - 扫描过程中出现 `[`，立即返回 -1。
 *
 * @param startIndex `[` 之后的位置。
 * @return `]` 的索引；遇到 `[` 时返回 -1，未找到 `]` 时返回文本长度。
 */
internal fun skipBracketed(
    startIndex: Int,
    text: CharSequence
): Int {
    var index = startIndex
    while (index < text.length) {
        // For example, "ab]c" from 0 returns 2, while "a[b]" returns -1 because '[' is reached
        // first.
        when (text[index]) {
            '\\' -> {
                if (isInRange(index + 1, text)) {
                    index += 2
                    continue
                }
            }

            ']' -> return index
            '[' -> return -1
        }
        index++
    }
    return text.length
}

/**
 * 识别内联链接 `[label](destination)` 中的 link-destination 部分。
 *
 * - 两种合法形式：
 *   1) 不带尖括号的 URL 形式；
 *   2) 含空白的 URL 必须使用尖括号：`< ... >`。
 * - 尖括号 URL 内部支持转义 `\>`，并要求不跨行。
 *
 * 本方法只负责“链接目标识别”，不校验前缀是否是 `]`，也不校验 label 内容。
 *
 * - 输入：`startIndex` 指向 link-destination 的起始字符。
 *
 * @return destination 结束索引（右边界开区间），失败返回 `-1`。
 */
internal fun scanLinkDestination(
    startIndex: Int,
    text: CharSequence
): Int {
    if (startIndex >= text.length) {
        return -1
    }
    // 尖括号形式，此时 URL 可以包含空白字符。
    if (text[startIndex] == '<') {
        // In the angle form, the result is the index just past '>', so "<a b>" from 0 returns 5. A
        // newline, a second '<' or a missing '>' returns -1.
        var index = startIndex + 1
        while (index < text.length) {
            when (text[index]) {
                '>' -> return index + 1
                '<', '\n' -> return -1
                '\\' -> {
                    if (isInRange(index + 1, text)) {
                        index += 2
                        continue
                    } else {
                        // A trailing backslash advances by one, after which the loop ends and -1
                        // is returned.
                        index++
                    }
                }

                else -> index++
            }
        }
        // 未找到右尖括号。
        return -1
    }
    // 非尖括号场景：
    // - 起始字符不能是 space / 控制字符。
    // - `(` 计数至多到 32。
    // - `)` 出现在空括栈需要返回边界。
    var parenDepth = 0
    var index = startIndex
    while (index < text.length) {
        val char = text[index]
        when {
            char == '\\' && isInRange(index + 1, text) -> index += 2
            char == '(' -> {
                parenDepth += 1
                // More than 32 nested open parentheses reject the whole destination.
                if (parenDepth > 32) {
                    return -1
                }
                index += 1
            }

            char == ')' -> {
                if (parenDepth == 0) {
                    return index
                }
                parenDepth -= 1
                index++
            }

            // A space or NUL ends the destination. At startIndex it means the destination is
            // empty, so the result is -1.
            char == ' ' || char == '\u0000' -> return if (index == startIndex) -1 else index
            char.isISOControl() -> return if (index == startIndex) -1 else index
            else -> index++
        }
    }
    // Reaching the end returns the text length rather than -1, unlike the angle form.
    return text.length
}

internal fun Context.registerReceiverWithFlags(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    flags: Int
): Intent? {
    // The permission and handler are passed as null, so only the flags are added to the plain
    // registration; the return value is any sticky Intent that matched.
    return registerReceiver(receiver, filter, null, null, flags)
}

/**
 * 获取底部导航栏高度
 *
 * @param context context
 * @return 返回导航栏高度，未找到资源时返回 0
 */
fun navigationBarHeight(context: Context): Int {
    val resources = context.resources
    val resourceId =
        resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

/**
 * 沿 ContextWrapper 链向下查找 Application，Android 11 起保留各层的 attribution tag。
 */
fun Context.findApplication(): Application? {
    // The walk starts from the application context and follows baseContext through each wrapper,
    // returning null if it reaches a context that is not a ContextWrapper without finding an
    // Application.
    var current: Context? = getApplicationContextCompat()
    while (current is ContextWrapper) {
        if (current is Application) {
            return current
        }
        val wrapper = current
        current = wrapper.baseContext
        // On R and later, each base context is rewrapped with its wrapper's attribution tag, so
        // the tag survives unwrapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val attributionTag = AttributionHelper.attributionTagOf(wrapper)
            if (attributionTag != null) {
                current = AttributionHelper.createAttributionContext(current, attributionTag)
            }
        }
    }
    return null
}

fun Context.getApplicationContextCompat(): Context {
    val applicationContext = applicationContext
    // Before R, the plain applicationContext is returned unchanged.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val attributionTag = AttributionHelper.attributionTagOf(this)
        if (attributionTag != null) {
            AttributionHelper.createAttributionContext(applicationContext, attributionTag)
        } else {
            applicationContext
        }
    } else {
        applicationContext
    }
}

fun troubleshootingUrl(id: String): String {
    return "https://github.com/google/gson/blob/main/Troubleshooting.md#" + id
}

fun createInsertIdentityHashQuery(hash: String): String {
    return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$hash')"
}

/**
 * 增加已请求的数量，溢出时封顶为 [Long.MAX_VALUE]，已是 [Long.MAX_VALUE] 时不变。
 */
fun AtomicLong.addRequested(n: Long) {
    // The compare-and-set loop retries whenever another thread changed the value between get and
    // compareAndSet.
    while (true) {
        val requested = get()
        if (requested == Long.MAX_VALUE) return
        var updated = requested + n
        // Overflow wraps to a negative value. For example, Long.MAX_VALUE - 1 plus 5 becomes
        // negative and is capped at Long.MAX_VALUE.
        if (updated < 0) {
            updated = Long.MAX_VALUE
        }
        if (compareAndSet(requested, updated)) return
    }
}

